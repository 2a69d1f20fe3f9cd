/*
 * Topology reply filled by handleRoomTopo: result, room ids, owner, user limit and nodes.
 */
package com.tencent.qt.base.extra;

import java.util.List;

public class RoomTopoInfo {
	public int result;
	public long roomId;
	public long parentRoomId;
	public long ownerId;
	public int maxUsers;
	public List<RoomNode> nodes;
}
