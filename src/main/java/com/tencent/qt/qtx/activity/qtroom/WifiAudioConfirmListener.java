/*
 * Reacts to a ResultCode of -3 by logging it and, when UpdateConfig.networkPrompt is 0, showing a
 * continue/cancel dialog warning that the network is not wifi, handled by a new
 * NetworkDialogListener. Other codes do nothing.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.room.ResultCode;
import com.tencent.qt.base.util.UpdateConfig;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.ui.util.MessageUtil;

class WifiAudioConfirmListener implements ValueListener<ResultCode>
{
	final QTMicRoomActivity activity;
	
	WifiAudioConfirmListener( QTMicRoomActivity activity )
	{
		this.activity = activity;
	}
	
	public void onValue(ResultCode value) 
	{
		if (value.code == -3)
		{
			QTLog.i("avnetwork", "avnetwork video 2/3g network show audio confirm dlg");
			
			if ( UpdateConfig.networkPrompt == 0 )
			{
				// NetworkDialogListener is an inner class of the activity, so it is created
				// through the activity instance.
				QTMicRoomActivity.NetworkDialogListener callback = activity.new NetworkDialogListener();
				
				MessageUtil.showDialog(activity, callback, "提示", "继续", "取消", null, "检测到当前连接的网络不是wifi网络，是否继续使用?");
			}
		}
		else
		{
		}
	}
}
