/*
 * Chat list entry for a paid gift message. It holds one ChatMessage, compares equal by that
 * message, and binds it into a recycled or newly inflated row. The row shows the sender nickname
 * with the gift name and state, loads the gift image, and repeats the state in a count field.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qt.base.extra.ItemInfo;
import com.tencent.qt.base.room.ChatMessage;
import com.tencent.qt.base.util.ImageUrls;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.util.imagecache.ImageViewLoader;

public class PayGiftItem extends ChatItem{
	public ChatMessage message;
	
	public PayGiftItem() {
		super(ChatItem.Type.paygift_message);
	}
	
	
	public void setMessage(ChatMessage msg) {
		this.message = msg;
	}


	@Override
	public boolean equals(Object o) {
		// Items are equal only when they are the same instance, or when the other is a PayGiftItem
		// and both messages are non-null and equal; two distinct items with null messages are
		// unequal.
		boolean bRet = false;
		if (o == null)
			return bRet;
		
		if (this == o){
			bRet = true;
		}else 
			if(o instanceof PayGiftItem){
				PayGiftItem a = (PayGiftItem)o;
				if (a.message != null && message != null)
				bRet = a.message.equals(message);
			}
		return bRet;
	}
	
	/**
	 * The image URL is built from the attachment description, and expireTime is narrowed to int
	 * before it goes to the loader.
	 */
	private void loadGiftImage(ImageView iv, ItemInfo attachment) {
		String url = ImageUrls.ossImageUrl(attachment.description);
		ImageViewLoader.getInstance().display(url, iv, (int)attachment.expireTime);
	}

	@Override
	public View getView(Context context, View view, ViewGroup parent) {
		View v = view;
		
		// reuse the recycled view only if it was built for this item type
		if(null != view){
			Integer tag = (Integer)v.getTag(R.id.tag_item_type);
			if(null == tag || tag.intValue() != getType().ordinal()){
				v = null;
			}
		}
		
		if (null == v) {
			v = View.inflate(context, R.layout.chat_msg_paygift_item, null);
			v.setTag(R.id.tag_item_type, Integer.valueOf(getType().ordinal()));
		}

		// With a null message the row is returned as inflated or recycled, with no field
		// rewritten.
		if(null != message){
			ItemInfo attachment = message.getAttachment();
			// Without an attachment only the name text is set; the image and count views keep
			// whatever a recycled row held.
			if(null == attachment){
				QTLog.i("tag", "tyctest message!=null gift==null");
				StringBuffer sb = new StringBuffer(message.getSession().getNickname()).append("：送出 礼物 ");
				TextView tv = (TextView)v.findViewById(R.id.msg_name_tw);
				tv.setText(sb);
				
			}else{
				// For nickname "X", gift name "rose" and state 3, the text reads "X：送出 rose 3".
				StringBuffer sb = new StringBuffer(message.getSession().getNickname()).append("：送出 ").append(attachment.name).append(" ").append(attachment.state);
				TextView tv = (TextView)v.findViewById(R.id.msg_name_tw);
				tv.setText(sb);

				ImageView iv = (ImageView)v.findViewById(R.id.paygift_iv);
				TextView stateTextView = (TextView)v.findViewById(R.id.paygift_count_tw);
				
				loadGiftImage(iv, attachment);
				stateTextView.setText(String.valueOf(attachment.state));
				
			}

		}

		return v;
	}
}
