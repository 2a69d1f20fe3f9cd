/*
 * List adapter for a room tree that is flattened into one list. Top-level nodes (priority 1) are
 * always in the list, and expanding one inserts its children right after it. addNodes builds the
 * tree by attaching each lower-priority node to the top-level node whose roomId equals its
 * timestamp. Rows show the name, an online count from a shared map, a highlight for the selected
 * room, a branch or leaf icon and a lock icon. Tapping a branch's square asks the room-action
 * service to join that room and posts a toggle to the main thread. selectNode toggles the
 * top-level ancestor of a room.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.extra.RoomNode;
import com.tencent.qt.base.roomaction.RoomActionCallback;
import com.tencent.qt.base.roomaction.RoomActionHolder;
import com.tencent.qt.framework.util.CollectionUtils;
import com.tencent.qt.qtx.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class TopoAdapter extends BaseAdapter implements View.OnClickListener {
	Context context;
	
	List<RoomNode> nodes;
	
	/**
	 * Online counts keyed by roomId. Rooms missing from the map are shown as 0.
	 */
	HashMap<Long, Long> onlineCounts;
	
	/**
	 * Room id whose row is highlighted. 0 is the initial value.
	 */
	private long selectedId =0;
	
	/**
	 * Written both by selectNode and by getView when the highlighted row is rendered, so its value
	 * depends on which ran last.
	 */
	private long selectedPosition = 0;
	
	private Drawable leafIcon;
	private Drawable expandedIcon;
	private Drawable collapsedIcon;
	
	Handler handler;
	
	
	public TopoAdapter(Context context)
	{
		this.context = context;
		this.nodes = new ArrayList<RoomNode>();
		this.onlineCounts = new HashMap<Long, Long>();
		// The handler is bound to the main looper so that posted toggles change the list on the UI
		// thread.
		this.handler = new Handler(Looper.getMainLooper());
		
		this.leafIcon = context.getResources().getDrawable(R.drawable.room_leaf);
		this.expandedIcon = context.getResources().getDrawable(R.drawable.room_branch_uncollapse);
		this.collapsedIcon = context.getResources().getDrawable(R.drawable.room_branch_collapse);
	}
	
	public void setSelectedId(long id){
		this.selectedId = id;
	}
	
	public long getSelectedPosition(){
		return this.selectedPosition;
	}
	
	public void clearOnlineCounts(){
		this.onlineCounts.clear();
	}
	
	public void putOnlineCounts(HashMap<Long, Long> map){
		this.onlineCounts.putAll(map);		
	}
	
	public void addNodes(Collection<RoomNode> collection)
	{
		// A child is attached only if its parent is already a top-level node in the list, either
		// from an earlier call or from earlier in the same collection. Otherwise the child is
		// silently dropped, so parents must come before children.
		for (RoomNode node : collection) 
		{
			if (node.priority == 1)
			{
				this.nodes.add(node);
			}
			else 
			{
				RoomNode parent = getTopLevelNodeById(node.timestamp);
				if(parent != null)
				{
					parent.addChild(node);
				}
				
			}
		}
		
		// The list is re-sorted in RoomNode's natural order after each batch, then redrawn.
		Collections.sort(this.nodes);
		this.notifyDataSetChanged();
	}
	
	RoomActionCallback roomActionListener;
	
	public void setRoomActionListener(RoomActionCallback listener) {
		this.roomActionListener = listener;
	}
	
	
	/**
	 * Depth-first search in list order. It descends only into nodes whose visible flag is false,
	 * which the adapter treats as branches. A visible node that does not match is skipped along
	 * with its children. Returns null when nothing matches.
	 */
	private RoomNode findNodeById(long id, List<RoomNode> nodes) 
	{
		RoomNode result = null;
		for (RoomNode node : nodes) 
		{
			if (node.roomId == id) 
			{
				result = node;
				break;
			} 
			else if ( ! node.visible) 
			{
				RoomNode child = findNodeById(id, node.children);
				if (child != null)
				{
					result = child;
					break;
				}
			} 
			else 
			{
				continue;
			}
		}
		return result;
	}
	
	public RoomNode getNodeById(long id)
	{
		return findNodeById(id, nodes);
	}
	
	/**
	 * Matches only priority-1 nodes in the flat list, never children, and returns the first match
	 * or null.
	 */
	public RoomNode getTopLevelNodeById(long id) 
	{
		RoomNode node =null;
		for (RoomNode item : nodes) 
		{
			if (item.roomId == id && item.priority ==1) 
			{
				node =item;
				break;
			} 
		}
		
		return node;
	}
	
	@Override
	public int getCount() {
		return nodes.size();
	}
	
	@Override
	public Object getItem(int position) {
		return nodes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		RoomNode node = (RoomNode) getItem(position);
		
		View view = null;
		
		if (convertView != null) 
		{
			Object type = convertView.getTag(R.id.tag_item_type);
			
			if (type != null) 
			{
				int t = (Integer) type;
				
				// A recycled view is reused only when its tag equals this node's priority.
				// Priorities 2 and 3 both inflate the level-2 layout, but they never share
				// recycled views.
				if (t == node.priority) 
				{
					view = convertView;
				}
			}
		}
		
		if (view == null) 
		{
			int layoutId;
			if (node.priority >= 2)
			{
				layoutId = R.layout.listitem_topo_level_2;
			}
			else 
			{
				layoutId = R.layout.listitem_topo_level_1;;
			}
			
			view = View.inflate(context, layoutId, null);
			view.setTag(R.id.tag_item_type, node.priority);
		}
		
		TextView nameText = (TextView) view.findViewById(R.id.item_name_tv);
		nameText.setText(node.name);
		nameText.setTag(node);
		
		View lineLayout = view.findViewById(R.id.item_action_linelyt);
		
		if(lineLayout != null){
			// Rendering the selected room records its position as a side effect of drawing.
			if(this.selectedId == node.roomId){
				lineLayout.setBackgroundColor(0xFFDBDBEC);
				this.selectedPosition = position;
			}				
			else{
				lineLayout.setBackgroundColor(0xFFFFFFFF);
			}		
		}
		
		TextView onlineCountTv = (TextView) view.findViewById(R.id.item_onlinecount_tv);
		
		if(this.onlineCounts != null && onlineCountTv !=null){
			long onlineCount = 0;
			
			// A room absent from the map shows 0 followed by the fixed suffix.
			if(this.onlineCounts.containsKey(node.roomId))
				onlineCount = this.onlineCounts.get(node.roomId);		
	
			onlineCountTv.setText(new StringBuilder(Long.toString(onlineCount)).append("人").toString());
		}		
			
		View squareView = view.findViewById(R.id.item_action_fl);
		ImageView actionIv = (ImageView) view.findViewById(R.id.item_type_iv);
		// Nodes with visible set are leaves with no click target. Other nodes are branches: their
		// icon follows the selected flag, and the square carries the node and this listener.
		if (node.visible) 
		{
			actionIv.setImageDrawable(this.leafIcon);
			squareView.setTag(null);
			squareView.setOnClickListener(null);
		} 
		else 
		{
			actionIv.setImageDrawable(node.selected ? this.expandedIcon : this.collapsedIcon);
			squareView.setTag(node);
			squareView.setOnClickListener(this);
		}
		
		ImageView lockIv = (ImageView) view.findViewById(R.id.item_lock_iv);
		// The lock icon follows the node's expanded flag.
		if (node.expanded) 
		{
			lockIv.setVisibility(View.VISIBLE);
		} 
		else 
		{
			lockIv.setVisibility(View.GONE);
		}
		
		return view;
	}
	
	@Override
	public void onClick(View view) 
	{
		RoomNode node = (RoomNode) view.getTag();
		
		if(node != null)
		{
			// Only the branch square triggers a join. A nonzero timestamp is the parent room id,
			// so the node joins as a sub-room of that parent; a zero timestamp joins it as a main
			// room. A missing room-action service skips the join but not the toggle.
			if(view.getId() == R.id.item_action_fl)
			{	
				RoomActionHolder roomActionHolder = (RoomActionHolder) ChannelHost.getInstance().getService("roomaction_service");
				if(roomActionHolder != null){
					roomActionHolder.getProfile().setCallback(roomActionListener);
					
					if(node.timestamp != 0)
						roomActionHolder.getProfile().joinSubRoom(node.roomId, node.timestamp, true, "");
					else
						roomActionHolder.getProfile().joinMainRoom(node.roomId, true);
				}			
			}	
			
			// The toggle is posted rather than run inline, so the list changes after this click
			// handler returns.
			if(!node.visible)
				handler.post(new NodeClickRunnable(this, node));
		}
	}
	
	public void toggleNode(RoomNode node)
	{
		// Leaves and childless branches are ignored, and so is a node that is not currently in the
		// flat list (index -1).
		if (node.visible) return;
		if (CollectionUtils.isEmpty(node.children)) return;
		
		final int index = nodes.indexOf(node);
		
		if (index != -1) 
		{
			if (node.selected) 
			{
				// collapse
				node.selected = false;
				// Collapsing removes the node's direct children from the flat list.
				nodes.removeAll(node.children);
				notifyDataSetChanged();
			} 
			else 
			{
				// expand
				node.selected = true;
				// Children are inserted right after the parent. For example, a parent at index 2
				// with three children puts them at 3, 4 and 5.
				nodes.addAll(index + 1, node.children);
				this.notifyDataSetChanged();
			}
		}
	}	
	
	/**
	 * Finds the room, then walks up through parents using each node's timestamp until it reaches a
	 * priority-1 ancestor. That ancestor is toggled and true is returned. false means the room or
	 * a priority-1 ancestor was not found.
	 */
	public boolean selectNode(long roomId){
		RoomNode selectedNode =null;
		
		this.selectedPosition = 0;		
		
		for(RoomNode node : nodes){
			
			if(node.roomId == roomId){
				selectedNode = node;
				break;
			}				
			
			RoomNode subNode =node.findById(roomId);
			
			if(subNode != null){
				selectedNode = subNode;
				break;
			}
		}		
		
		if(selectedNode != null){
			
			RoomNode refNode =selectedNode;
			
			while(refNode.priority > 1){
				
				RoomNode preNode =null;
				
				for(RoomNode node : nodes){
					
					if(node.roomId == refNode.timestamp){
						preNode =node;
						break;
					}
					
					RoomNode subNode =node.findById(refNode.timestamp);
				
					if(subNode != null){
						preNode = subNode;
						break;
					}
					
					// Counts the list entries passed before the parent is found. For a priority-2
					// room whose parent sits at index 3, selectedPosition ends at 3. At deeper
					// levels the counts of each step are added together. A top-level room leaves
					// it at 0.
					selectedPosition++;			
				}
				
				// A missing parent stops the walk, and the priority check below then decides the
				// result.
				if(preNode !=null)
					refNode =preNode;
				else
					break;
			}
			
			if(refNode != null && 1 == refNode.priority){
				toggleNode(refNode);
				
				return true;
			}
		} 				
		
		return false;
	}				
}
