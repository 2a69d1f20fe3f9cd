/*
 * Click listener that sends the gift with sendGift(true), whichever view was clicked.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class ShowDialogClickListener implements View.OnClickListener {
	
	final GiftBoardDialog owner;
	
	ShowDialogClickListener(GiftBoardDialog owner){
		this.owner = owner;
	}
	
	@Override
    public void onClick(View v) {
		owner.sendGift(true);     
    }
}
