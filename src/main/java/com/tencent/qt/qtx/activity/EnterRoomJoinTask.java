/*
 * Runs with a room's media type after a join, closes the progress dialog and opens the room screen
 * for that type. Types 1, 4 and 8 open QTVideoRoomActivity, and any other type opens
 * QTMicRoomActivity.
 */
package com.tencent.qt.qtx.activity;

import android.content.Intent;

import com.tencent.qt.base.util.ValueRunnable;
import com.tencent.qt.qtx.activity.qtroom.QTMicRoomActivity;
import com.tencent.qt.qtx.activity.qtroom.QTVideoRoomActivity;

class EnterRoomJoinTask extends ValueRunnable {

	final EnterRoomActivity enterRoomActivity;

	EnterRoomJoinTask( final EnterRoomActivity enterRoomActivity, final Integer mediaType ) {
		super( mediaType );
		this.enterRoomActivity = enterRoomActivity;
	}

	@Override
	protected void doRun( final Object object ) {
		// The value arrives as an Object and is cast back to the Integer given to the constructor.
		joinRoom( (Integer) object );
	}

	protected void joinRoom( final Integer mediaType ) {
		// progressDialog must be non-null here. It is nulled so that no later task cancels it
		// again.
		this.enterRoomActivity.progressDialog.cancel();
		this.enterRoomActivity.progressDialog = null;
		Intent intent;
		// Example: mediaType 4 fails the third inequality, so it goes to the video room. mediaType
		// 2 passes all three, so it goes to the mic room.
		if ( mediaType.intValue() != 1 && mediaType.intValue() != 8
						&& mediaType.intValue() != 4 ) {
			intent = new Intent( this.enterRoomActivity, QTMicRoomActivity.class );
		}
		else {
			intent = new Intent( this.enterRoomActivity, QTVideoRoomActivity.class );
		}
		this.enterRoomActivity.startActivity( intent );
	}

}
