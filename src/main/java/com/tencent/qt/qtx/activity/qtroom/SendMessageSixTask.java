/*
 * Runnable that posts an empty what-6 message, the code RoomMessageHandler maps to
 * refreshToolbarView.
 */
package com.tencent.qt.qtx.activity.qtroom;

class SendMessageSixTask implements Runnable
{
	private final QTVideoRoomActivity activity;
	
	SendMessageSixTask(QTVideoRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.uiHandler.sendEmptyMessage(6);
	}
}
