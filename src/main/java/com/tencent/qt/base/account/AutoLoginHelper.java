/*
 * Registers an AutoLoginListener with the account service and holds the main-thread handler and
 * optional activity that the listener posts to and redirects from.
 */
package com.tencent.qt.base.account;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qt.base.channel.ChannelHost;

public class AutoLoginHelper {
	Activity activity;
	Handler handler;

	Context context;

	String tag = "AutoLoginHelper";

	/**
	 * The account service must be registered, or setListener is called on null.
	 */
	public AutoLoginHelper() {
		handler = new Handler(Looper.getMainLooper());
		AutoLoginCallback listener = new AutoLoginListener(this);
		loginListener = listener;

		Account account = ((Account) ChannelHost.getInstance().getService(
				"account_service"));
		account.setListener(listener);
	}

	/**
	 * Runs the default constructor first, so the listener is registered before the activity is
	 * set.
	 */
	public AutoLoginHelper(Activity activity) {
		this();

		this.context = activity;
		this.activity = activity;
		handler = new Handler(Looper.getMainLooper());
	}

	AutoLoginCallback loginListener;
}
