/*
 * Callback for proxy login results; AccountHandler calls it with -1 when the proxy login times
 * out.
 */
package com.tencent.qt.base.account;

public interface LoginProxyCallback {
	void onProxyResult(int result, int seq, String msg);
}
