/*
 * List adapter that keeps the room's chat rows as ChatItem objects in arrival order, capped at
 * 300. Batches of messages arrive through addMessages, and free and paid gifts arrive one at a
 * time through their own methods. Each message is wrapped in an item and skipped if the list
 * already contains an equal item. Otherwise it is appended, the oldest entries past 300 are
 * dropped, and the list view is notified. getView lets each item build its own row.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tencent.qt.base.room.ChatMessage;

import java.util.Collection;
import java.util.LinkedList;

public class ChatMessageAdapter extends BaseAdapter 
{
	Context context;	

	final LinkedList<ChatItem> items;

	public ChatMessageAdapter(Context context) 
	{
		this.context = context;
		items = new LinkedList<ChatItem>();
	}

	/**
	 * Image messages are skipped. The view is refreshed once per batch, and only if at least one
	 * item was added.
	 */
	public void addMessages(Collection<ChatMessage> messages) 
	{
		boolean changed = false;
		for (ChatMessage chatMessage : messages)
		{
			if (chatMessage.getType() != ChatMessage.Type.image)
			{
				ChatMessageItem messageItem = new ChatMessageItem();
				messageItem.setMessage(chatMessage);

				if (!items.contains(messageItem))
				{
					items.add(messageItem);
					changed = true;
				}
			}
		}

		if (changed)
		{
			if (items.size() > 300)
			{
				// Copies the oldest entries beyond the cap and then removes them, so the newest
				// 300 remain. For example, 305 items gives subList(0, 5).
				LinkedList<ChatItem> remains=new LinkedList<ChatItem>( items.subList(0, items.size()-300));
				items.removeAll(remains);
			}
			notifyDataSetChanged();
		}
	}

	public void clear() {
		items.clear();
		notifyDataSetChanged();
	}
	
	/**
	 * 免费礼物
	 */
	public void addFreeGift(ChatMessage message)
	{
		if (message.getType() == ChatMessage.Type.freegift)
		{
			FreeGiftMessageItem gift = new FreeGiftMessageItem();
			gift.setMessage(message);
			if (!items.contains(gift))
			{
				items.add(gift);

				if (items.size() > 300)
				{
					items.removeFirst();
				}
				notifyDataSetChanged();
			}
		}
	}

	/**
	 * 付费礼物
	 */
	public void addPayGift(ChatMessage message)
	{
		if (message.getType() == ChatMessage.Type.paygift)
		{
			PayGiftItem gift = new PayGiftItem();
			gift.setMessage(message);
			if (!items.contains(gift))
			{
				items.add(gift);

				if (items.size() > 300)
				{
					items.removeFirst();
				}
				notifyDataSetChanged();
			}
		}
	}
	
	@Override
	public int getCount() 
	{
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	MoreItem listener = null;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChatItem item = (ChatItem) getItem(position);
		return item.getView(context, convertView, null);
	}
}
