/*
 * Handles one owner-query result. A successful result with a nonzero uin starts an intimacy query
 * for that uin. A failure or a zero uin posts message 12, the code the room handler uses to show
 * the no-anchor text and disable the apply button. It unregisters on its first callback.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.os.Message;

import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.room.FansHouseOwner;
import com.tencent.qt.framework.log.QTLog;

class FreeGiftQueryListener implements ValueListener<FansHouseOwner>
{
	private final QTVideoRoomActivity activity;
	
	FreeGiftQueryListener(QTVideoRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onValue(FansHouseOwner target) 
	{
		NotificationCenter.getInstance().unregister(FansHouseOwner.class, this);
		
		if(target.result==0)
		{
			// 首先解析主播UIN
			if (0!=target.uin)
			{
				// 初始化亲密度信息
				activity.queryIntimacyValue(target.uin);
			}
			else 
			{
				Message msg = Message.obtain();
				msg.what = 12;
				activity.uiHandler.sendMessage(msg);
			}
		}
		else 
		{
			// 查询出错
			Message msg = Message.obtain();
			msg.what = 12;
			activity.uiHandler.sendMessage(msg);
			
			QTLog.i("QTVideoRoomActivity testVideo", "query free gift flower fail!");
		}
	}		
}
