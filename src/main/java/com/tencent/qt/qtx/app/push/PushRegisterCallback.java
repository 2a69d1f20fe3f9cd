/*
 * Receives the result of the XG push registration started by PushManager and logs success or
 * failure under PushManager's log tag. The token, flag, error code and message passed in are not
 * logged.
 */
package com.tencent.qt.qtx.app.push;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.qt.framework.log.QTLog;

import java.util.Properties;

/**
 * 推送服务注册回调
 */
class PushRegisterCallback implements XGIOperateCallback {

	@Override
	public void onSuccess(Object token, int flag) {
		Properties properties = new Properties();
		properties.put("result", "0");
		QTLog.i(PushManager.logTag, "xinge registerpush success");
	}

	@Override
	public void onFail(Object action, int error, String message) {
		Properties properties = new Properties();
		properties.put("result", "1");
		QTLog.i(PushManager.logTag, "xinge registerpush fail");
	}
}
