package com.tencent.qt.base.room;

import java.util.List;

/**
 * Posted by AnchorManager after a my-anchors reply. anchors holds every anchor gathered so far and
 * is null when the reply lists none.
 */
public class MineAnchorsResult {
	public int result;
	public int subscribeCount;
	public int anchorCount;
	public List<AnchorVideoInfo> anchors;
}
