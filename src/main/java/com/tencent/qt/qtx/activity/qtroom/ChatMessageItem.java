/*
 * Chat list entry that holds one chat message and renders it into a reusable row view. The row
 * shows the sender's nickname followed by a full-width colon. The message payload follows it: text
 * elements are appended as plain text, and face elements are appended as inline 20dp images when a
 * drawable resource is found for their index.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.qt.base.hummer.FaceElement;
import com.tencent.qt.base.hummer.HummerElement;
import com.tencent.qt.base.hummer.TextElement;
import com.tencent.qt.base.room.ChatMessage;
import com.tencent.qt.framework.util.CollectionUtils;
import com.tencent.qt.framework.util.DeviceManager;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.util.FaceUtils;

public class ChatMessageItem extends ChatItem {
	
	public ChatMessage message;
	
	public ChatMessageItem() {
		super(Type.chat_message);
	}
	
	public void setMessage(ChatMessage message) {
		this.message = message;
	}
	
	/**
	 * Two items are equal only when both hold non-null messages that compare equal. An item whose
	 * message is null equals only itself.
	 */
	@Override
	public boolean equals(Object o) {
		boolean isEquals = false;
		
		if (o == null) return false;
		
		if (this == o) return true;
		
		if (o instanceof ChatMessageItem) {
			ChatMessageItem temp = (ChatMessageItem) o;
			
			if (temp.message != null && this.message != null && temp.message.equals(this.message)) {
				isEquals =true;
			}
		}
		
		return isEquals;
	}

	@Override
	public View getView(Context context, View convertView, ViewGroup parent) {
		View view =null;
		
		// A recycled view is reused only if its type tag matches this item's type ordinal.
		// Otherwise a fresh chat_msg_item layout is inflated and tagged, so a row built from
		// another layout is never bound as a chat row.
		if(convertView != null){
			Object type = convertView.getTag(R.id.tag_item_type);				
	    	
			if(type != null){		
				int t = (Integer)type;
				
				if(t == getType().ordinal())
					view = convertView;			
			}	
		}
		
		if(view == null){
			view = View.inflate(context, R.layout.chat_msg_item, null);
			view.setTag(R.id.tag_item_type, getType().ordinal());
		}							
			
		TextView contentTxt = (TextView) view.findViewById(R.id.msg_content_tw);
		
		// With no message or no nickname, both text fields are cleared so that a recycled row
		// shows no stale name or content.
		if((message == null) || (null == message.getSession().getNickname())){
			TextView nameTxt = (TextView) view.findViewById(R.id.msg_name_tw);
			nameTxt.setText(null);
			contentTxt.setText(null);
		}				
		else{
			// Content is cleared before appending because a reused view still holds the previous
			// row's text.
			contentTxt.setText(null);
					
			StringBuffer nameSb =new StringBuffer(message.getSession().getNickname());
			nameSb.append("：");
			
			TextView nameTxt = (TextView) view.findViewById(R.id.msg_name_tw);
			nameTxt.setText(nameSb);
			
			if(message.getPayload() != null && !CollectionUtils.isEmpty(message.getPayload().getElements())){							
				for(HummerElement item : message.getPayload().getElements()){
					
					if(item instanceof TextElement){					
						contentTxt.append(((TextElement)item).toString());
					}else if(item instanceof FaceElement){
						
						// A space is appended before each face, which separates the icon from the
						// text before it.
						contentTxt.append(" ");
						
						FaceElement faceElement =(FaceElement)item;
						int indexFace = faceElement.getIndex();
						int resId = FaceUtils.getFaceResId(indexFace);
						
						String sFaceTag = faceElement.toString();
						SpannableString spannableString= new SpannableString(sFaceTag);
					
						// When no resource is found (-1) or the drawable is null, no span is set
						// and the face element's own string is appended as plain text.
						if(resId != -1)
						{
							Drawable drawable = context.getResources().getDrawable(resId);
							if(drawable != null){
								int size = DeviceManager.dip2px(context, 20.0F);
								drawable.setBounds(0, 0, size, size);
								ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
								// The image span covers the whole tag string, so the tag's
								// characters are drawn as a single 20dp icon.
								spannableString.setSpan(imageSpan, 0, sFaceTag.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
							}
						}				
						
						contentTxt.append(spannableString);
					}					
				}				
			} 				
		} 	
		
		return view;
	}		
}
