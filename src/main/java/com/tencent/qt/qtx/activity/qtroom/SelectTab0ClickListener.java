/*
 * Selects the first tab: it checks screenTab, unchecks the mic, topo and member tabs and shows
 * pager page 0, leaving one tab checked.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class SelectTab0ClickListener implements View.OnClickListener 
{
	final QTRoomActivity activity;
	
	SelectTab0ClickListener( QTRoomActivity activity )
	{
		this.activity = activity;
	}
	
	public void onClick( View view ) 
	{
        activity.screenTab.setChecked(true);
        activity.micTab.setChecked(false);
        activity.topoTab.setChecked(false);
        activity.memberTab.setChecked(false);
        activity.viewPager.setCurrentItem(0);
    }
}
