/*
 * Chat list row for a free-flower gift message that wraps one ChatMessage. Its view shows the
 * sender's nickname, a fixed label and the message's sequence value, plus one flower image for
 * each unit of that sequence.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qt.base.room.ChatMessage;
import com.tencent.qt.qtx.R;

public class FreeGiftMessageItem extends ChatItem {
	public ChatMessage message;

	public FreeGiftMessageItem() {
		super(ChatItem.Type.freegift_message);
	}

	public void setMessage(ChatMessage message) {
		this.message = message;
	}

	@Override
	public boolean equals(Object o) {
		if (o == null)
			return false;

		if (this == o)
			return true;

		// Items are equal only when both messages are non-null and equal, so an item with a null
		// message equals only itself.
		if (o instanceof FreeGiftMessageItem) {
			FreeGiftMessageItem item = (FreeGiftMessageItem) o;
			if (item.message != null && this.message != null
					&& item.message.equals(this.message))
				return true;
		}

		return false;
	}

	@Override
	public View getView(Context context, View view, ViewGroup parent) {
		// reuse the given view only if it was built for this item type
		if (view != null) {
			// The type ordinal stored under tag_item_type marks the layout a view was built for; a
			// missing tag or a different ordinal discards the view.
			Integer type = (Integer) view.getTag(R.id.tag_item_type);
			if (type == null || type != getType().ordinal())
				view = null;
		}
		if (view == null) {
			view = View.inflate(context, R.layout.chat_msg_freegift_item,
					null);
			view.setTag(R.id.tag_item_type, getType().ordinal());	
		}

			// With a null message the view is returned as it is, so a reused view keeps its
			// earlier content.
			if (message != null) {
				TextView name = (TextView) view.findViewById(R.id.msg_name_tw);
				LinearLayout linear = (LinearLayout)view.findViewById(R.id.linear_freeflow);
				StringBuffer text = new StringBuffer(message.getSession()
						.getNickname()).append("：送出 鲜花 ")
						.append(message.getSequence());
				name.setText(text);
				// Old flowers are removed first because a reused view may still hold the previous
				// message's images.
				linear.removeAllViews();
				// For example, a sequence of 3 adds three flower ImageViews, and 0 or a negative
				// value adds none.
				for(int i = 0; i < message.getSequence(); i++){
					ImageView flower = new ImageView(context);
					flower.setImageResource(R.drawable.gift_free_flower);
					linear.addView(flower);
				}
				
			}
		return view;
	}
}
