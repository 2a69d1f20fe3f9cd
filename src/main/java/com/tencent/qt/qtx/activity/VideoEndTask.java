/*
 * Runnable that shows the fixed stream-ended tip on the TestActivity, whatever Integer it was
 * created with.
 */
package com.tencent.qt.qtx.activity;

import com.tencent.qt.base.util.ValueRunnable;

class VideoEndTask extends ValueRunnable {
	final TestActivity activity;
	
	VideoEndTask(TestActivity activity,Integer value) {
		super(value);
		this.activity = activity;
	}

	@Override
	protected void doRun(Object value) {
		Integer process = (Integer)value;
		showEnd(process);
	}
	protected void showEnd(Integer value){
		final String message = String.format("视频流结束");
		activity.showTip(message);
	}
}
