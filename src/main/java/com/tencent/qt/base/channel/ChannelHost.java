/*
 * Holds the Android Context and a named service registry. The static instance, set by subclasses,
 * is what getInstance returns, and it stays null until set.
 */
package com.tencent.qt.base.channel;

import android.content.Context;

public abstract class ChannelHost {
	protected static ChannelHost instance = null;
	Context context;

	public static ChannelHost getInstance() {
		return instance;
	}

	public ChannelHost(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public abstract void setService(String name, Object service);

	public abstract Object getService(String name);
}
