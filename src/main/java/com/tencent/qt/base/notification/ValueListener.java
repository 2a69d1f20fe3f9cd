/*
 * Declares a callback that receives one value of type T, with no key.
 */
package com.tencent.qt.base.notification;

public interface ValueListener<T> {
	public void onValue(T value);
}
