/*
 * Value-carrying task that sends the activity to a room when run. Navigation goes to the node
 * passed separately to the constructor, not to the value that doRun receives.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.base.extra.RoomNode;
import com.tencent.qt.base.util.ValueRunnable;

class  NodeLoadTask extends ValueRunnable<RoomNode> {
	
	final RoomTopoActivity activity;
	
	private final RoomNode node;
	
	NodeLoadTask(RoomTopoActivity activity, RoomNode value, RoomNode node){
		super(value);
		this.activity = activity;
		this.node = node;
	}
	
	@Override
	protected void doRun(RoomNode value) {
		onNodeLoaded(value);
	}
	
	protected void onNodeLoaded(RoomNode value){
		activity.gotoRoom(this.node);
	}
}
