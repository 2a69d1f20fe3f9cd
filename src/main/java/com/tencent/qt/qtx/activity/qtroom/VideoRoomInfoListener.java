/*
 * Forwards key-value notifications to the room activity. The map goes to handleRoomInfo only when
 * the key equals RoomInfo, ignoring case, and other keys are dropped.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.base.notification.KeyValueListener;

import java.util.Map;

class VideoRoomInfoListener implements KeyValueListener<Map<String, Object>> {

    final QTVideoBaseRoomActivity activity;

    VideoRoomInfoListener(QTVideoBaseRoomActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onKeyValue(String key, Map<String, Object> value) {
        if (key.equalsIgnoreCase("RoomInfo")) {
            activity.handleRoomInfo(value);
        }
    }
}
