/*
 * Runnable that toggles one room node in the topology adapter, which lets the toggle be posted to
 * a handler and run later.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.base.extra.RoomNode;

class NodeClickRunnable implements Runnable {

	final TopoAdapter adapter;
	
	private final RoomNode node;
	
	NodeClickRunnable(TopoAdapter adapter, RoomNode node){ 
		this.adapter = adapter;
		this.node =node;
	}
		
	@Override
	public void run() {	
		this.adapter.toggleNode(this.node);
	}
	
}
