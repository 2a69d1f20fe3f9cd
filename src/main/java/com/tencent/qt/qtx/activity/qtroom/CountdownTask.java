/*
 * Runs once per countdown tick, decrementing the activity's shared seconds counter and posting a
 * what-10 message carrying the label; at zero it posts the claimable label and stops the
 * countdown.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.os.Message;

class CountdownTask implements Runnable
{
	private final QTVideoRoomActivity activity;
	
	CountdownTask(QTVideoRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run() 
	{
		// 计数器减1
		activity.countdownSeconds--;
		if (activity.countdownSeconds>0)
		{
			if (activity.titleBarVisible)
			{
				// 如果需要则更新任务名称
				// 计算剩余时间
				int hours = activity.countdownSeconds/3600;
				// Example: 3725 seconds gives hours 1, minutes 62-60=2, seconds 3725-3720=5, shown
				// as 01:02:05.
				int minutes = activity.countdownSeconds/60 - hours*60;
				int seconds = activity.countdownSeconds - (hours*3600 + minutes*60);
				String taskName = String.format("亲密度+%d 需%02d:%02d:%02d后领取", activity.intimacyInfo.getIntimacy,
						hours, minutes, seconds);

				Message msg = Message.obtain();
				msg.obj = taskName;
				msg.what = 10;
				activity.uiHandler.sendMessage(msg);				
			}
		}
		else 
		{
			// The what-10 handler enables the apply button only when countdownSeconds equals 0, so
			// the counter is pinned there.
			activity.countdownSeconds = 0;
			// 告诉任务可以提交了
			String taskName = "亲密度+" + activity.intimacyInfo.getIntimacy
					+ " 可以领取";
			Message msg = Message.obtain();
			msg.obj = taskName;
			msg.what = 10;
			activity.uiHandler.sendMessage(msg);
			// 停止倒计时
			activity.stopCountdown();
		}
	}
}
