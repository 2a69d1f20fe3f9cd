/*
 * On each click, builds a new QuickEnterPopup and shows it at the location of the enter-room
 * layout view.
 */
package com.tencent.qt.qtx.activity;

import android.view.View;

import com.tencent.qt.qtx.R;

class EnterRoomMenuClickListener implements View.OnClickListener {
	final EnterRoomActivity enterRoomActivity;

	EnterRoomMenuClickListener( final EnterRoomActivity enterRoomActivity ) {
		this.enterRoomActivity = enterRoomActivity;
	}

	@Override
	public void onClick( View v ) {
		// The popup is anchored to the ll_enter_room view, not to the view that was clicked.
		View view = this.enterRoomActivity.findViewById( R.id.ll_enter_room );
		QuickEnterPopup popupMenu = new QuickEnterPopup( this.enterRoomActivity );
		popupMenu.showAtViewLocation( view );
	}

}
