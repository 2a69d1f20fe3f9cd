/*
 * Handles the one reply to a store-room request. On result 0, the activity's inputBarShown flag is
 * copied into the room service's stored field; on any other result, the flag is flipped back.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.room.IntHolder;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.app.AppStateService;

class StoreRoomCallback implements ValueListener<IntHolder> {
    final QTBaseRoomActivity activity;

    StoreRoomCallback(QTBaseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(IntHolder in_value) {
        // Unregistering first makes the listener one-shot, so later IntHolder notifications are
        // not taken as this request's reply.
        NotificationCenter.getInstance().unregister(IntHolder.class, this);
        if (in_value.value == 0) {
            RoomInfo roomInfo = (RoomInfo) AppStateService.getInstance()
                    .getService("room_service");
            if (roomInfo != null) {
                roomInfo.roomInfo.stored = activity.inputBarShown;
            }
        } else {
            // storing failed, revert the local flag
            activity.inputBarShown = !activity.inputBarShown;
            QTLog.w("QTBaseRoomActivity", "Store Room failed!");
        }
    }
}
