/*
 * Grid adapter that renders each action item of a room option menu as a cell with a label and an
 * icon. It reads the menu's item list directly, so its count and contents follow that list
 * whenever the grid asks.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.component.ActionItem;

class OptionMenuAdapter extends BaseAdapter {
	
	final RoomOptionMenu menu;
	 
	OptionMenuAdapter(RoomOptionMenu menu) {
		this.menu = menu;
	}

	@Override
	public int getCount() {
		return this.menu.items.size();
	}

	@Override
	public Object getItem(int pos) {
		return this.menu.items.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	/**
	 * Views are recycled through a ViewHolder stored in the view tag, so findViewById runs only
	 * when a new cell is inflated.
	 */
	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		
		if(null == convertView){ 
			convertView = View.inflate(this.menu.context, R.layout.room_menu_item, null);
			
			holder = new ViewHolder();
			holder.label = (TextView)convertView.findViewById(R.id.menu_txt);                
			holder.icon = (ImageView)convertView.findViewById(R.id.menu_img);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		 
		ActionItem item = (ActionItem)this.menu.items.get(pos);
		
		holder.label.setText(item.title);
		holder.icon.setImageDrawable(item.icon);
		// The icon's pressed state mirrors the item's checked flag, so checked items are drawn as
		// pressed.
		holder.icon.setPressed(item.checked);
		  
		return convertView;
	}
	
	class ViewHolder {                 
		TextView label;
		
		ImageView icon;
	}

}
