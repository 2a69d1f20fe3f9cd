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

	/** Ids of the room session, sent in the quit request (0x181/3) and the voice join and exit (1412/226, 227). */
	private int sessionId, sessionKey, sessionFlags;
	/** The voice connection key of the join reply (SJoinRsp.VoiceConnKey). */
	private byte[] sessionBytes = new byte[0];

	public int getSessionId() {
		return sessionId;
	}

	public int getSessionKey() {
		return sessionKey;
	}

	public int getSessionFlags() {
		return sessionFlags;
	}

	public byte[] getSessionBytes() {
		return sessionBytes;
	}

	public void setSessionBytes(byte[] sessionBytes) {
		this.sessionBytes = sessionBytes;
	}
}
