/*
 * Runnable that formats the Long given at construction into a video_acc_interval tip on the
 * TestActivity. For example, 250 yields a message that ends in "video_acc_interval: 250".
 */
package com.tencent.qt.qtx.activity;

import com.tencent.qt.base.util.ValueRunnable;

class VideoAccIntervalTask extends ValueRunnable {
	final TestActivity activity;
	
	VideoAccIntervalTask(TestActivity activity,Long value) {
		super(value);
		this.activity = activity;
	}

	@Override
	protected void doRun(Object value) {
		Long acc = (Long)value;
		showProgress(acc);
	}
	protected void showProgress(Long value){
		final String message = String.format("视频正在准备中，video_acc_interval: %d", value);
		activity.showTip(message);
	}
}
