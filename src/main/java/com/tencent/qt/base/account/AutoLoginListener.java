/*
 * Routes Account login events to UI work for an AutoLoginHelper. Step results are posted to the
 * helper's main-thread handler, so dialogs and activity changes run on the main thread. Failed
 * login results send the helper's activity to LoginActivity. The reference is then cleared so
 * later events do not use a finished activity.
 */
package com.tencent.qt.base.account;

import android.content.Intent;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.channel.ChannelManager;
import com.tencent.qt.qtx.activity.login.LoginActivity;

class AutoLoginListener implements AutoLoginCallback {
	final AutoLoginHelper helper;

	AutoLoginListener(AutoLoginHelper helper) {
		this.helper = helper;
	}

	/**
	 * Step 0 passes errCode on to MainActivityRedirectTask, which opens MainActivity only when
	 * errCode is 0. Any other step shows errMsg in a dialog.
	 */
	@Override
	public void onStepResult(int step, int errCode, String errMsg) {
		if (step == 0) {
			helper.handler.post(new MainActivityRedirectTask(this, errCode));
		} else {
			helper.handler.post(new LoginErrorDialogTask(this, errMsg));
		}
	}

	@Override
	public void onLoginFinished(String cause, int retCode,
			final String errMsg, String label) {
		// Code 0 does nothing. Code -1000 first calls onBreakDown and then redirects only if an
		// activity remains. Any other code redirects only when an activity is set.
		if (retCode != 0) {
			final Account account = ((Account) ChannelHost.getInstance()
					.getService("account_service"));

			if (helper.activity != null && retCode != -1000) {
				Intent intent = new Intent(helper.activity, LoginActivity.class);
				helper.activity.startActivity(intent);
				helper.activity.finish();
				helper.activity = null;
			} else if (retCode == -1000) {
				((ChannelManager) ChannelHost.getInstance().getService(
						"channelmanager_service")).onBreakDown(false, false);
				if (helper.activity != null) {
					Intent intent = new Intent(helper.activity,
							LoginActivity.class);
					helper.activity.startActivity(intent);
					helper.activity.finish();
					helper.activity = null;
				}
			}
		}
	}

}
