/*
 * Click listener for a history row's remove icon. It deletes the tagged HistoryItem from the file
 * store, the popup's rows and the VisitListDb, then refreshes the list.
 */
package com.tencent.qt.qtx.activity;

import android.view.View;

class RemoveItemClickListener implements View.OnClickListener {
	final QuickEnterPopup owner;

	RemoveItemClickListener(QuickEnterPopup popup) {
		owner = popup;
	}

	@Override
	public void onClick(View v) {
		final QuickEnterPopup.HistoryItem item = (QuickEnterPopup.HistoryItem) v.getTag();

		// remove the item
		VisitHistoryStore.getInstance().removeRecord(item.entry);
		// items.remove matches by identity here, because ListItem does not override equals.
		owner.items.remove(item);
		
		if(owner.visitList!=null){
			owner.visitList.removeRecord(item.entry.roomId);
		}

		// With one history row plus the clear-all row, removing the history row leaves size 1, and
		// the lone clear-all row is dropped as well.
		if (owner.items.size() == 1) {
			owner.items.clear();// remove also the ClearAllItem
		}

		owner.adapter.notifyDataSetChanged();
	}

}
