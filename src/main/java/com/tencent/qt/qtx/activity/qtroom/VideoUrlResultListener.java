/*
 * Handles one video-URL pull result. Width 0 means success: it logs and restarts the activity's
 * auto-hide timer. Any other width logs a warning and shows a connection-failure dialog asking the
 * user to re-enter the room. It unregisters on its first callback.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.room.SizePair;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.ui.util.MessageUtil;

class VideoUrlResultListener implements ValueListener<SizePair>
{
	private final QTVideoRoomActivity activity;
	
	VideoUrlResultListener(QTVideoRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onValue(SizePair target) 
	{
		NotificationCenter.getInstance().unregister(SizePair.class, this);
		
		if(target.width==0)
		{
			QTLog.i("QTVideoRoomActivity testVideo", "pull video url successfully");
			
			int framerate = target.height;
			
			activity.resetAutoHideTimer();
			
		}
		else 
		{
			QTLog.w("QTVideoRoomActivity testVideo", "pull video url failed!");
			MessageUtil.showDialog(activity, "错误", "连接服务器失败，请重新进房");
		}
	}	
}
