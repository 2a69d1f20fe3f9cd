/*
 * Finishes the given ModifyInfoActivity on a click of the view it is set on, which closes the edit
 * screen.
 */
package com.tencent.qt.qtx.activity;

import android.view.View;

class ModifyInfoCloseListener implements View.OnClickListener {
	final ModifyInfoActivity activity;

	ModifyInfoCloseListener(ModifyInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}
