/*
 * Drives a progress wheel's spin loop. Each message redraws the wheel, and while it is spinning,
 * advances progress by spinSpeed, resets it to 0 past 360, and schedules the next step.
 */
package com.tencent.qt.qtx.ui.component;

import android.os.Handler;
import android.os.Message;

class ProgressWheelHandler extends Handler {
	
	final ProgressWheel wheel;
	
	ProgressWheelHandler(ProgressWheel progresswheel) {
		wheel = progresswheel;
	}
	
	public void handleMessage(Message msg) {
		wheel.invalidate();
		if (wheel.isSpinning) {
			wheel.progress += wheel.spinSpeed;
			if (wheel.progress > 360) 
				wheel.progress = 0;
			wheel.spinHandler.sendEmptyMessageDelayed(0, wheel.delayMillis);
		}
	}
}
