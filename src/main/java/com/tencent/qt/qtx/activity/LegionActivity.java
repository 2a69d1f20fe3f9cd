/*
 * Shows a room's chat as a message list above a chat input fragment. onCreate wires the adapter
 * into the list, places a ChatControlFragment in the input container and adds this activity as a
 * listener on the room service's client info; onDestroy removes it again. Chat events reach
 * onChat, which only hands a task to the UI thread and does not touch the list itself. The adapter
 * draws each text-type message as the sender's nickname plus content built from its word text and
 * face elements. initTitle builds the title bar and a three-item popup menu whose choices go to
 * popupMenuListener.
 */
package com.tencent.qt.qtx.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.hummer.FaceElement;
import com.tencent.qt.base.hummer.HummerElement;
import com.tencent.qt.base.hummer.HummerMessage;
import com.tencent.qt.base.hummer.TextElement;
import com.tencent.qt.base.hummer.TextType;
import com.tencent.qt.base.room.ChatMessage;
import com.tencent.qt.base.ListenerDispatcher;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.base.room.TypedPayload;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.base.TitleBaseActivity;
import com.tencent.qt.qtx.ui.component.ActionItem;
import com.tencent.qt.qtx.activity.qtroom.RoomOptionMenu;
import com.tencent.qt.qtx.ui.component.ChatControlFragment;
import com.tencent.qt.qtx.ui.component.listview.QTListView;
import com.tencent.qt.qtx.ui.util.FaceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat room screen: a message list above a chat input fragment. It registers itself with the room
 * service's chat dispatcher so that onChat is called.
 */
public class LegionActivity extends TitleBaseActivity {

	/**
	 * Pull-enabled list that shows the adapter's rows; found in onCreate.
	 */
	QTListView messageList;
	/**
	 * Its public messages list is the only data source, so getCount and getView read straight from
	 * it.
	 */
	MessageAdapter adapter;
	
	ChatControlFragment inputFragment;
	RoomOptionMenu popupMenu;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The view lookups below need the content view in place, and this class never sets it
		// itself, so super.onCreate must run first.
		super.onCreate(savedInstanceState);

	 
		adapter =new MessageAdapter();
	 
		messageList =(QTListView) findViewById(R.id.xListView);
		// Pull-to-refresh is on and load-more is off, so the list only offers the top gesture.
		messageList.setPullRefreshEnable(true);
		messageList.setPullLoadEnable(false);
		// A null divider removes the line drawn between message rows.
		messageList.setDivider(null);
		messageList.setAdapter(adapter);
		
		inputFragment = new ChatControlFragment();
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// replace drops whatever fragment is already in the container before adding the new one.
		transaction.replace(R.id.input_fragment_container, inputFragment);
		transaction.commit();
		
		// The service is looked up by name and cast, so the object registered as "room_service"
		// must be a RoomInfo; its chat service calls onChat by name.
		RoomInfo svc = (RoomInfo) ChannelHost.getInstance().getService("room_service");
		((ListenerDispatcher) svc.getClientInfo()).addListener(this);
	}

	@Override
	public void onDestroy() {
		// The service is looked up again rather than kept from onCreate, and both it and its
		// client info are null-checked, so teardown still completes if the service is gone.
		RoomInfo svc = (RoomInfo) ChannelHost.getInstance().getService("room_service");
		if (svc != null && svc.getClientInfo() != null)
			((ListenerDispatcher) svc.getClientInfo()).removeListener(this);
		// The listener is removed before super.onDestroy, so the dispatcher stops calling this
		// activity before it is torn down.
		super.onDestroy();
	}

	@Override
	protected void initTitle() {
		// Left button closes through LegionCloseListener and the right one goes to
		// LegionMenuClickListener; both get this activity.
		setQTXTitle("大大A的房间");
		setLeftTitleButton("返回",new LegionCloseListener(this));
		setRightTitleButton("信息",new LegionMenuClickListener(this)); 
		
		// The menu sizes itself to its content.
		popupMenu = new RoomOptionMenu(this, 
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Items are added in display order: info, traffic saving, then leave room.
		popupMenu.addItem(new ActionItem(this, "房间信息",
				R.drawable.nav_info));
		popupMenu.addItem(new ActionItem(this, "节省流量",
				R.drawable.room_menu_guaji));
		popupMenu.addItem(new ActionItem(this, "退出房间",
				R.drawable.room_menu_exit));
		// popupMenuListener is a field set at construction, so it is already non-null when this
		// runs.
		popupMenu.setListener(popupMenuListener);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.room_container;
	}
	
	/**
	 * The payload is not read here; runOnUiThread runs the task at once when already on the UI
	 * thread and posts it otherwise.
	 */
	public void onChat(final TypedPayload payload) {
		runOnUiThread(new LegionEmptyTask(this));
	}
 
	
	
	class MessageAdapter extends BaseAdapter{
		public List<ChatMessage> messages =new ArrayList<ChatMessage>();
		
		@Override
		public Object getItem(int position) {			
			return getMessage(position);
		}

		@Override
		public int getCount() {			
			return messages.size();
		}
		public ChatMessage getMessage(int position){
			return messages.get(position);
		}
		@Override
		public long getItemId(int position) {			
			// Every row reports id 0.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			// A recycled row is reused; otherwise a new one is inflated with no parent.
			if(view == null) view = layoutInflater.inflate(R.layout.listitem_screenmessage, null);
			
			TextView tvUsername = (TextView) view.findViewById(R.id.tv_screenmessage_username);
			TextView tvContent = (TextView) view.findViewById(R.id.tv_screenmessage_content);
			// Both fields are cleared first because a recycled row still holds the previous
			// message and content is appended, not set.
			tvContent.setText("");
			tvUsername.setText("");
			
			ChatMessage message = getMessage(position);
			// Messages of any other type leave both fields empty, giving a blank row.
			if (message.getType() == ChatMessage.Type.text) {
				HummerMessage msg = message.getPayload();
				tvUsername.setText(message.getSession().getNickname());
				for (HummerElement ele : msg.getElements()) {
					if (ele instanceof TextElement) {
						TextElement textElement = (TextElement) ele;
						// Only word-type text is appended; other text types are skipped.
						if (textElement.getTextType() == TextType.word)
							tvContent.append(textElement.getText());
					} else if (ele instanceof FaceElement) {
						// faces are rendered as inline images through imageGetter
						String replace = "<img src='"+FaceUtils.getFaceResId(((FaceElement) ele).getIndex())+"'/>";
						// The img src holds the drawable id from FaceUtils as decimal text, and
						// Html.fromHtml passes that string to imageGetter to obtain the picture.
						Spanned faceSpanned = Html.fromHtml(replace, imageGetter, null);
						
						// Appending keeps text and faces in the order of the message's elements.
						tvContent.append(faceSpanned);
					}
				}
			}
			
			return view;
		}
		
		
		
	}
	
	/**
	 * Built with this activity at construction, before any row is drawn.
	 */
	Html.ImageGetter imageGetter = new LegionImageGetter(this);
	private RoomOptionMenu.OnMenuItemSelectListener popupMenuListener = new LegionDialogListener(this);
}
