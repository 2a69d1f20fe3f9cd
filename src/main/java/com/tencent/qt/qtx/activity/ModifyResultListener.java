/*
 * Receives the outcome of a name or signature change sent from ModifyInfoActivity. It unregisters
 * itself on the first value it gets. A non-zero code shows the account service's message for that
 * code in a dialog and leaves the screen open. A zero code copies the activity's placeholder text
 * into the cached account info as nickname or signature, chosen by the screen title, and then
 * finishes the activity.
 */
package com.tencent.qt.qtx.activity;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.account.ErrorCodeHolder;
import com.tencent.qt.base.account.SimpleUserProfile;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.account.AccountInfo;
import com.tencent.qt.qtx.ui.util.MessageUtil;

class ModifyResultListener implements ValueListener<ErrorCodeHolder> {
	final ModifyInfoActivity activity;

	ModifyResultListener(ModifyInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onValue(ErrorCodeHolder codeHolder) {
		// Unregistering first means later ErrorCodeHolder notifications no longer reach this
		// instance.
		NotificationCenter.getInstance().unregister(ErrorCodeHolder.class, this);
		if (codeHolder.code != 0) {
			QTLog.i("ModifyInfoActivity", "change username or usersign fail, result" + "=" + codeHolder.code);
			Account service = (Account) ChannelHost.getInstance().getService("account_service");
			String msg = service.getErrorMessage(codeHolder.code);
			MessageUtil.showDialog(this.activity, "修改失败", msg);
		} else {
			SimpleUserProfile profile = (SimpleUserProfile) ChannelHost.getInstance().getService("user_service");
			Account account = (Account) ChannelHost.getInstance().getService("account_service");
			// If either service is missing, the success path returns here, which leaves the
			// activity open and the cached info unchanged.
			if (account == null || profile == null)
				return;

			AccountInfo userInfo = account.getUserInfo();
			if (this.activity.title.equals(this.activity.getResources().getString(R.string.strModifyName))) {
				userInfo.setNickname(this.activity.placeholder);
			} else if (this.activity.title.equals(this.activity.getResources().getString(R.string.strModifySig))) {
				userInfo.setSignature(this.activity.placeholder);
			}
			this.activity.finish();
			QTLog.i("ModifyInfoActivity", "change username or usersign success");
		}
	}
}
