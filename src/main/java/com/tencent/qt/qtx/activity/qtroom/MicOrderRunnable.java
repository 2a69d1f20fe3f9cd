package com.tencent.qt.qtx.activity.qtroom;

/**
 * Runnable that calls onDialogConfirmed on the NetworkDialogListener it was given, each time it is
 * run.
 */
class MicOrderRunnable implements Runnable
{
	final QTMicRoomActivity.NetworkDialogListener callback;
	
	MicOrderRunnable( QTMicRoomActivity.NetworkDialogListener callback )
	{
		this.callback = callback;
	}
	
	public void run()
	{
		callback.onDialogConfirmed();
	}
}
