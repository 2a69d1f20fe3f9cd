package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.base.room.ChatMessage;

class ScreenMessageRefreshRunnable implements Runnable 
{

	final ScreenMessageView view;
	final ChatMessage message;
	
	ScreenMessageRefreshRunnable( ScreenMessageView view, ChatMessage message )
	{
		this.view = view;
		this.message = message;
	}
	
	public void run() {
		// Runs on the UI thread: adds the message to the adapter's list, then redraws.
		view.adapter.messages.add(message);
		view.adapter.notifyDataSetChanged();
	}
}
