/*
 * Edits one profile text value: the caller sends a title and the current value in the intent, and
 * the title sets the editor's shape. If it equals the strModifySig string, the box becomes a
 * taller multi-line field capped at 50 characters; otherwise it stays single-line and vertically
 * centred. Closing and submitting go to listeners built with this activity. modifyUserInfo sends
 * the change through the user profile service and waits for an ErrorCodeHolder notification, whose
 * listener onDestroy removes; isValidName and isWithinLength are the name checks.
 */
package com.tencent.qt.qtx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.account.ErrorCodeHolder;
import com.tencent.qt.base.account.SimpleUserProfile;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.R;

public class ModifyInfoActivity extends Activity {

	String title;
	String placeholder;
	String defaultValue;
	EditText contentEdit;
	private static int maxLength = 30;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_info);
		((ImageView) findViewById(R.id.iv_category)).setOnClickListener(new ModifyInfoCloseListener(this));

		Intent intent = getIntent();
		title = intent.getStringExtra("titletext");
		defaultValue = intent.getStringExtra("defaultstring");

		((TextView) findViewById(R.id.tv_title)).setText(title);
		contentEdit = (EditText) findViewById(R.id.et_content);
		// The titletext extra is required: without it title is null and this call throws.
		if (title.equals(getResources().getString(R.string.strModifySig))) {
			ViewGroup.LayoutParams lp = contentEdit.getLayoutParams();
			// Layout params are in pixels, so this is a fixed 200 px height whatever the screen
			// density.
			lp.height = 200;
			contentEdit.setLayoutParams(lp);
			contentEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(50) }); // 设置最大长度
			contentEdit.setSingleLine(false);
		} else
			contentEdit.setGravity(Gravity.CENTER_VERTICAL);
		contentEdit.setText(defaultValue);
		// Puts the cursor after the preset text.
		contentEdit.setSelection(contentEdit.getText().length());
		((Button) findViewById(R.id.btn_submit)).setOnClickListener(new ModifyInfoSubmitListener(this));

	}

	@Override
	protected void onDestroy() {
		NotificationCenter.getInstance().unregister(ErrorCodeHolder.class, modifyListener);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back gets the default handling; every other key returns false without calling super, so
		// it counts as not handled here.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			return super.onKeyDown(keyCode, event);
		} else {
			return false;
		}

	}

	final boolean isValidName(String name) {

		// matches needs the whole string to fit: 3 to 32 characters, each a CJK ideograph in this
		// range, an ASCII letter or digit, or an underscore. "ab" fails on length, "qt_01" passes
		// and "a b c" fails on the spaces.
		final String checkRegex = "([\u4e00-\u9fa5]|[a-zA-Z0-9]|[_]){3,32}"; // 支持汉字，英文字符_
		boolean bret = name.matches(checkRegex);

		QTLog.i("ModifyInfoActivity", "checkString" + " bret=" + bret);
		return bret;
	}

	/**
	 * Counts each ideograph as 2 and every other char as 1, then compares with the limit: "ab中"
	 * counts 1+1+2 = 4, so it passes for a limit of 4 and fails for 3.
	 */
	boolean isWithinLength(String name, int length) {

		int nStrlen = 0;
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			// 0x4e00-0x9fa5 是unicode编码中的汉字范围（19968-40869）
			if (c >= 19968 && c <= 40869) { // 判断是否为中文字符
				nStrlen += 2;
			} else {
				nStrlen += 1;
			}
		}
		boolean bRel = (nStrlen <= length) ;
		

		QTLog.i("ModifyInfoActivity", "checkLength" + "=" + bRel);
		return bRel;
	}

	/**
	 * Returns silently when either service is missing; otherwise the listener is registered before
	 * the request and removed at once if modifyAccount refuses it, since no reply would come.
	 */
	public void modifyUserInfo(String odlinfo, String newinfo) {

		SimpleUserProfile userProfile = (SimpleUserProfile) ChannelHost.getInstance().getService("user_service");
		Account accountService = (Account) ChannelHost.getInstance().getService("account_service");
		if (null == userProfile || null == accountService)
			return;

		accountService.getUserInfo();

		QTLog.i("ModifyInfoActivity", "modifyUserInfo");
		NotificationCenter.getInstance().register(ErrorCodeHolder.class, modifyListener);
		if (!userProfile.modifyAccount(odlinfo, newinfo)) {
			QTLog.i("ModifyInfoActivity", "modifyUserInfo unsubscribe");
			NotificationCenter.getInstance().unregister(ErrorCodeHolder.class, modifyListener);
		}
	}

	/**
	 * Seventeen messages in order, starting with the success text at index 0.
	 */
	private static final String errorMessages[] = { 
		"成功",
		"未知错误",
		"系统错误",
		"QT名已经存在",
		"此UIN已有账户",
		"账户不存在",
		"QT名太短",
		"QT名太长",
		"此QT名禁止使用",
		"参数错误",
		"CMEM访问ERROR",
		"QT名第一个字符是数字",
		"QT名以QT开头",
		"QT名是保留的",
		"没有改名机会了",
		"有脏词",
		"含有特殊字符"
	};

	/**
	 * Built with this activity at construction; the same instance is registered in modifyUserInfo
	 * and removed in onDestroy.
	 */
	private ValueListener<ErrorCodeHolder> modifyListener = new ModifyResultListener(this);
}
