/*
 * Click listener for the popup's close button; each click dismisses the owning popup.
 */
package com.tencent.qt.qtx.activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final QuickEnterPopup owner;
	
	CloseClickListener(QuickEnterPopup popup){
		owner = popup;
	}
	
	@Override
	public void onClick(View v) {
		owner.dismiss();

	}
}
