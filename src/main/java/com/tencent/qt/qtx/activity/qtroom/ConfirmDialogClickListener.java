/*
 * Dialog button listener that sends the gift with sendGift(false) only when the positive button is
 * pressed. Any other button does nothing here.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.content.DialogInterface;

class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
	
	final GiftBoardDialog owner;
	
	ConfirmDialogClickListener(GiftBoardDialog owner){
		this.owner = owner;
	}
	
	private void onConfirm() {
		owner.sendGift(false);
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE)
			onConfirm();
		
	}
}
