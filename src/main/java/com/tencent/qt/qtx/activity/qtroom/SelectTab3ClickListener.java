/*
 * Selects the topo tab: it checks topoTab, unchecks the others and shows page 3, the page
 * TabPageChangeListener also picks for any position above 2.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class SelectTab3ClickListener implements View.OnClickListener
{

	private final QTRoomActivity activity;
	
	SelectTab3ClickListener( QTRoomActivity activity )
	{
		this.activity = activity;
	}
	
	public void onClick( View view )
	{
        activity.screenTab.setChecked(false);
        activity.micTab.setChecked(false);
        activity.topoTab.setChecked(true);
        activity.memberTab.setChecked(false);
        activity.viewPager.setCurrentItem(3);    
    }
}
