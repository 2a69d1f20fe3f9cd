/*
 * Receives player callbacks for the video room activity and forwards them through its UI handler.
 * Each frame goes out as message 2 with the VideoImage as obj. Preparing sets firstFramePending
 * before posting message 3, so the flag is already set when the handler sees the message.
 * Completion runs CompletedRunnable on the UI thread, and the prepared and buffering callbacks
 * only log.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.os.Message;

import com.tencent.qt.base.video.VideoImage;
import com.tencent.qt.base.video.VideoViewHolder;
import com.tencent.qt.framework.log.QTLog;

class RoomVideoHolder implements VideoViewHolder{
    final QTVideoRoomActivity activity;

    RoomVideoHolder(QTVideoRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showVideoFrame(VideoImage videoImage) {
        Message msg = activity.uiHandler.obtainMessage(
                2, videoImage);
        msg.sendToTarget();
    }
    @Override
    public void onPreparing() {
        QTLog.v("QTVideoRoomActivity testVideo", "onPreparing");
        activity.firstFramePending = true;
        activity.uiHandler.sendEmptyMessage(
                3);
    }

    @Override
    public void onPrepared(int videoWidth,
                           int videoHeight) {
        QTLog.v("QTVideoRoomActivity testVideo", "onPrepared with:%d height:%d mScreenWidth:%d mScreenHeight:%d mVideoHeight:%d",
                videoWidth, videoHeight, activity.screenWidth,
                activity.screenHeight, activity.videoHeight);
    }

    @Override
    public void onCompleted() {
        QTLog.v("QTVideoRoomActivity testVideo", "onCompleted");
        activity.runOnUiThread(new CompletedRunnable(this));
    }

    @Override
    public void onBuffering(int percent) {
        QTLog.v("QTVideoRoomActivity testVideo", "onBuffering progress = %d", percent);
    }
}
