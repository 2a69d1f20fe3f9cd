/*
 * Main-thread task that shows a login error sheet whose button leads to LoginActivity. Without an
 * activity, it calls onBreakDown on the channel manager instead.
 */
package com.tencent.qt.base.account;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.channel.ChannelManager;
import com.tencent.qt.qtx.ui.component.ActionSheetDialog;

class LoginErrorDialogTask implements Runnable {

	final AutoLoginListener outer;

	LoginErrorDialogTask(AutoLoginListener outer, String msg) {
		this.outer = outer;
		this.errorMessage = msg;
	}

	private final String errorMessage;

	@Override
	public void run() {
		Account account = ((Account) ChannelHost.getInstance().getService(
				"account_service"));

		if (outer.helper.activity != null) {
			ActionSheetDialog.createSheet(outer.helper.activity, errorMessage,
					"我知道了", new LoginRedirectClickListener(this));
		} else {
			((ChannelManager) ChannelHost.getInstance().getService(
					"channelmanager_service")).onBreakDown(false, false);
		}
		// Unregisters the listener in both cases, so the Account sends no further step results to
		// this helper.
		account.setListener(null);

	}

}
