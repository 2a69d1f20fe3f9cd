/*
 * Close button handler that finishes LegionActivity. Unlike the menu's leave item, it does not
 * exit the room first.
 */
package com.tencent.qt.qtx.activity;

import android.view.View;

class LegionCloseListener implements View.OnClickListener {
	final LegionActivity legionActivity;

	LegionCloseListener( final LegionActivity legionActivity ) {
		this.legionActivity = legionActivity;
	}

	@Override
	public void onClick( View v ) {
		this.legionActivity.finish();
	}

}
