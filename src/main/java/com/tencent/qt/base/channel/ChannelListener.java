/*
 * Callbacks for channel state changes and errors, each given as int codes.
 */
package com.tencent.qt.base.channel;

public  interface ChannelListener {
	public void onStateChanged(int state);

	public void onChannelError(int error, int cause);
}
