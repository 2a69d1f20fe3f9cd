/*
 * Main-thread handler for the room topology activity. It applies topology replies and online-count
 * updates posted as messages. Message 100 carries a topology reply: its nodes are merged into the
 * activity's pending room list, sorted, sent out in batches and handed to the adapter, after which
 * the pending list is cleared and the cursor moves to the reply's parent room. Message 102 merges
 * a roomId-to-count map into the adapter. Message 103 clears all counts.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.os.Handler;
import android.os.Message;

import com.tencent.qt.base.extra.RoomNode;
import com.tencent.qt.base.extra.RoomTopoInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

class TopoHandler extends Handler {
	
	final RoomTopoActivity activity;
	
	TopoHandler(RoomTopoActivity activity){		
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) 
	{
		super.handleMessage(msg);
		
		switch(msg.what)
		{
			case 100:
			{
				RoomTopoInfo topoInfo = (RoomTopoInfo)msg.obj;
				
				// Replies are dropped when the activity has no pending list or the message carries
				// no reply.
				if(activity.roomList ==null || topoInfo == null)
					return;				
				
				activity.roomList.addAll(topoInfo.nodes);
				
				Collections.sort(activity.roomList);

				activity.sendMembersInBatches(activity.roomList);
				
				// With roomType 0 only nodes with priority below 2 reach the adapter. If none
				// qualify, the adapter is left untouched.
				if(activity.roomType == 0){
					
					List<RoomNode> subNodes =new ArrayList<RoomNode>();
					
					for(RoomNode node : activity.roomList){
						
						if(node.priority < 2)
							subNodes.add(node);
					}
										
					if(subNodes.size() > 0){
						activity.updateRoomList(subNodes);
					}
						
				} else {
					activity.updateRoomList(activity.roomList);
				}

				// The pending list is cleared only after it has been sorted, batched and handed to
				// the adapter.
				activity.roomList.clear();
				activity.cursorId = topoInfo.parentRoomId;
				
				// A parent room id of 0 subscribes to topology changes, then selects and scrolls
				// to the current room. Any other value calls subscribeRoomList(true) with the
				// cursor already moved to that parent.
				if(topoInfo.parentRoomId == 0){
					activity.subscribeTopo();
					activity.topoAdapter.selectNode(activity.currentRoomId);
					activity.listView.setSelection((int)activity.topoAdapter.getSelectedPosition());
				}				
				else
					activity.subscribeRoomList(true);
			}
			
			break;
				
			case 102:
			{
				HashMap<Long,Long> map =(HashMap<Long,Long>)msg.obj;
				
				if(map != null && activity.topoAdapter != null){
					activity.topoAdapter.putOnlineCounts(map);					
					activity.topoAdapter.notifyDataSetChanged();
				}					
				
			}
			break;
			
			case 103:
			{
				if(activity.topoAdapter != null){
					activity.topoAdapter.clearOnlineCounts();
					activity.topoAdapter.notifyDataSetChanged();
				}
					
			}
			break;                
		}
	}
}
