/*
 * Event object carrying a single boolean flag.
 */
package com.tencent.qt.base.channel;

public class StatusEvent {
	public boolean flag;
}
