/*
 * Node of a room tree: it holds children, finds descendants by id, ties the expanded state to a
 * flag bit and orders nodes by priority, weight and timestamp. Equality depends only on roomId.
 */
package com.tencent.qt.base.extra;

import java.util.ArrayList;
import java.util.List;

public class RoomNode implements Comparable
{

	public List<RoomNode> children;
	public long roomId;
	public long parentId;
	public int roomNum;
	public int index=-1;
	public boolean selected;
	public boolean expanded;
	public int weight;
	public String tag;
	public int priority;
	public long timestamp;
	public String name;
	public boolean visible=true;
	/** A main room's short id, default sub-room and logo (room info 381/1, tags 106, 112, 114). */
	public int shortId;
	public long defaultId, logo;
	/** The main room is in the user's stored rooms (收藏). */
	public boolean stored;
	private int flags;
	
	@Override
	public int compareTo(Object object) {
		return compareOrder((RoomNode)object);
	}
	
	public int getFlags()
	{
		return flags;
	}	
	
	public void setFlags(int anFlags)
	{
		this.flags = anFlags;
		// Only bit 0 sets expanded: flags 5 expands the node, while flags 4 collapses it and
		// clears tag.
		this.setExpanded((flags&1)!=0);
	}

	public void setExpanded(boolean anExpandFlag) 
	{
		expanded = anExpandFlag;
		if(!expanded)
		{
			tag = null;
		}
	}
	
	public void addChild(RoomNode anNode)
	{
		if(children == null)
		{
			children = new ArrayList<RoomNode>();
		}
		
		// Adding any child hides this node, even when the child is already present.
		visible = false;
		// contains relies on equals, so a second node with the same non-zero roomId is skipped;
		// nodes with roomId 0 are skipped only when they are the same object.
		if(!children.contains(anNode))
		{
		children.add(anNode);
		}
	}

	/**
	 * Depth-first search: each child is tested before its own subtree, and this node's own id is
	 * never checked.
	 */
	public RoomNode findById(long anRoomId) 
	{
		if(children!=null)
		{
			for(RoomNode i:children)
			{
				if(i.roomId==anRoomId)
					return i;
				
				RoomNode tempRoom = i.findById(anRoomId);
				if(tempRoom!=null)
				{
					return tempRoom;
				}
			}
		}
		return null;
	}
	
    @Override
    public boolean equals(Object o) {
    	if (o == this) {
    		return true;
    	}
    	// A node whose roomId is 0 equals only itself.
    	if(o==null || roomId == 0)
                return false;

        if(o instanceof RoomNode) 
        {
        	return ((RoomNode)o).roomId == roomId;
        }
        return false;
    }

    /**
     * Orders ascending by priority, then weight, then timestamp. Timestamps are compared directly,
     * not by their difference.
     */
    public int compareOrder(RoomNode node) {
        // Example: priorities 2 and 5 give -3; with equal priorities, weights 3 and 1 give 2.
        if (priority != node.priority)
            return priority - node.priority;
        if (weight != node.weight)
                return weight - node.weight;
        return timestamp < node.timestamp ? -1 : (timestamp == node.timestamp ? 0 : 1);
    }
}
