/*
 * Handles the join button by reading the room number typed into the enter-room activity. It either
 * enters that room or shows an error message when the text is not a valid integer.
 */
package com.tencent.qt.qtx.activity;

import android.view.View;

import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.util.MessageUtil;

class EnterRoomJoinClickListener implements View.OnClickListener {

	final EnterRoomActivity enterRoomActivity;

	EnterRoomJoinClickListener( final EnterRoomActivity enterRoomActivity ) {
		this.enterRoomActivity = enterRoomActivity;
	}

	@Override
	public void onClick( View v ) {
		if ( v.getId() == R.id.enterRoomBtn ) {
			String roomIdstr = this.enterRoomActivity.roomIdInput.getText().toString();

			try {
				// Integer.valueOf throws NumberFormatException for empty text, non-digits or
				// values beyond int range, such as "abc" or "99999999999", so those cases reach
				// the catch.
				int roomId = Integer.valueOf( roomIdstr );
				this.enterRoomActivity.enterRoomById( roomId );
			}
			catch ( NumberFormatException e ) {
				MessageUtil.showMessage( this.enterRoomActivity, "输入房间号码不对", false );
			}
		}
	}
}
