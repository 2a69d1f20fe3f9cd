/*
 * Runs on the UI thread when playback completes. It puts the frame background back into the
 * loading image, then recycles the last frame's bitmap and nulls the field so that frame is not
 * used again.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.framework.log.QTLog;

class CompletedRunnable implements Runnable {
    final RoomVideoHolder holder;

    CompletedRunnable(RoomVideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.activity.loadingImage.setImageDrawable(holder.activity.frameBackground);

        QTLog.v("testRecycle testVideoImage", "QTVideoRoomActivity onCompleted addr:"+holder.activity.currentFrame);
        if (holder.activity.currentFrame != null) {
            holder.activity.currentFrame.recycleBitMap();
            holder.activity.currentFrame = null;
        }
    }
}
