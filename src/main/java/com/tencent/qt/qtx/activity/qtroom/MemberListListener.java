/*
 * Forwards account-info results whose resultCode is 0 to the activity's handler as message 101;
 * MemberHandler then updates each member and refreshes the list. Results with any other code are
 * dropped.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.os.Message;

import com.tencent.qt.base.notification.ValueListener;

class MemberListListener implements ValueListener<com.tencent.qt.base.account.AccountInfo>
{
	
	final QTRoomMemberActivity activity;
	
	MemberListListener( QTRoomMemberActivity activity )
	{
		this.activity = activity;
	}
	
	public void onValue(com.tencent.qt.base.account.AccountInfo value) 
	{
		if (value.resultCode == 0)
		{
			Message msg = Message.obtain();
			msg.obj = value;
			msg.what = 101;
			activity.handler.sendMessage( msg );
		}
	}
}
