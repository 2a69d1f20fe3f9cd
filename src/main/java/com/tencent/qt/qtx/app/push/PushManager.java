/*
 * Registers and unregisters the device with the XG push service, using the context held by
 * ChannelHost. Registration results go to PushRegisterCallback, and the two static methods share
 * no state beyond the log tag.
 */
package com.tencent.qt.qtx.app.push;

import android.text.TextUtils;

import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.framework.log.QTLog;

public class PushManager {
	public static final String logTag = PushManager.class.getSimpleName();

	/**
	 * 向push服务注册
	 */
	public static void registerPush(String accessId) {
		try {
			// Debug mode is switched on for every registration, because the flag is hard-coded to
			// true.
			XGPushConfig.enableDebug(ChannelHost.getInstance().getContext(),
					true);
			QTLog.i(logTag,
					"push registerPush begining...");
			XGPushManager.registerPush(ChannelHost.getInstance().getContext(),
					accessId, new PushRegisterCallback());
			QTLog.i(logTag, "push agent started!");

			// The token is read right after the register call, and an empty value only logs a
			// warning; nothing is retried.
			String deviceToken = XGPushConfig.getToken(ChannelHost
					.getInstance().getContext());
			if (TextUtils.isEmpty(deviceToken)) {
				QTLog.w(logTag, "device token fetch failed!");
			} else {
				QTLog.i(logTag, "device token: " + deviceToken);
			}
		} catch (Exception e) {
			QTLog.printStackTrace(e);
		}
	}

	public static void unregisterPush() {
		QTLog.i(logTag, "unregisterPush");
		// Unlike registerPush, this call has no try/catch, so its exceptions reach the caller.
		XGPushManager.unregisterPush(ChannelHost.getInstance().getContext());
	}

}
