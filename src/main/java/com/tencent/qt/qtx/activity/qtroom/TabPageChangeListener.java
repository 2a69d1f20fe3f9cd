/*
 * Keeps the tabs in step with paging: page 0, 1 or 2 clicks the screen, mic or member tab, and any
 * other position clicks the topo tab. That click then sets the checked states and the pager item.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.support.v4.view.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener
{

	private final QTRoomActivity activity;
	
	TabPageChangeListener( QTRoomActivity activity )
	{
		this.activity = activity;
	}
	
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

	@Override
	public void onPageSelected(int position) {
		if(position==0) activity.screenTab.performClick();
		else if(position==1) activity.micTab.performClick();
		else if(position==2) activity.memberTab.performClick();
		else activity.topoTab.performClick();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
