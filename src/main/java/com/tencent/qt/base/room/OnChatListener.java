package com.tencent.qt.base.room;

/**
 * A listener of RoomService: chat lines sent (kind 0) and received (kind 1), code 4097.
 */
public interface OnChatListener {
	void onChat(TypedPayload payload);
}
