package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the push SDK's receiver base: turns the SDK's broadcasts (action ACTION, extra
 * EXTRA_TYPE naming the event) into the on* calls. Registered in the manifest for ACTION.
 */
public abstract class XGPushBaseReceiver extends BroadcastReceiver {
	public static final String ACTION = "com.tencent.android.tpush.action.PUSH";
	public static final String EXTRA_TYPE = "type", EXTRA_ERROR = "errorCode", EXTRA_TAG = "tag",
			EXTRA_CONTENT = "content", EXTRA_CUSTOM = "customContent", EXTRA_TOKEN = "token", EXTRA_ACCOUNT = "account";
	public static final String TYPE_TEXT = "text", TYPE_REGISTER = "register", TYPE_UNREGISTER = "unregister",
			TYPE_SET_TAG = "setTag", TYPE_DELETE_TAG = "deleteTag", TYPE_CLICKED = "clicked", TYPE_SHOWED = "showed";

	static Intent intent(Context context, String type) {
		return new Intent(ACTION).setPackage(context.getPackageName()).putExtra(EXTRA_TYPE, type);
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		String type = intent.getStringExtra(EXTRA_TYPE);
		int err = intent.getIntExtra(EXTRA_ERROR, 0);
		String tag = intent.getStringExtra(EXTRA_TAG);
		if (TYPE_TEXT.equals(type)) {
			onTextMessage(context, new XGPushTextMessage(intent.getStringExtra(EXTRA_CONTENT), intent.getStringExtra(EXTRA_CUSTOM)));
		} else if (TYPE_REGISTER.equals(type)) {
			onRegisterResult(context, err, new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN), intent.getStringExtra(EXTRA_ACCOUNT)));
		} else if (TYPE_UNREGISTER.equals(type)) {
			onUnregisterResult(context, err);
		} else if (TYPE_SET_TAG.equals(type)) {
			onSetTagResult(context, err, tag);
		} else if (TYPE_DELETE_TAG.equals(type)) {
			onDeleteTagResult(context, err, tag);
		} else if (TYPE_CLICKED.equals(type)) {
			onNotifactionClickedResult(context, new XGPushClickedResult());
		} else if (TYPE_SHOWED.equals(type)) {
			onNotifactionShowedResult(context, new XGPushShowedResult());
		}
	}

	public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

	public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult result);

	public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult result);

	public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

	public abstract void onSetTagResult(Context context, int errorCode, String tagName);

	public abstract void onTextMessage(Context context, XGPushTextMessage message);

	public abstract void onUnregisterResult(Context context, int errorCode);
}
