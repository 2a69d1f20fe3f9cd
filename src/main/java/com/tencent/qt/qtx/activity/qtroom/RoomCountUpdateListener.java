/*
 * Applies count updates for the current anchor. A zero code whose timestamp field equals the
 * anchor's uin sets the flower count when flags is 0 or the heart count when flags is 1, and
 * writes it to the matching text view if present. Other flags are ignored, and the listener stays
 * registered.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.base.extra.TimeRecord;
import com.tencent.qt.base.notification.ValueListener;

class RoomCountUpdateListener implements ValueListener<TimeRecord> 
{
	private final QTVideoRoomActivity activity;
	
	RoomCountUpdateListener(QTVideoRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onValue(TimeRecord target) 
	{
		if(target.code==0)
		{
			if (activity.anchorInfo!=null && activity.anchorInfo.uin==target.timestamp)
			{
				if(target.flags==0)
				{
					activity.anchorInfo.flowerCount = target.amount;
					if(activity.anchorFlowerCountView!=null)
						activity.anchorFlowerCountView.setText(activity.anchorInfo.flowerCount+"");
				}
				else if(target.flags==1)
				{
					activity.anchorInfo.heartCount = target.amount;
					if(activity.anchorHeartCountView!=null)
						activity.anchorHeartCountView.setText(activity.anchorInfo.heartCount+"");
				}			
			}
		}
	}
}
