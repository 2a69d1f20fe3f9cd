/*
 * Handles the submit click of the edit screen. It reads the edited text into the activity's shared
 * placeholder field and closes at once if that text equals the starting value. Otherwise it sends
 * the text as a name change or a signature change, chosen by the title the screen was opened with.
 */
package com.tencent.qt.qtx.activity;

import android.view.View;

import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.util.MessageUtil;

class ModifyInfoSubmitListener implements View.OnClickListener {
	final ModifyInfoActivity activity;

	ModifyInfoSubmitListener(ModifyInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// placeholder is read again by ModifyResultListener when the reply arrives, so it must be
		// set before modifyUserInfo is called.
		this.activity.placeholder = this.activity.contentEdit.getText().toString();
		QTLog.i("ModifyInfoActivity", "modify content=" + this.activity.placeholder + " strTitle=" + this.activity.title);
		if (this.activity.placeholder.equals(this.activity.defaultValue)) {
			this.activity.finish();
			return;
		}
		if (this.activity.title.equals(this.activity.getResources().getString(R.string.strModifyName))) {
			// A name that fails either check only gets a failure dialog listing the allowed
			// lengths, and nothing is sent.
			if (!this.activity.isValidName(this.activity.placeholder) || !this.activity.isWithinLength(this.activity.placeholder, 32))
				MessageUtil.showDialog(this.activity, "修改失败", "仅支持3-16位中文、3-32位数字英文和下划线");
			else {
				QTLog.i("ModifyInfoActivity", "modify name");
				this.activity.modifyUserInfo(this.activity.placeholder, null);
			}
		} else if (this.activity.title.equals(this.activity.getResources().getString(R.string.strModifySig))) {
			QTLog.i("ModifyInfoActivity", "modify sig");
			this.activity.modifyUserInfo(null, this.activity.placeholder);
		}
	}
}
