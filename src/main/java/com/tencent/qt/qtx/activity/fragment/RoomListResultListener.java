/*
 * One-shot listener for room online info. It acts only on a zero result with a non-empty member
 * list and a non-zero count: it logs room ids, appends all members to the fragment's room adapter,
 * and queries the user's own rooms when roomId is set.
 */
package com.tencent.qt.qtx.activity.fragment;

import com.tencent.qt.base.extra.RoomInfo;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.room.RoomOnlineInfo;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.CollectionUtils;

class RoomListResultListener
  implements ValueListener<RoomOnlineInfo>
{
  final AnchorFragment fragment;
  
  RoomListResultListener(AnchorFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onValue(RoomOnlineInfo info)
  {
    NotificationCenter.getInstance().unregister(RoomOnlineInfo.class, this);
    if ((info.result == 0) && (!CollectionUtils.isEmpty(info.members)) && (info.count != 0))
    {
      int len = info.count;
      // Stops at the smaller of count and the list size; count 10 with 4 members logs 4.
      for (int i = 0; (i < len) && (i < info.members.size()); i++)
      {
        new RoomInfo();
        QTLog.i("AnchorFragment", "roomid=" + info.members.get(i).roomId);
      }
      this.fragment.userRoomAdapter.addUserRooms(info.members);
      if (info.roomId != 0L) {
        this.fragment.queryMineRooms(info.roomId);
      }
    }
  }
}
