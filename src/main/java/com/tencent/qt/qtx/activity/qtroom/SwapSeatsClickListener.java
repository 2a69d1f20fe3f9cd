/*
 * Swaps panelOffset and panelState2 through a temporary and then animates the mic panel with a 400
 * duration argument and the swapped values; a second click swaps them back.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class SwapSeatsClickListener implements View.OnClickListener
{

	private final QTMicRoomActivity activity;
	
	SwapSeatsClickListener( QTMicRoomActivity activity )
	{
		this.activity = activity;
	}
	
    public void onClick(View v)
    {
    	int offset = activity.panelOffset;
		activity.panelOffset = activity.panelState2;
		activity.panelState2 = offset;
    	activity.animateMicPanel(400, activity.panelOffset, activity.panelState2);
    }
}
