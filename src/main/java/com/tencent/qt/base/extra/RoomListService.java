/*
 * Request side of room listing: recommended types, a user's room list, batch online counts, and
 * listener registration.
 */
package com.tencent.qt.base.extra;

import java.util.List;

public interface RoomListService {

	/**
     * 请求推荐房间分类.
     * @return true, 成功提交请求
     */
	public boolean requestRecommendRoomTypes();

	public boolean queryRooms(long userId, long roomIndex);

	public boolean batchQueryOnlineCount(List <RoomNode> rooms);

	public void addListener(GiftListener l);
	
}
