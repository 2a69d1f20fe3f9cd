/*
 * Runnable that formats the Integer given at construction into a preparing-progress tip on the
 * TestActivity; for example, 40 yields a message ending in 40.
 */
package com.tencent.qt.qtx.activity;

import com.tencent.qt.base.util.ValueRunnable;

class VideoProgressTask extends ValueRunnable {
	final TestActivity activity;
	
	VideoProgressTask(TestActivity activity,Integer value) {
		super(value);
		this.activity = activity;
	}

	@Override
	protected void doRun(Object value) {
		Integer process = (Integer)value;
		showProgress(process);
	}
	protected void showProgress(Integer value){
		final String message = String.format("视频正在准备中，进度: %d", value);
		activity.showTip(message);
	}
}
