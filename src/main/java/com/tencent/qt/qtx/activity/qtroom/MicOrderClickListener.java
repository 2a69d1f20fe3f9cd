/*
 * Toggles the user's place in the mic order. When in the order it calls cancelMicOrderQuery,
 * otherwise queryMicOrderList, and then sets the button label to match.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.os.Message;
import android.view.View;

import com.tencent.qt.qtx.R;

class MicOrderClickListener implements View.OnClickListener 
{
	final QTMicRoomActivity activity;
	
	MicOrderClickListener( QTMicRoomActivity activity )
	{
		this.activity = activity;
	}
	
	public void onClick(View v) 
	{
	    if (activity.inMicOrder)
	    {
	    	// inMicOrder turns false only when the cancel returns true; with a null manager the
	    	// flag is left unchanged.
	    	if (activity.micRoomManager != null )
	    		activity.inMicOrder = !activity.micRoomManager.cancelMicOrderQuery();
	    }
	    else
	    {
	    	if ( activity.micRoomManager != null )
	    		activity.inMicOrder = activity.micRoomManager.queryMicOrderList();
	    }
	    	    
	    if (activity.inMicOrder)
	    {
		    activity.micOrderApplyButton.setText( activity.getResources().getString(R.string.mic_order_quit) );
	    }    
	    else
	    {
			activity.micOrderApplyButton.setText( activity.getResources().getString(R.string.mic_order_apply) );
				
			// Message 107 is posted whenever the user ends up outside the order, including after a
			// join call that returned false.
			Message msg = Message.obtain();
			msg.what = 107;
			activity.uiHandler2.sendMessage(msg);
	    } 
	}
}
