/*
 * Grid item click listener that first dismisses the option menu. Then, if a selection listener is
 * set, it reports the clicked item and its position.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;
import android.widget.AdapterView;

class OptionMenuItemClickListener implements AdapterView.OnItemClickListener {
	
	final RoomOptionMenu menu;
	
	OptionMenuItemClickListener(RoomOptionMenu menu){
		this.menu =menu;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {    
		menu.dismiss();
		  
		if(menu.listener != null)
			menu.listener.onMenuItemSelect(menu.items.get(position), position);
	}
}
