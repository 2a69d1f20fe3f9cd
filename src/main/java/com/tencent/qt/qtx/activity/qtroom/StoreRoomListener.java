/*
 * Receives the one-time result of a store-room request as an IntHolder and keeps the activity's
 * keyboardShown flag in step with the room record's stored flag. A value of 0 means success and
 * copies the flag into the record held by room_service. Any other value flips the flag back and
 * logs a warning.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.room.IntHolder;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.app.AppStateService;

class StoreRoomListener
  implements ValueListener<IntHolder>
{
  final QTVideoBaseRoomActivity activity;

  StoreRoomListener(QTVideoBaseRoomActivity paramQTVideoBaseRoomActivity)
  {
    this.activity = paramQTVideoBaseRoomActivity;
  }

  @Override
  public void onValue(IntHolder paramIntHolder)
  {
    // Only the first result is of interest
    NotificationCenter.getInstance().unregister(IntHolder.class, this);
    if (paramIntHolder.value == 0)
    {
      RoomInfo localRoomInfo = (RoomInfo)AppStateService.getInstance().getService("room_service");
      if (localRoomInfo != null)
        localRoomInfo.roomInfo.stored = this.activity.keyboardShown;
    }
    else
    {
      // Storing failed: undo the flag change
      this.activity.keyboardShown = !this.activity.keyboardShown;
      QTLog.w("QTVideoBaseRoomActivity", "Store Room failed!");
    }
  }
}
