/*
 * Sends one press and release of the delete key through Instrumentation, like a backspace tap. The
 * synchronous call must not run on the main thread.
 */
package com.tencent.qt.qtx.ui.component;

import android.app.Instrumentation;
import android.view.KeyEvent;

class BackspaceRunnable implements Runnable {

	ChatControlFragment fragment;
	
	BackspaceRunnable(ChatControlFragment chatControlFragment) {
		fragment = chatControlFragment;
	}
	
	public void run() {
		Instrumentation instrumentation = new Instrumentation();
		instrumentation.sendKeyDownUpSync(KeyEvent.KEYCODE_DEL);
	}
}
