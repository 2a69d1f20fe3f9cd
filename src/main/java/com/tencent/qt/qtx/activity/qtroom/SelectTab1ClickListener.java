/*
 * Selects the second tab: it checks micTab, unchecks the screen, topo and member tabs and shows
 * pager page 1, leaving one tab checked.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class SelectTab1ClickListener implements View.OnClickListener 
{
	final QTRoomActivity activity;
	
	SelectTab1ClickListener( QTRoomActivity activity )
	{
		this.activity = activity;
	}
	
	public void onClick( View view )
	{
        activity.screenTab.setChecked(false);
        activity.micTab.setChecked(true);
        activity.topoTab.setChecked(false);
        activity.memberTab.setChecked(false);
        activity.viewPager.setCurrentItem(1);
    }
}
