package com.tencent.qt.base.room;

import com.tencent.qt.qtx.account.AccountInfo;

public class Session extends AccountInfo {
	/**
	 * Starts false. RoomService sets it true when a message from the local user carries a count of
	 * 1.
	 */
	boolean authorized = false;
	public void setAuthorized(boolean authorized) {
		this.authorized = authorized;
	}
	
	public boolean isAuthorized() {
		return authorized;
	}
}
