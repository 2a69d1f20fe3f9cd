/*
 * Renders the chat list's "more" row. A recycled view is reused only when its type tag matches
 * this item's type; otherwise the row layout is inflated and tagged.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tencent.qt.qtx.R;

public class MoreItem extends ChatItem {
	private View.OnClickListener clickListener;
	
	@Override
	public View getView(Context context, View view, ViewGroup parent) {
		View itemView = view;
	
		// reuse the recycled view only if it was built for this item type
		if(null != view){
			Integer tag = (Integer)itemView.getTag(R.id.tag_item_type);
			if(null == tag || tag.intValue() != getType().ordinal()){
				itemView = null;
			}
		}
		if (null == itemView) {
			itemView = View.inflate(context, R.layout.chat_msg_more, null);
			itemView.setTag(R.id.tag_item_type, Integer.valueOf(getType().ordinal()));
		}

		Button btn = (Button) itemView.findViewById(R.id.more_btn);

		// The listener is set on every bind, so a recycled row never keeps another item's
		// listener.
		btn.setOnClickListener(clickListener);

		return itemView;
	}

	protected MoreItem() {
		super(null);
	}
}
