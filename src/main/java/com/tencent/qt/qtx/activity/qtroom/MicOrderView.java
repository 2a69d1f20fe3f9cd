/*
 * Frame layout that shows the room's mic order as a list of nicknames. The constructor inflates
 * the layout, attaches an adapter to the QTListView, registers itself with the room service's
 * MicOrderController and requests the list. Query replies and list changes pass the new list to
 * the UI thread through runnables that swap it into the adapter. The other controller callbacks
 * have empty bodies. The context must be an Activity, because the callbacks cast it to reach
 * runOnUiThread.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.room.MicOrderController;
import com.tencent.qt.base.room.MicOrderService.MicOrderItem;
import com.tencent.qt.base.room.MicOrderService.MicOrderListener;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.component.listview.QTListView;

import java.util.ArrayList;
import java.util.List;

public class MicOrderView extends FrameLayout implements MicOrderListener {
	Context context;
	
	MicOrderAdapter adapter;
	QTListView listView;
	
	public MicOrderView(Context context) {
		this(context, null);
		// context is also set by the chained constructor, before it registers the
		// listener and sends the query.
		this.context = context;
	}
	
	public MicOrderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		inflate(context, R.layout.activity_qtroom_mic, this);
		
		adapter = new MicOrderAdapter();
		listView = (QTListView)findViewById(R.id.xListView);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		listView.setDivider(null);
		
		// The casts require room_service to return a RoomInfo whose mic order service is a
		// MicOrderController; otherwise a ClassCastException is thrown.
		RoomInfo info = (RoomInfo) ChannelHost.getInstance().getService("room_service");
		MicOrderController controller = (MicOrderController) info.getMicOrderService();
		controller.addListener(this);
		// The listener is registered before the query is sent, so the reply reaches
		// onQueryMicOrderList.
		controller.sendMicOrderQuery( 0 );
	}
	
	class MicOrderAdapter extends BaseAdapter {
		/**
		 * The update runnables replace this list wholesale on the UI thread instead of changing it
		 * in place.
		 */
		public List<MicOrderItem> orders = new ArrayList<MicOrderItem>();;

		@Override
		public Object getItem(int position) {
			return getOrderAt(position);
		}

		@Override
		public int getCount() {
			return orders.size();
		}
		
		public MicOrderItem getOrderAt(int position) {
			return orders.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh TextView is built for each row and convertView is ignored; the row shows
			// only the nickname.
			TextView tv = new TextView(context);
			tv.setText(getOrderAt(position).getNickname());
			return tv;
		}
	}

	@Override
	public void onQueryMicOrderList(int retCode, List<MicOrderItem> data) {
		((Activity)context).runOnUiThread( new MicOrderListUpdateRunnable(this, data) );
	}

	@Override
	public void onExitMicOrderList(int retCode, long uin) {

	}

	@Override
	public void onJoinMicOrderList(int retCode, MicOrderItem item) {

	}

	@Override
	public void onMicStateChange(int state) {

	}

	@Override
	public void onMicOrderListChange(List<MicOrderItem> data) {
		((Activity)context).runOnUiThread( new MicOrderChangeRunnable(this, data) );
	}

	@Override
	public void onMicOrderListRefresh(int retCode, List<MicOrderItem> data,
			int reason) {
			
	}

	@Override
	public void onManagerMicTimeInc(long timeSpend) {
		
	}

	@Override
	public void onMicOrderTimeout(long uin, long timeSpend, int reason) {
		
	}
}
