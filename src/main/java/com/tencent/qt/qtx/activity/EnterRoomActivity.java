/*
 * The click listeners lead to enterRoomById, which shows a loading dialog that closes itself after
 * 10 seconds, registers this activity as the room-action profile's callback and asks to join the
 * main room. The callbacks hand their work to runOnUiThread, where EnterRoomJoinTask or
 * EnterRoomCancelTask act on the dialog. onDestroy removes the callback so the profile stops
 * reaching this activity.
 */
package com.tencent.qt.qtx.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.roomaction.RoomActionCallback;
import com.tencent.qt.base.roomaction.RoomActionHolder;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.component.LoadingDialog;

/**
 * Enter a room by its number: the join runs under a loading dialog (EnterRoomTimeoutListener on
 * its timeout), the room's mode opens the room screen (EnterRoomJoinTask), an error closes the
 * dialog with its message (EnterRoomCancelTask).
 */
public class EnterRoomActivity extends Activity implements RoomActionCallback {
	EditText roomIdInput;
	LoadingDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enter_room);
		roomIdInput = (EditText) findViewById(R.id.roomNum);
		findViewById(R.id.enterRoomBtn).setOnClickListener(new EnterRoomJoinClickListener(this));
		findViewById(R.id.quickEnterBtn).setOnClickListener(new EnterRoomMenuClickListener(this));
	}

	void enterRoomById(int roomId) {
		// A new dialog is built on each call and replaces the field, so progressDialog always
		// refers to the latest join's dialog.
		progressDialog = LoadingDialog.create(this, getString(R.string.qt_loading_enter_room), false, null);
		progressDialog.setCallback(new EnterRoomTimeoutListener(this));
		progressDialog.show();
		progressDialog.dismissAfter(10f);
		RoomActionHolder service = (RoomActionHolder) ChannelHost.getInstance().getService("roomaction_service");
		// The callback is set before joinMainRoom so onRoomMode and onRoomError for this join
		// reach this activity.
		service.getProfile().setCallback(this);
		service.getProfile().joinMainRoom(roomId, true);
	}

	@Override
	protected void onDestroy() {
		RoomActionHolder service = (RoomActionHolder) ChannelHost.getInstance().getService("roomaction_service");
		// The service may be absent at teardown, so it is checked before clearCallback is called.
		if (service != null)
			service.getProfile().clearCallback(this);
		super.onDestroy();
	}

	@Override
	public void onRoomMode(int mode) {
		runOnUiThread(new EnterRoomJoinTask(this, mode));
	}

	@Override
	public void onRoomError(int errorCode, String errorMsg) {
		// Error code 0 is ignored; only a nonzero code closes the dialog and shows errorMsg.
		if (errorCode != 0)
			runOnUiThread(new EnterRoomCancelTask(this, errorMsg));
	}
}
