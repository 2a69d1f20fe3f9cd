/*
 * Full-screen popup for entering a room, either by typing its number or by picking it from recent
 * visits. The constructor builds one HistoryItem per cached VisitListDb record, adds a trailing
 * ClearAllItem, and wires listeners that call back into submitRoomNo, clearHistory and dismiss.
 * The VisitListDb is shared through ChannelHost under "visit_list" and posts refresh messages to
 * uiHandler, which runs refreshHistory; dismiss detaches that handler and this room-action
 * callback. Room outcomes arrive through onRoomError and onRoomMode and are posted to uiHandler as
 * a ToastTask or an EnterRoomTask.
 */
package com.tencent.qt.qtx.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.roomaction.RoomActionCallback;
import com.tencent.qt.base.roomaction.RoomActionHolder;
import com.tencent.qt.framework.util.CollectionUtils;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.activity.qtroom.loading.JoinRoomPopup;
import com.tencent.qt.qtx.ui.component.LoadingDialog;
import com.tencent.qt.framework.util.DeviceManager;
import com.tencent.qt.qtx.ui.util.MessageUtil;

import java.util.ArrayList;
import java.util.List;

public class QuickEnterPopup extends PopupWindow implements TextView.OnEditorActionListener,RoomActionCallback {
	/**
	 * The context this popup was constructed with. It is
	 * cast to Activity when joining a room, so it must be an Activity.
	 */
	Context appContext;
	/**
	 * Same message code that QuickEnterHandler handles and that VisitListDb.notifyChanged sends.
	 */
	private final int updateMsgWhat = 100;

	/**
	 * It is created during field initialisation, so the constructing thread must have a Looper, or
	 * the Handler constructor throws.
	 */
	private Handler uiHandler = new QuickEnterHandler(this);

	/**
	 * The shared VisitListDb; loadVisitList and dismiss reassign it from ChannelHost, so it can be
	 * null when the service is absent.
	 */
	VisitListDb visitList = null;

	/**
	 * ToastTask and EnterRoomTask cancel this and null it once a room outcome arrives.
	 */
	protected LoadingDialog progressDialog = null;
	EditText roomNoInput;
	ListView historyList;
	Button goButton;
	Button closeButton;

	// adapter objects
	List<ListItem> items;
	/**
	 * items must already hold its rows before this adapter is attached in the constructor.
	 */
	HistoryAdapter adapter;

	/**
	 * A single listener serves every history row's remove icon; it finds its row through the
	 * icon's tag.
	 */
	private View.OnClickListener removeClickListener = new RemoveItemClickListener(this);

	public QuickEnterPopup(Context context) {
		super(context);
		appContext = context;

		// Focusable so the room-number field can take keyboard input.
		setFocusable(true);
		setTouchable(true);
		setOutsideTouchable(true);

		// The popup is sized to the full screen dimensions reported by DeviceManager.
		int w = DeviceManager.getScreenWidth(appContext);
		int h = DeviceManager.getScreenHeight(appContext);

		setWidth(w);
		setHeight(h);

		View view = View.inflate(appContext, R.layout.dialog_quick_enter, null);

		setContentView(view);

		// init items
		items = new ArrayList<ListItem>();
		// Asking for the records makes sure the singleton store exists and has read its file; the
		// returned copy is discarded.
		VisitHistoryStore store = VisitHistoryStore.getInstance();
		// 确保历史记录已加载
		store.getRecords();
		List<VisitEntry> records = loadVisitList();
		// The ClearAllItem is added only when there is at least one record, so an empty history
		// shows an empty list.
		if (!CollectionUtils.isEmpty(records))
		{
			for (VisitEntry r : records)
			{
				HistoryItem item = new HistoryItem(r);
				items.add(item);
			}
			ClearAllItem cleaItem = new ClearAllItem();
			items.add(cleaItem);
		}

		roomNoInput = (EditText) view.findViewById(R.id.et_room_no);
		historyList = (ListView) view.findViewById(R.id.list_history);
		goButton = (Button) view.findViewById(R.id.btn_go);
		closeButton = (Button) view.findViewById(R.id.popup_close);

		adapter = new HistoryAdapter();
		historyList.setAdapter(adapter);
		historyList.setOnItemClickListener(new HistoryItemClickListener(this));
		goButton.setOnClickListener(new GoClickListener(this));
		closeButton.setOnClickListener(new CloseClickListener(this));

	}

	public Context getAppContext() {
		return appContext;
	}

	/**
	 * Places the popup at x 0, with its top at the anchor's screen y; an anchor at (40, 300) gives
	 * a popup at (0, 300).
	 */
	public void showAtViewLocation(View view) {
		int[] position = new int[2];
		view.getLocationOnScreen(position);

		showAtLocation(view, Gravity.NO_GRAVITY, 0, position[1]);
	}

	/**
	 * 加载访问历史，利用缓存，不会因为上下文新建而重新加载数据
	 * 
	 */
	private List<VisitEntry> loadVisitList() {
		// Reuses the VisitListDb cached in ChannelHost, so the database is read only on the first
		// call, which creates it with initial capacity 10.
		visitList = (VisitListDb) ChannelHost.getInstance().getService("visit_list");
		if (visitList == null) {
			visitList = new VisitListDb(10, appContext);
			visitList.loadFromDb();// 从数据库打开列表
			ChannelHost.getInstance().setService("visit_list", visitList);
		}
		// The popup that loaded most recently replaces any earlier handler, so notifyChanged
		// reaches this popup's refreshHistory.
		if (visitList != null) {
			visitList.setHandler(uiHandler);
		}
		// A shallow copy, so later changes to the shared list don't reorder the rows built from
		// it.
		return visitList.copyRecords();
	}

	/**
	 * The keyboard Go action acts like the go button and is reported as handled; other actions
	 * fall through to default handling.
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;
		if (actionId == EditorInfo.IME_ACTION_GO) {
			submitRoomNo();
			handled = true;
		}
		return handled;
	}

	/**
	 * 刷新访问历史
	 */
	final void refreshHistory() {
		// As in the constructor, this only makes sure the store is loaded; its result is unused.
		VisitHistoryStore store = VisitHistoryStore.getInstance();
		store.getRecords();

		List<VisitEntry> records = loadVisitList();

		// Unlike the constructor, this adds the ClearAllItem even when records is empty, which
		// leaves a lone clear-all row.
		items.clear();
		for (VisitEntry r : records)
		{
			HistoryItem item = new HistoryItem(r);
			items.add(item);
		}
		ClearAllItem cleaItem = new ClearAllItem();
		items.add(cleaItem);
		adapter.notifyDataSetChanged();
	}

	/**
	 * 提交房间号 准备进入房间
	 */
	public void submitRoomNo() {
		// check roomNo
		String roomNoText = roomNoInput.getText().toString().trim();
		// Empty input only hides the keyboard. Text such as "12a" fails to parse and lands in the
		// catch, and a value such as "-5" gets the invalid-number message.
		if (roomNoText.length() == 0) {
			MessageUtil.hideSoftInput(getAppContext(), roomNoInput.getWindowToken());
		} else {
			try {
				// parseLong also throws for values above Long.MAX_VALUE; the catch below handles
				// that case.
				long value = Long.parseLong(roomNoText);
				if (value < 0L) {
					MessageUtil.showMessage(getAppContext(), "请输入正确的房间号码", false);
				} else {
					MessageUtil.hideSoftInput(getAppContext(), roomNoInput.getWindowToken());

					// The cast requires that appContext is an Activity.
					JoinRoomPopup.showAndJoin((Activity) appContext, value);
				}
			} catch (Exception e) {
				MessageUtil.showMessage(getAppContext(), "请输入数字", false);
			}
		}
	}

	/**
	 * dismiss: 注销房间回调，并取消访问列表的更新通知
	 */
	@Override
	public void dismiss() {
		// If the room-action service is absent, only the visit-list handler is detached.
		RoomActionHolder roomActionService = (RoomActionHolder) ChannelHost.getInstance().getService("roomaction_service");
		if (roomActionService != null) {
			roomActionService.getProfile().clearCallback(this);
		}
		// The list is read again from ChannelHost, so the handler is cleared on the instance that
		// notifyChanged actually uses.
		visitList = (VisitListDb) ChannelHost.getInstance().getService("visit_list");
		if (visitList != null) {
			visitList.setHandler(null);// 取消消息
		}
		super.dismiss();
	}

	@Override
	public void onRoomError(int error, String raw) {
		// Error 0 is ignored. Any other code drops the room-action callback and posts the raw
		// text, so the dialog and toast work runs on uiHandler's thread.
		if (error != 0) {
			// 提示开房间失败
			RoomActionHolder roomActionService = (RoomActionHolder) ChannelHost.getInstance().getService("roomaction_service");
			roomActionService.getProfile().setCallback((RoomActionCallback) null);// 清空回调
			uiHandler.post(new ToastTask(this, raw));
		}

	}

	/**
	 * onRoomMode passes the mode to an EnterRoomTask on uiHandler, which picks and starts the room
	 * activity.
	 */
	@Override
	public void onRoomMode(int mode) {
		// 真正执行进房间操作
		uiHandler.post(new EnterRoomTask(this, mode));
	}

	/**
	 * Empties both stores, the VisitListDb (its memory and database table) and the file-backed
	 * VisitHistoryStore, then clears the rows so the list shows nothing.
	 */
	final void clearHistory() {
		if (visitList != null) {
			visitList.reset();
		}
		VisitHistoryStore.getInstance().clearRecords();
		items.clear();
		adapter.notifyDataSetChanged();
	}

	/**
	 * viewType 0 is a history row and 1 is the clear-all row; createItemView compares it with a
	 * recycled view's tag_item_type tag.
	 */
	abstract static class ListItem {
		public int viewType;

		public abstract View createItemView(Context context, View currentView, ViewGroup group);
	}

	// HistoryItem
	class HistoryItem extends ListItem {

		/**
		 * The record this row shows; the remove and join actions read roomId from it.
		 */
		VisitEntry entry;

		public HistoryItem(VisitEntry entry) {
			this.viewType = 0;
			this.entry = entry;
		}

		@Override
		public View createItemView(Context context, View currentView, ViewGroup group) {
			View ret = null;
			// A recycled view is reused only when its type tag matches. A clear-all view (type 1)
			// offered to a history row (type 0) is skipped and a new row is inflated.
			if (currentView != null) {
				Integer type = (Integer) currentView.getTag(R.id.tag_item_type);
				if (type != null && type.intValue() == viewType) {
					ret = currentView;
				}
			}

			if (ret == null) {
				// getView passes null for group, so the inflated row is returned without being
				// attached to a parent.
				ret = View.inflate(context, R.layout.listitem_history_item, group);
				ret.setTag(R.id.tag_item_type, viewType);
			}

			TextView roomNoView = (TextView) ret.findViewById(R.id.item_no_tw);
			roomNoView.setText(String.valueOf(entry.roomId));

			TextView roomNameView = (TextView) ret.findViewById(R.id.item_name_tw);
			roomNameView.setText(entry.roomName);

			ImageView removeButton = (ImageView) ret.findViewById(R.id.item_action_iv);
			// The tag lets the shared RemoveItemClickListener find which HistoryItem to delete.
			removeButton.setTag(this);
			removeButton.setOnClickListener(removeClickListener);

			return ret;
		}

	}

	// ClearAll
	class ClearAllItem extends ListItem {
		public String label;
		// 供外部监听器访问所属弹窗
		final QuickEnterPopup outer = QuickEnterPopup.this;

		public ClearAllItem() {
			this.viewType = 1;
			this.label = "全部清除";
		}

		@Override
		public View createItemView(Context context, View currentView, ViewGroup group) {
			View ret = null;
			if (currentView != null) {
				Integer type = (Integer) currentView.getTag(R.id.tag_item_type);
				if (type != null && type.intValue() == viewType) {
					ret = currentView;
				}
			}

			if (ret == null) {
				ret = View.inflate(context, R.layout.listitem_history_clear, group);
				ret.setTag(R.id.tag_item_type, viewType);
			}

			TextView clearAllTw = (TextView) ret.findViewById(R.id.item_clear_tw);
			// The label is wrapped in <u> so that Html.fromHtml renders it underlined.
			clearAllTw.setText(Html.fromHtml("<u>" + label + "</u>"));
			// A new ClearClickListener is attached on every bind, so tapping the label clears the
			// history directly.
			clearAllTw.setOnClickListener(new ClearClickListener(this));

			return ret;
		}

	}

	/**
	 * Reads items directly, so any change to that list must be followed by notifyDataSetChanged;
	 * item ids are simply positions.
	 */
	class HistoryAdapter extends BaseAdapter {

		@Override
		public int getCount() {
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

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ListItem item = (ListItem) getItem(position);
			// The real parent is not passed on, so rows are inflated without attaching.
			return item.createItemView(getAppContext(), convertView, null);
		}

	}
}
