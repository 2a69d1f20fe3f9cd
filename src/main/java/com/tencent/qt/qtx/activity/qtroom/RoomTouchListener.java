/*
 * Touch listener for the room view. A finger-down while the input panel is shown hides the panel
 * and clears its flag. It always returns false, so the touch still reaches the view's own
 * handling.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.MotionEvent;
import android.view.View;

class RoomTouchListener implements View.OnTouchListener {
	final QTBaseRoomActivity activity;

	RoomTouchListener(QTBaseRoomActivity activity)
	{
	this.activity = activity;
	}
	
    @Override
	public boolean onTouch(View view, MotionEvent motionevent) {
		
		if(motionevent.getAction() == MotionEvent.ACTION_DOWN && this.activity.inputFragment.isPanelShown())
		{
			this.activity.inputFragment.hidePanel();
			this.activity.inputFragment.setPanelShown(false);
		}
		return false;
	}
	
}
