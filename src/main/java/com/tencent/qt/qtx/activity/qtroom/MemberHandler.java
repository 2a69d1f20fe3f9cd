package com.tencent.qt.qtx.activity.qtroom;

import android.os.Handler;
import android.os.Message;

import com.tencent.qt.qtx.account.AccountInfo;

import java.util.List;

/**
 * Applies member changes on the handler's thread; each case casts msg.obj to the type its sender
 * put there.
 */
class MemberHandler extends Handler
{
	final QTRoomMemberActivity activity;

	MemberHandler( QTRoomMemberActivity activity )
	{
		this.activity = activity;
	}
	
    @SuppressWarnings("unchecked")
	public void handleMessage( Message msg )
    {
    	super.handleMessage( msg );
    	
    	switch ( msg.what )
    	{
    	case 100: // member list pulled
		{
			List<AccountInfo> list = (List<AccountInfo>)msg.obj;
			activity.cacheMembers( list );
		}
			break;
    	case 101: // member info update
		{
			com.tencent.qt.base.account.AccountInfo info = (com.tencent.qt.base.account.AccountInfo)msg.obj;
			// Query results come as the account-package AccountInfo, whose items are the model
			// AccountInfo.
			for ( AccountInfo member: info.items )
			{
				activity.updateMember( member );
			}
			
			activity.adapter.notifyDataSetChanged();
		}
			break;
    	case 102: // member entered
    	{
    		AccountInfo member = (AccountInfo)msg.obj;
    		
    		// The cache is written and the list redrawn only when insertMember returns true.
    		if ( activity.insertMember( member ) )
    		{
    			// The key is the uin cast to int; put and remove must use the same cast.
    			QTRoomMemberActivity.memberCache.put( (int)member.getUin(), member );
    			activity.adapter.notifyDataSetChanged();
    		}
    	}
    	break;
    	case 103: // member left
    	{
    		AccountInfo member = (AccountInfo)msg.obj;
    		activity.removeMember( member );
    		QTRoomMemberActivity.memberCache.remove( (int) member.getUin() );
    		activity.adapter.notifyDataSetChanged();
    	}
    	break;
    	
    	case 104: // member count
    		activity.setMemberCount( msg.arg1 );
    		break;
    	}
    }
}
