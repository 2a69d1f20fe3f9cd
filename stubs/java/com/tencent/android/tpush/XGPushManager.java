package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Stand-in for the push SDK's entry point. Registering gives the device a token (kept until
 * unregisterPush), answers the callback on the main thread and tells the app's XGPushBaseReceiver.
 */
public class XGPushManager {
	public static void registerPush(final Context context, final String account, final XGIOperateCallback callback) {
		String token = XGPushConfig.getToken(context);
		if (token.length() == 0) {
			token = UUID.randomUUID().toString().replace("-", "");
			context.getSharedPreferences(XGPushConfig.PREFS, 0).edit().putString("token", token).commit();
		}
		XGPushConfig.log("registered " + account + " token " + token);
		final String registered = token;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (callback != null) {
					callback.onSuccess(registered, 0);
				}
				context.sendBroadcast(XGPushBaseReceiver.intent(context, XGPushBaseReceiver.TYPE_REGISTER)
						.putExtra(XGPushBaseReceiver.EXTRA_TOKEN, registered).putExtra(XGPushBaseReceiver.EXTRA_ACCOUNT, account));
			}
		});
	}

	public static void unregisterPush(Context context) {
		context.getSharedPreferences(XGPushConfig.PREFS, 0).edit().clear().commit();
		XGPushConfig.log("unregistered");
		context.sendBroadcast(XGPushBaseReceiver.intent(context, XGPushBaseReceiver.TYPE_UNREGISTER));
	}
}
