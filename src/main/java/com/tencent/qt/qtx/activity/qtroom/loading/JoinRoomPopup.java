/*
 * Loading popup that joins a room and reacts to the room action service's callbacks. showAndJoin
 * shows it with a ten-second timeout and starts the join. A mode reply opens the room screen, an
 * error reply dismisses it with a message, and a timeout reports failure with a timeout message.
 * Dismissing also detaches it from the service.
 */
package com.tencent.qt.qtx.activity.qtroom.loading;

import android.app.Activity;
import android.content.Context;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.report.ReportApi;
import com.tencent.qt.base.roomaction.RoomActionCallback;
import com.tencent.qt.base.roomaction.RoomActionHolder;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.util.MessageUtil;

public class JoinRoomPopup extends LoadingPopupWindow implements
		RoomActionCallback {

	Activity activity;

	public JoinRoomPopup(Context context) {
		super(context);
	}

	public static void showAndJoin(Activity activity, long roomId) {
		JoinRoomPopup popup = new JoinRoomPopup(activity);
		// activity must be set before joining, because every callback uses it to reach the UI
		// thread.
		popup.activity = activity;
		popup.showWithTitle(activity, 10f,
				activity.getResources().getString(R.string.qt_loading_enter_room));
		popup.joinRoom(roomId);
	}

	private void joinRoom(long roomId) {
		RoomActionHolder service = ((RoomActionHolder) ChannelHost.getInstance()
				.getService("roomaction_service"));

		if (service != null) {
			// The callback is registered before the join request so that the mode or error reply
			// reaches this popup; with no service nothing is joined, and only the timeout ends the
			// popup.
			service.getProfile().setCallback(this);

			service.getProfile().joinMainRoom(roomId, true);
		}
	}

	@Override
	public void onAutoDismiss() {

		ReportApi reportService = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
		if(reportService != null){
			reportService.trackEventWithFlag("JoinMainRoomResult", false );
		}
		
		MessageUtil.showMessage(activity, "登陆房间超时", false);
		dismiss();
	}

	@Override
	public void onRoomError(int _value, String msg) {
		// A zero value is ignored.
		if (_value != 0) {
			((RoomActionHolder) ChannelHost.getInstance().getService(
					"roomaction_service")).getProfile().setCallback((RoomActionCallback) null);
			activity.runOnUiThread(new ShowToastTask(this, msg));
		}
	}

	@Override
	public void onRoomMode(int mode) {
		activity.runOnUiThread(new EnterRoomTask(this, mode));
	}

	@Override
	public void dismiss() {
		super.dismiss();

		RoomActionHolder service = (RoomActionHolder) ChannelHost.getInstance()
				.getService("roomaction_service");

		if ((service != null) && (service.getProfile() != null)) {
			service.getProfile().clearCallback(this);
		}
	}
}
