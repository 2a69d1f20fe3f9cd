/*
 * Handles one task result for the video room activity and unregisters itself on the first event.
 * Types 1 and 2 are handled, and other types are ignored. The shared state is
 * activity.intimacyInfo and activity.countdownSeconds, where -1 means no countdown. The UI handler
 * gets message 10 with a text in obj whenever no task runs, and message 11 after every successful
 * result.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.os.Message;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.report.ReportApi;
import com.tencent.qt.base.room.IntimacyInfo;
import com.tencent.qt.framework.log.QTLog;

import java.util.HashMap;
import java.util.Map;

class TaskResultListener implements ValueListener<IntimacyInfo> {
    final QTVideoRoomActivity activity;

    TaskResultListener(QTVideoRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(IntimacyInfo intimacyTaskInfo) {
        NotificationCenter.getInstance().unregister(IntimacyInfo.class, this);
        // On success the whole result becomes activity.intimacyInfo, which the type 2 branch later
        // mutates. A taskId of 0 starts no countdown.
        if (intimacyTaskInfo.type == 1) {
            if (intimacyTaskInfo.result != 0) {
                activity.countdownSeconds = -1;
                QTLog.i("QTVideoRoomActivity testVideo", "query free gift flower fail!");
                Message msg = Message.obtain();
                msg.obj = "无任务可做";
                msg.what = 10;
                activity.uiHandler.sendMessage(msg);
            } else {
                activity.intimacyInfo = intimacyTaskInfo;
                activity.countdownSeconds = intimacyTaskInfo.taskTime;
                if (intimacyTaskInfo.taskId != 0) {
                    activity.startCountdown();
                } else {
                    activity.countdownSeconds = -1;
                    Message msg = Message.obtain();
                    msg.obj = "今天任务已经完成";
                    msg.what = 10;
                    activity.uiHandler.sendMessage(msg);
                }
                Message msg = Message.obtain();
                msg.what = 11;
                activity.uiHandler.sendMessage(msg);
            }
        } else  if (intimacyTaskInfo.type == 2) {
            // Failure is reported with a false flag when the beacon_report service exists, and the
            // running countdown is stopped.
            if (intimacyTaskInfo.result != 0) {
                QTLog.i("QTVideoRoomActivity testVideo", "present free gift flower fail!");

                // report failed
                ReportApi report = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
                if (report != null) {
                    report.trackEventWithFlag("IntimacyApply", false);
                }
                activity.countdownSeconds = -1;
                Message msg = Message.obtain();
                msg.obj = "无任务可做";
                msg.what = 10;
                activity.uiHandler.sendMessage(msg);
                activity.stopCountdown();
            } else {
                // report success
                ReportApi report = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
                if (report != null) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("ApplyValue", String.valueOf(activity.intimacyInfo.getIntimacy));
                    report.trackEventWithFlag("IntimacyApply", true);
                    report.trackEventWithParams("IntimacyValueInfo", true, params);
                }

                // Score and level come from the result. A non-zero nextTaskId moves the next
                // task's id, time and intimacy into the stored info and restarts the countdown
                // with that time.
                activity.intimacyInfo.score = intimacyTaskInfo.score;
                activity.intimacyInfo.level = intimacyTaskInfo.level;
                if (intimacyTaskInfo.nextTaskId != 0) {
                    activity.intimacyInfo.taskId = intimacyTaskInfo.nextTaskId;
                    activity.intimacyInfo.taskTime = intimacyTaskInfo.nextTaskTime;
                    activity.intimacyInfo.getIntimacy = intimacyTaskInfo.nextGetIntimacy;
                    activity.countdownSeconds = activity.intimacyInfo.taskTime;
                    activity.startCountdown();
                } else {
                    activity.countdownSeconds = -1;
                    Message msg = Message.obtain();
                    msg.obj = "今天任务已经完成";
                    msg.what = 10;
                    activity.uiHandler.sendMessage(msg);
                }
                Message msg = Message.obtain();
                msg.what = 11;
                activity.uiHandler.sendMessage(msg);
            }
        }
    }
}
