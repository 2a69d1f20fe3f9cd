/*
 * On each click, toggles the screen between following the sensor and being locked to its current
 * orientation. It restarts the toolbar timer and swaps the lock icon. The activity's
 * toolBarVisible flag serves here as the lock state: true means locked.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

class OrientationToggleListener implements View.OnClickListener
{
	private final QTVideoRoomActivity activity;
	
	OrientationToggleListener(QTVideoRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) 
	{
		activity.restartToolBarTimer();	
		// 在锁定与随传感器旋转之间切换
		if(activity.toolBarVisible)
		{
			// 解除锁定，随传感器旋转
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			activity.lockImage.setImageDrawable(activity.unlockDrawable);
			activity.toolBarVisible = false;
		}
		else 
		{
			// 判断是否为竖屏
			if(activity.orientation==Configuration.ORIENTATION_PORTRAIT)
			{
				// 锁定为竖屏
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
			else 
			{
				// 锁定为横屏
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);	
			}
			activity.lockImage.setImageDrawable(activity.lockDrawable);
			activity.toolBarVisible = true;
		}
	}	
}
