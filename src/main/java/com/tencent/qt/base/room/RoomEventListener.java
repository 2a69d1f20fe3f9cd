package com.tencent.qt.base.room;

import com.tencent.qt.qtx.account.AccountInfo;

import java.util.List;
import java.util.Map;

/**
 * Callbacks for room events: members joining or quitting, room state, the count of one's own
 * rooms, sub-room online counts and paged member pulls. RoomMemberRef pairs a type with a uin,
 * both package-private.
 */
public interface RoomEventListener {
	void onUserJoinRoomEvent(int dwID, int index, AccountInfo user);

	void onUserQuitRoomEvent(int dwID, int index, AccountInfo user);

	void onQueryRoomState(int state);

	void onQueryMyRoomNum(int num);

	void onQuerySubRoomsOnlines(int roomid, Map<String, Object> suponline);

	void onPullMemberResult(int result, int start, int num, int pos,
			List<AccountInfo> list);

	public static class RoomMemberRef {
		int type; 
		long uin;
	}
}
