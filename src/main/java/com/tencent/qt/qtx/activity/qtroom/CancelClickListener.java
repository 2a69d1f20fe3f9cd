/*
 * Click listener that cancels the gift board dialog it was built with, whichever view was clicked.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class CancelClickListener  implements View.OnClickListener{
	
	final GiftBoardDialog owner;
	
	CancelClickListener(GiftBoardDialog owner){
		this.owner = owner;
	}
	
	@Override
    public void onClick(View v) {
		owner.cancel();
    }
}
