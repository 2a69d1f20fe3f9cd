/*
 * Shows the recommended room types as a list of names. onCreate sets up the title, the views and
 * the adapter, registers this activity with the room list service and then requests the types. The
 * service answers through onGiftList, which passes the list to RecommendUpdateRunnable on the UI
 * thread. The activity stays registered until onDestroy removes it.
 */
package com.tencent.qt.qtx.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qt.base.ListenerDispatcher;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.extra.GiftListener;
import com.tencent.qt.base.extra.RoomListProfile.RoomType;
import com.tencent.qt.base.extra.RoomListService;
import com.tencent.qt.base.extra.RoomModuleManager;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.base.QTActivity;
import com.tencent.qt.qtx.ui.base.TitleBar;
import com.tencent.qt.qtx.ui.component.listview.QTListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecommendTypeListActivity extends QTActivity implements GiftListener {
	private QTListView recommendList;
	RecommendTypeAdapter adapter;

	LinearLayout progressBar;
	TitleBar titleBar;

	private RoomListService roomListService;

	private void bindViews() {
		progressBar = (LinearLayout) findViewById(R.id.progress_bar);
		recommendList = (QTListView) findViewById(R.id.xListView);
	}

	private void initTitleBar() {
		View title = findViewById(R.id.title_recommend);
		titleBar = new TitleBar(title);
		titleBar.setTitle("精彩推荐");
	}

	/**
	 * Needs recommendList to be bound by bindViews first. Pull-to-load and pull-to-refresh are
	 * both turned off, so the list changes only when a new result is handed over.
	 */
	private void initListView() {
		adapter = new RecommendTypeAdapter();
		recommendList.setDivider(null);
		recommendList.setPullLoadEnable(false);
		recommendList.setPullRefreshEnable(false);
		recommendList.setAdapter(adapter);

		// Registration must happen before the request in onCreate so the reply reaches onGiftList.
		roomListService = ((RoomModuleManager) ChannelHost.getInstance().getService("roomlist_service")).getRoomListService();
		roomListService.addListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initTitleBar();
		bindViews();
		initListView();

		roomListService.requestRecommendRoomTypes();
	}

	/**
	 * Removal goes through a cast to ListenerDispatcher, so the service object must implement that
	 * type or the cast throws ClassCastException.
	 */
	@Override
	protected void onDestroy() {
		((ListenerDispatcher) roomListService).removeListener(this);
		super.onDestroy();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_recommend_type;
	}

	@Override
	public void onGiftList(int errorCode, List<RoomType> roomTypes) {
		// The list is posted to the UI thread, where the adapter is changed; errorCode is not
		// passed on.
		runOnUiThread(new RecommendUpdateRunnable(this, roomTypes));
	}

	/**
	 * items starts empty, so getCount is 0 and no rows show until an update fills the list.
	 */
	class RecommendTypeAdapter extends BaseAdapter {
		List<RoomType> items = new ArrayList<RoomType>();

		@Override
		public Object getItem(int position) {
			return getItemAt(position);
		}

		@Override
		public int getCount() {
			return items.size();
		}

		public RoomType getItemAt(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports the same id, 0.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Rows are recycled: a row is inflated only when no convertView is given, and its
			// TextView is kept in a ViewHolder tag so a reused row skips findViewById.
			if (convertView == null) {
				convertView = View.inflate(RecommendTypeListActivity.this, R.layout.listitem_recommend_type, null);
				holder = new ViewHolder();
				holder.nameView = (TextView) convertView.findViewById(R.id.qq_friend_group_name);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			RoomType item = getItemAt(position);
			holder.nameView.setText(item.name);

			return convertView;
		}

		class ViewHolder {
			TextView nameView;
		}
	}

	/**
	 * Gift counts are not shown on this screen, so this callback is left empty.
	 */
	@Override
	public void onGiftCounts(int errorCode, HashMap<Long, Long> giftCounts) {
		// do nothing
	}

}
