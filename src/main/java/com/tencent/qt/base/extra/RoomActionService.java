package com.tencent.qt.base.extra;

/**
 * 房间操作服务
 */

public interface RoomActionService {

	/**
	 * 更新房间.
	 * @param index 房间索引.
	 * @param version 房间版本.
	 */
	public boolean updateRoom(long userid, long index, long version);
	
	/**
	 * 更新房间,根据updateflag.
	 * @param index 房间索引.
	 * @param version 房间版本.
	 * @param updateFlag 更新标志位，确定要更新的字段.
	 */
	public boolean updateRoomWithFlag(long userid, long index, long version, int updateFlag);
	
	//用于设置房间属性
	public boolean setRoomAttributes(long userid, int[] properties);

	/**
	 * 删除房间.
	 * @param roomIndex 房间索引.
	 */
	public boolean deleteRoom(long roomIndex);
	
	/**
	 * 移除房间.
	 * @param roomIndex 房间索引.
	 */
	public boolean removeRoom(long roomIndex);
}
