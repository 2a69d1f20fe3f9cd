/*
 * Frame layout that shows the room's public chat as rows of nickname and content. The constructor
 * inflates the layout, sets an adapter on the QTListView and registers with the room service's
 * RoomService as a chat listener. Each chat is passed to the UI thread, appended to the adapter's
 * message list and redrawn. Only text messages are rendered: word text elements are appended as
 * text, and face elements as inline drawables resolved by EmojiImageGetter.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.hummer.FaceElement;
import com.tencent.qt.base.hummer.HummerElement;
import com.tencent.qt.base.hummer.HummerMessage;
import com.tencent.qt.base.hummer.TextElement;
import com.tencent.qt.base.hummer.TextType;
import com.tencent.qt.base.room.ChatMessage;
import com.tencent.qt.base.room.OnChatListener;
import com.tencent.qt.base.room.RoomService;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.base.room.TypedPayload;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.component.listview.QTListView;
import com.tencent.qt.qtx.ui.util.FaceUtils;

import java.util.ArrayList;
import java.util.List;

public class ScreenMessageView extends FrameLayout implements OnChatListener {
	Context context;
	/**
	 * One getter is shared by every row; it turns each img source, a resource id, into a bounded
	 * drawable.
	 */
	Html.ImageGetter imageGetter = new EmojiImageGetter(this);
	
	ScreenMessageAdapter adapter;
	QTListView listView;
	
	public ScreenMessageView(Context context) {
		this(context, null);
		this.context = context;
	}
	
	public ScreenMessageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		inflate(context, R.layout.activity_qtroom_screen, this);
		
		adapter = new ScreenMessageAdapter();
		listView = (QTListView)findViewById(R.id.xListView);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		listView.setDivider(null);
		
		RoomInfo info = (RoomInfo) ChannelHost.getInstance().getService("room_service");
		// The casts require room_service to be a RoomInfo whose client info is a RoomService.
		RoomService controller = (RoomService) info.getClientInfo();
		controller.addListener(this);
	}
	
	class ScreenMessageAdapter extends BaseAdapter {
		/**
		 * ScreenMessageRefreshRunnable appends to this list on the UI thread, and getCount reads
		 * its size.
		 */
		public List<ChatMessage> messages = new ArrayList<ChatMessage>();;

		@Override
		public Object getItem(int position) {
			return getMessageAt(position);
		}

		@Override
		public int getCount() {
			return messages.size();
		}
		
		public ChatMessage getMessageAt(int position) {
			return messages.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Row views are recycled, and a new row is inflated only when the list offers none.
			if (convertView == null) {
				convertView = inflate(context, R.layout.listitem_screenmessage, null);
			}
			
			TextView tvUsername = (TextView)convertView.findViewById(R.id.tv_screenmessage_username);
			TextView tvContent = (TextView)convertView.findViewById(R.id.tv_screenmessage_content);
			// Both fields are cleared first because a recycled row may hold an earlier message; a
			// non-text message then leaves the row blank.
			tvContent.setText("");
			tvUsername.setText("");
			
			ChatMessage msg = getMessageAt(position);
			if (msg.getType() == ChatMessage.Type.text) {
				HummerMessage hm = msg.getPayload();
				tvUsername.setText(new StringBuilder(String.valueOf(msg.getSession().getNickname())).append(":").toString());
				
				for (HummerElement element : hm.getElements()) {
					if (element instanceof TextElement) {
						TextElement mte = (TextElement)element;
						// Only word-type text is shown, and other text types are skipped.
						if (mte.getTextType() == TextType.word) {
							tvContent.append(((TextElement)element).getText());
						}
					} else if (element instanceof FaceElement) {
						FaceElement ebe = (FaceElement)element;
						int resId = FaceUtils.getFaceResId(ebe.getIndex());
						// -1 means the face index has no drawable; for example, an unmapped index
						// 5 appends the literal placeholder text ending in 5.
						if (resId == -1) {
							tvContent.append("[:未知表情=" + ebe.getIndex() + ":]");
						} else {
							// The resource id is written into an img tag, which fromHtml passes
							// back to imageGetter as the source.
							tvContent.append(Html.fromHtml("<img src='"+resId+"'/>", imageGetter, null));
						}
					}
				}
			}

			return convertView;
		}
		
	}

	/**
	 * Hands the chat message to the UI thread, which adds it to the list; context must be an
	 * Activity.
	 */
	public void onChat(TypedPayload p) {
		((Activity)context).runOnUiThread( new ScreenMessageRefreshRunnable(this, (ChatMessage) p.data) );
	}
}
