/*
 * Dialog button handler that opens LoginActivity from the helper's activity, finishes that
 * activity and clears the reference.
 */
package com.tencent.qt.base.account;

import android.content.DialogInterface;
import android.content.Intent;

import com.tencent.qt.qtx.activity.login.LoginActivity;

class LoginRedirectClickListener implements DialogInterface.OnClickListener {

	final LoginErrorDialogTask task;

	LoginRedirectClickListener(LoginErrorDialogTask task) {
		this.task = task;
	}

	/**
	 * helper.activity must still be set when the button is pressed, since it is used without a
	 * null check.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(task.outer.helper.activity,
				LoginActivity.class);
		task.outer.helper.activity.startActivity(intent);
		task.outer.helper.activity.finish();

		task.outer.helper.activity = null;

	}
}
