/*
 * Each run counts one tick in freeFlowerElapsed and earns one free flower per 600 ticks, up to 9,
 * posting message 9 with the new count. Once the count reaches 9, the countdown is stopped.
 */
package com.tencent.qt.qtx.activity.qtroom;

class RoomTimerTask implements Runnable
{
	private final QTVideoRoomActivity activity;
	
	RoomTimerTask(QTVideoRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run() 
	{
		activity.freeFlowerElapsed++;
		// 每计数600次增加一朵，最多9朵
		final int desireCount = activity.freeFlowerElapsed / 600;
		if(activity.freeFlowerCount<desireCount)
		{
			if(activity.freeFlowerCount<9)
			{
				activity.freeFlowerCount++;
				// 显示
				activity.uiHandler.obtainMessage(9, activity.freeFlowerCount, 0).sendToTarget();
			}
			else 
				activity.stopFreeFlowerCountdown(); // 停止倒数计数
		}
		else if (activity.freeFlowerCount>=9)
		{
			activity.stopFreeFlowerCountdown(); // 停止倒数计数
		}
	}	
}
