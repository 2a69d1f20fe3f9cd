/*
 * Closes the about screen: a click on the view this listener is attached to finishes the given
 * AboutUsActivity.
 */
package com.tencent.qt.qtx.activity;

import android.view.View;

class AboutUsCloseListener implements View.OnClickListener{

	final AboutUsActivity aboutUsActivity;

	AboutUsCloseListener(AboutUsActivity aboutUsActivity) {
		this.aboutUsActivity = aboutUsActivity;
	}

	@Override
	public void onClick(View v) {
		aboutUsActivity.finish();
	}

}
