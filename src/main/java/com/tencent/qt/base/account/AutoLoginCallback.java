/*
 * Callback for login completion and per-step results; AutoLoginListener implements it.
 */
package com.tencent.qt.base.account;

public interface AutoLoginCallback {

	public abstract void onLoginFinished(String account, int errorCode,
			String errMsg, String type);

	public abstract void onStepResult(int code, int errorCode, String errMsg);

}
