/*
 * Shows the activity's popup menu anchored to the clicked view. popupMenu must already exist by
 * the time a click arrives.
 */
package com.tencent.qt.qtx.activity;

import android.view.View;

class LegionMenuClickListener implements View.OnClickListener {
	final LegionActivity legionActivity;

	LegionMenuClickListener( final LegionActivity legionActivity ) {
		this.legionActivity = legionActivity;
	}

	@Override
	public void onClick( View v ) {
		this.legionActivity.popupMenu.showAt( v );
	}

}
