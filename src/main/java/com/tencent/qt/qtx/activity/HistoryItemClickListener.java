/*
 * Item click listener for the popup's history list. It finds the clicked row by its position in
 * the popup's items list. The clear-all row wipes the history; any other row is moved to the front
 * of the visit list and its room is joined.
 */
package com.tencent.qt.qtx.activity;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.tencent.qt.qtx.activity.qtroom.loading.JoinRoomPopup;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {


	final QuickEnterPopup owner;

	HistoryItemClickListener(QuickEnterPopup popup) {
		this.owner = popup;

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		QuickEnterPopup.ListItem listItem = owner.items.get(position);

		// viewType 1 marks the ClearAllItem; every other row is a HistoryItem, which the cast
		// below relies on.
		if (listItem.viewType == 1) {

			// clear all history
			owner.clearHistory();
			if  (owner.visitList!=null){
				owner.visitList.reset();
			}

		} else {
			QuickEnterPopup.HistoryItem historyItem = (QuickEnterPopup.HistoryItem) listItem;
			
			if  (owner.visitList!=null){
				// addRecord moves this room to the front of the list and rewrites the database
				// before the join starts.
				owner.visitList.addRecord(historyItem.entry.roomId,historyItem.entry.roomName);
			}
			// join the room
			JoinRoomPopup.showAndJoin((Activity)owner.appContext, historyItem.entry.roomId);
			
		}

	}

}
