package com.tencent.android.tpush;

/** Stand-in for the push SDK's registration result; the app only prints it. */
public class XGPushRegisterResult {
	private final String token;
	private final String account;

	XGPushRegisterResult(String token, String account) {
		this.token = token;
		this.account = account;
	}

	@Override
	public String toString() {
		return "XGPushRegisterResult[token=" + token + ", account=" + account + "]";
	}
}
