/*
 * Forwards message type 1 to the chat fragment, switching it off when arg1 is zero and on for any
 * other value. Other message types are ignored.
 */
package com.tencent.qt.qtx.ui.component;

import android.os.Handler;
import android.os.Message;

class ChatControlHandler extends Handler {

	ChatControlFragment fragment;
	
	ChatControlHandler(ChatControlFragment chatControlFragment) {
		fragment = chatControlFragment;
	}
	
	@Override
	public void handleMessage(Message msg) {
		
		switch (msg.what) {
		case 1:
			if (msg.arg1 == 0)
				fragment.onStateOff();
			else
				fragment.onStateOn();
			break;
		}
	}
}
