/*
 * Reacts to system broadcasts for the video room. A close-system-dialogs broadcast whose reason is
 * the home key marks the activity paused. That broadcast and screen-off both post message 7 after
 * a 10000 ms delay, unless the video is already stopped. Screen-on posts message 8 at once, but
 * only while the activity is not paused. A recent-apps reason is matched and ignored.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.qt.framework.log.QTLog;

class HomeKeyReceiver extends BroadcastReceiver {
    /**
     * Holds the extra key and the values compared against the close-system-dialogs intent.
     */
    String reasonKey = "reason";
    String homeKeyValue = "homekey";
    String recentAppsValue = "recentapps";

    final QTVideoRoomActivity activity;

    HomeKeyReceiver(QTVideoRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if(action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            String reason = intent.getStringExtra(reasonKey);
            if (TextUtils.equals(reason, homeKeyValue)) {
                QTLog.i("QTVideoRoomActivity testVideo", "SYSTEM_HOME_KEY");

                activity.isPaused = true;
                if (!activity.videoStopped) {
                    activity.uiHandler.sendEmptyMessageDelayed(
                            7, 10000
                    );
                }
            }
            else if (TextUtils.equals(reason, recentAppsValue)) {
            }
        }
        else if (action.equals(Intent.ACTION_SCREEN_ON)) {
            QTLog.i("QTVideoRoomActivity testVideo", "ACTION_SCREEN_ON");
            if (!activity.isPaused) {
                activity.uiHandler.sendEmptyMessage(8);
            }
        }
        else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
            QTLog.i("QTVideoRoomActivity testVideo", "ACTION_SCREEN_OFF");
            if (!activity.videoStopped) {
                activity.uiHandler.sendEmptyMessageDelayed(
                        7, 10000
                );
            }
        }
    }
}
