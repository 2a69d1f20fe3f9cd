/*
 * Sends the user to LoginActivity after marking the saved user for a manual login, clearing the
 * main screen's logged-in flag and logging the account out. The uin is put into the intent before
 * logout runs, while getUserInfo is known to be non-null. The hosting activity finishes last, so
 * it is not left behind the login screen.
 */
package com.tencent.qt.qtx.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.qtx.activity.MainActivity;
import com.tencent.qt.qtx.activity.login.LoginActivity;
import com.tencent.qt.qtx.ui.util.SharedPrefs;

/**
 * Logout: drops the session, asks for a manual login at the next start and opens the login
 * screen with this account filled in.
 */
class LogoutClickListener implements View.OnClickListener {
	final SettingFragment fragment;

	LogoutClickListener(SettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Activity activity = fragment.getActivity();
		Account account = (Account) ChannelHost.getInstance().getService("account_service");
		Intent intent = new Intent(activity, LoginActivity.class);
		// CLEAR_TOP removes screens above an existing LoginActivity in the task instead of
		// stacking a second one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		if (account != null && account.getUserInfo() != null) {
			intent.putExtra("last_uin", Long.toString(account.getUserInfo().getUin()));
		}
		// The flag is written before logout and the screen switch, so the next start asks for a
		// manual login even if logout fails.
		new SharedPrefs(activity, "saveUser").setNeedsManualLogin(true);
		MainActivity.setLoggedIn(false);
		if (account != null) {
			account.logout();
		}
		activity.startActivity(intent);
		activity.finish();
	}
}
