/*
 * Selects the member tab: it checks memberTab, unchecks the others and shows pager page 2, since
 * the member tab maps to page 2 and topo to 3.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class SelectTab2ClickListener implements View.OnClickListener 
{
	final QTRoomActivity activity;
	
	SelectTab2ClickListener( QTRoomActivity activity )
	{
		this.activity = activity;
	}
	
	public void onClick( View view ) 
	{
        activity.screenTab.setChecked(false);
        activity.micTab.setChecked(false);
        activity.topoTab.setChecked(false);
        activity.memberTab.setChecked(true);
        activity.viewPager.setCurrentItem(2);
    }
}
