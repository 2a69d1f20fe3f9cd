/*
 * Builds a room action service and a room list service over the same ProxyServer and hands them
 * out; release clears only the action service reference.
 */
package com.tencent.qt.base.extra;

import com.tencent.qt.base.ListenerDispatcher;
import com.tencent.qt.base.channel.ProxyServer;

public class RoomModuleManager extends ListenerDispatcher {
	RoomActionService roomManager;
	RoomListService roomListService;
	
	public RoomModuleManager(ProxyServer proxyServer) {
		roomManager = new RoomProfile(proxyServer);
		roomListService = new RoomListProfile(proxyServer);
	}
	
	@Override
	public void release() {
		roomManager = null;
	}
	
	public RoomActionService getRoomManager() {
		return roomManager;
	}
	
	public RoomListService getRoomListService() {
		return roomListService;
	}
}
