/*
 * Groups the mic order entry type and the callback interface for mic order events. MicOrderItem is
 * a Session with a position and a sequence number. Listeners receive joins, exits, queries,
 * refreshes with a total, list changes, timeouts, time increments and state changes.
 */
package com.tencent.qt.base.room;

import java.util.List;

public interface MicOrderService {
	class MicOrderItem extends Session {
		public int position;
		public int sequence;
	}

	public interface MicOrderListener {
		void onManagerMicTimeInc(long ts);
		void onMicStateChange(int type);
		void onExitMicOrderList(int type, long uin);
		void onQueryMicOrderList(int type, List<MicOrderItem> orders);
		void onJoinMicOrderList(int type, MicOrderItem order);
		void onMicOrderTimeout(long uin, long ts, int value);
		
		void onMicOrderListRefresh(int type, List<MicOrderItem> orders, int total);
		void onMicOrderListChange(List<MicOrderItem> orders);
	}
}
