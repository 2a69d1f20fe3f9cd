/*
 * Contract for supplying the client's uin and checking a cookie string.
 */
package com.tencent.qt.base.room;

public interface ClientInfoProvider {
	long getUin();
	boolean verify(String cookie);
}
