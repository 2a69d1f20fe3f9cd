/*
 * Runnable that shows a playing tip and puts the next frame's bitmap into the TestActivity's image
 * view. If the video engine has no next frame, it does nothing.
 */
package com.tencent.qt.qtx.activity;

import com.tencent.qt.base.video.VideoImage;

class VideoFrameRunnable implements Runnable {
	final TestActivity activity;
	
	VideoFrameRunnable(TestActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// check next frame
		if (activity.videoEngine.hasNext()) {
			activity.showTip("视频播放中。。。");
			// show current
			VideoImage image = activity.videoEngine.nextFrame();
			activity.videoHolder.setImageBitmap(image.imageBitmap);
		}
	}
}
