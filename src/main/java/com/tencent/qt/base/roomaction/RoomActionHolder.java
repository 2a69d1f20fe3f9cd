/*
 * Owns one RoomActionProfile built on the given sender, which registers itself as that sender's
 * listener; release drops only this holder's reference and leaves the profile's own release to the
 * caller.
 */
package com.tencent.qt.base.roomaction;

import com.tencent.qt.base.ListenerDispatcher;
import com.tencent.qt.base.channel.ProxyServer;

public class RoomActionHolder extends ListenerDispatcher {

	RoomActionProfile profile;
	

	public RoomActionHolder(ProxyServer protocolSender) {
		profile = new RoomActionProfile(protocolSender);
	}
	
	public RoomActionProfile getProfile() {
		return profile;
	}

	@Override
	public void release() {
		profile = null;
	}
	
}
