/*
 * Declares a callback that receives one value together with the string key it was published under.
 */
package com.tencent.qt.base.notification;

public interface KeyValueListener<T> {
	public void onKeyValue(String key,T value);
}
