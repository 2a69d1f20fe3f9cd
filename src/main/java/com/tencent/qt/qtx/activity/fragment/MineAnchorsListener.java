/*
 * One-shot listener for the user's anchor list: after unregistering, a zero result with a
 * non-empty list is stored in pendingAnchors and passed to queryAnchorInfos; a failure or an empty
 * list leaves the fragment untouched.
 */
package com.tencent.qt.qtx.activity.fragment;

import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.room.MineAnchorsResult;
import com.tencent.qt.framework.util.CollectionUtils;

class MineAnchorsListener
  implements ValueListener<MineAnchorsResult>
{
  final AnchorFragment fragment;
  
  MineAnchorsListener(AnchorFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onValue(MineAnchorsResult result)
  {
    NotificationCenter.getInstance().unregister(MineAnchorsResult.class, this);
    if ((result.result == 0) && (!CollectionUtils.isEmpty(result.anchors)))
    {
      this.fragment.pendingAnchors = result.anchors;
      this.fragment.queryAnchorInfos(result.anchors);
    }
  }
}
