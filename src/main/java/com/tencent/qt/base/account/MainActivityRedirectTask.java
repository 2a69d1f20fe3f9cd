/*
 * Main-thread task run after login step 0. On result 0 it marks the user logged in and moves from
 * the helper's activity to MainActivity, or calls onBreakDown when no activity remains. It then
 * unregisters the Account listener whatever the result.
 */
package com.tencent.qt.base.account;

import android.content.Intent;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.channel.ChannelManager;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.activity.MainActivity;

class MainActivityRedirectTask implements Runnable {

	final AutoLoginListener outer;

	/**
	 * step here carries the error code of step 0 and is stored as resultCode.
	 */
	MainActivityRedirectTask(AutoLoginListener outer, int step) {
		this.outer = outer;
		resultCode = step;
	}

	private final int resultCode;

	@Override
	public void run() {
		Account account = ((Account) ChannelHost.getInstance().getService(
				"account_service"));

		if (resultCode == 0) {
			MainActivity.setLoggedIn(true);

			if (outer.helper.activity != null) {
				// Carries bool_show_anchor over from the current intent, defaulting to false, and
				// asks MainActivity for recent and default-id data.
				boolean bool = outer.helper.activity.getIntent()
						.getBooleanExtra("bool_show_anchor", false);
				Intent intent = new Intent(outer.helper.activity,
						MainActivity.class);

				intent.putExtra("need_recent", true);
				intent.putExtra("need_default_id", true);
				intent.putExtra("bool_show_anchor", bool);

				QTLog.v("TAG", "tyctest mainactivity from autologinhelper");
				outer.helper.activity.startActivity(intent);
				outer.helper.activity.finish();

				// Cleared so that a later event takes the no-activity path.
				outer.helper.activity = null;
			} else {
				QTLog.v(outer.helper.tag,
						"重新登陆代理之后 发现选区为空");
				((ChannelManager) ChannelHost.getInstance().getService(
						"channelmanager_service")).onBreakDown(false, false);
			}

		}
		account.setListener(null);

	}
}
