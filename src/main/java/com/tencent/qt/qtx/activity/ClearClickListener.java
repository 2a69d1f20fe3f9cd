/*
 * Click listener that clears the popup's visit history, reaching the popup through the clear-all
 * row's outer field.
 */
package com.tencent.qt.qtx.activity;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
	final QuickEnterPopup.ClearAllItem owner;
	
	ClearClickListener(QuickEnterPopup.ClearAllItem item) {
		owner = item;
		
	}
	
	@Override
	public void onClick(View v) {
		owner.outer.clearHistory();

	}
}
