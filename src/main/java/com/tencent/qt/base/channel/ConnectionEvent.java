/*
 * Posted through NotificationCenter when the channel connects or breaks.
 */
package com.tencent.qt.base.channel;

public class ConnectionEvent {
	public boolean connected;
}
