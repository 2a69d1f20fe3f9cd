/*
 * Callbacks that deliver, per integer type, a room-type list or a long-to-long count map.
 */
package com.tencent.qt.base.extra;

import java.util.HashMap;
import java.util.List;

public interface GiftListener {
	void onGiftList(int type, List<RoomListProfile.RoomType> list);
	void onGiftCounts(int type, HashMap<Long, Long> counts);
}
