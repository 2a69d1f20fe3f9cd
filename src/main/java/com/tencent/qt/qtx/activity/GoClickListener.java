/*
 * Click listener for the go button; it forwards to the popup's submitRoomNo.
 */
package com.tencent.qt.qtx.activity;

import android.view.View;

class GoClickListener implements View.OnClickListener {
	final QuickEnterPopup owner;
	
	GoClickListener(QuickEnterPopup popup){
		owner = popup;
	}

	@Override
	public void onClick(View v) {
		owner.submitRoomNo() ;
	}
}
