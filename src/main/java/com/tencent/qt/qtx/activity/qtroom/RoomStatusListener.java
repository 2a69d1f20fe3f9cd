/*
 * Handles one video-state result. It unregisters and cancels the pending timeout message 1, then
 * either updates the anchor and starts video on success or subscribes to room info on failure.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.room.VideoStateResult;

class RoomStatusListener implements ValueListener<VideoStateResult>
{
	private final QTVideoRoomActivity activity;
	
	RoomStatusListener(QTVideoRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onValue(VideoStateResult target) 
	{
		NotificationCenter.getInstance().unregister(VideoStateResult.class, this);
		// This keeps onVideoStateTimeout from firing once a result has arrived.
		activity.uiHandler.removeMessages(1);
		if(target.resultCode==0)
		{
			activity.updateAnchor(target.anchorInfo);
			// 直接启动房间
			activity.startVideo(target.anchorInfo);
		}
		else 
		{
			// 订阅房间信息
			activity.subscribeRoomInfo();
		}
	}
}
