/*
 * Receives a room join's outcome: error code with message, or the room mode.
 */
package com.tencent.qt.base.roomaction;

public interface RoomActionCallback {

	void onRoomMode(int mode);
	void onRoomError(int errorCode, String errorMsg);
}
