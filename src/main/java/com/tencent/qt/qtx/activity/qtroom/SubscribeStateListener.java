/*
 * Handles one subscription-state result. When the type is 0 and the uin is the current anchor's,
 * it copies priority and enabled into the anchor info and shows the subscribe button labelled for
 * that state. Other results are dropped after unregistering.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.room.MicOrderUser;

class SubscribeStateListener implements ValueListener<MicOrderUser>
{
	private final QTVideoRoomActivity activity;
	
	SubscribeStateListener(QTVideoRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onValue(MicOrderUser target) 
	{				
		NotificationCenter.getInstance().unregister(MicOrderUser.class, this);
		
		if(target.type==0 && activity.anchorInfo!=null && activity.anchorInfo.uin==target.uin)
		{
			activity.anchorInfo.priority = target.priority;
			activity.anchorInfo.online = target.enabled;
			if(activity.subscribeButton!=null)
			{
				activity.subscribeButton.setVisibility(View.VISIBLE);
				// The online field, set from enabled just above, picks the label: false shows the
				// subscribe prompt.
				if(!activity.anchorInfo.online)
					activity.subscribeButton.setText("订阅艺人");
				else 
					activity.subscribeButton.setText("已订阅");
			}
		}
	}
}
