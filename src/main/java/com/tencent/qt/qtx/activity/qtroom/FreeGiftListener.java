/*
 * Handles one free-flower result for the video room activity and unregisters itself on the first
 * event. event.count picks the path: 0 is the path whose failure is logged as a query, and 1 is
 * the path logged as a present. event.type is the result code, and any non-zero value is a
 * failure. On success both paths update the elapsed time and flower count, post message 9 to the
 * UI handler with the count as arg1, and start the countdown if no timer is running.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.base.extra.EventStat;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.ui.util.MessageUtil;

class FreeGiftListener implements ValueListener<EventStat> {
    final QTVideoRoomActivity activity;

    FreeGiftListener(QTVideoRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(EventStat event) {
        NotificationCenter.getInstance().unregister(EventStat.class, this);
        if (event.count == 0) {
            if (event.type != 0) {
                QTLog.i("QTVideoRoomActivity testVideo", "query free gift flower fail!");
            } else {
                activity.freeFlowerElapsed = event.level;
                // This is integer division, so a level of 1500 gives 2 flowers, while
                // freeFlowerElapsed keeps the full 1500.
                activity.freeFlowerCount = event.level / 600;
                activity.uiHandler.obtainMessage(
                        9, activity.freeFlowerCount, 0
                ).sendToTarget();

                QTLog.i("QTVideoRoomActivity testVideo", "free gift flower onlinetime=" + event.level);

                // A timer id of -1 means no countdown is running, so a running countdown is never
                // started twice.
                if (activity.freeFlowerTimerId == -1) {
                    activity.startFreeFlowerCountdown();
                }
            }
        } else if (event.count == 1) {
            if (event.type != 0) {
                QTLog.i("QTVideoRoomActivity testVideo", "present free gift flower fail!, result=" + event.type);
                MessageUtil.showMessage(activity, activity.getErrorMessage(event.type), false);
            } else {
                // reset flower num and time
                if (activity.freeFlowerCount == 9) {
                    activity.freeFlowerElapsed = 0;
                }
                else {
                    activity.freeFlowerElapsed %= 600;
                }
                activity.freeFlowerCount = 0;
                activity.uiHandler.obtainMessage(
                        9, activity.freeFlowerCount, 0
                ).sendToTarget();
                QTLog.i("QTVideoRoomActivity testVideo", "present free gift flower, reset flowernum and time 0!");

                activity.playFreeFlowerAnimation();
                if (activity.freeFlowerTimerId == -1) {
                    activity.startFreeFlowerCountdown();
                }
            }
        }
    }
}
