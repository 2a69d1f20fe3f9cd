/*
 * Runnable wrapper that, when run, calls startVideoAfterConfirm on the network dialog listener it
 * was given.
 */
package com.tencent.qt.qtx.activity.qtroom;

class NetworkConfirmRunnable implements Runnable
{
	private final  QTVideoRoomActivity.NetworkDialogListener task;
	
	NetworkConfirmRunnable(QTVideoRoomActivity.NetworkDialogListener task)
	{
		this.task = task;
	}

	@Override
	public void run()
	{
		task.startVideoAfterConfirm();
	}
}
