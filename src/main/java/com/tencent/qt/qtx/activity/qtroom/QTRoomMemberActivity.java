/*
 * Shows the member list of the current sub room. onCreate registers as a RoomEventListener on the
 * state profile. It then either refills the list from the static memberCache, when that cache
 * holds more than 50 members of the same main and sub room and mode is 1, or clears the cache and
 * pulls members again. Room callbacks post messages to a Handler: 100 for a pull result, 102 for a
 * join, 103 for a quit and 104 for a room count. Pulled members are also queried for account
 * details in batches of 30. insertMember keeps the current user first and orders the rest by
 * memberSortOrder weight.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.account.AccountQueryListener;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.room.RoomEventListener;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.account.AccountInfo;
import com.tencent.qt.qtx.ui.base.TitleBaseActivity;
import com.tencent.qt.qtx.ui.component.listview.QTListView;

import java.util.List;
import java.util.Map;

public class QTRoomMemberActivity extends TitleBaseActivity implements RoomEventListener {
	QTListView memberList;
	RoomMemberAdapter adapter;
	Account account = null;
	Handler handler = new MemberHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If this returns early, launched is never set, so onDestroy skips the listener cleanup.
		if (getLauncher() == false) {
			return;
		}

		launched = true;
		setBackButtonEnabled(true);
		quitEnable = false;
		adapter = new RoomMemberAdapter(this);
		memberList = (QTListView) findViewById(R.id.xListView);
		memberList.setAdapter(adapter);
		memberList.setPullLoadEnable(false);
		memberList.setPullRefreshEnable(false);
		memberList.setDivider(null);
		account = (Account) ChannelHost.getInstance().getService(
				"account_service");

		RoomInfo roomInfo = (RoomInfo) ChannelHost.getInstance().getService(
				"room_service");
		if (roomInfo != null) {
			// Added before the pull is sent, so its reply cannot come before the listener.
			roomInfo.getStateProfile().addListener(this);
			// Example: a cache of 40 members, or a different room, clears the cache and pulls
			// again even if it still has entries.
			if (memberCache.size() > 50 && mainRoomId == roomInfo.roomInfo.roomId && subRoomId == roomInfo.anchorInfo.roomId
					&& roomInfo.mode == 1) {
				int num = memberCache.size();
				for (int i = 0; i < num; i++) {
					// The result is ignored here because these members are already in the cache.
					this.insertMember(memberCache.valueAt(i));
				}
			} else {
				mainRoomId = roomInfo.roomInfo.roomId;
				subRoomId = roomInfo.anchorInfo.roomId;
				memberCache.clear();
				roomInfo.getStateProfile().pullMembers((int) roomInfo.anchorInfo.roomId, 0, 0);
			}
			// The title becomes the live count from roomInfo.roomNum, replacing the title from
			// initTitle.
			setMemberCount(roomInfo.roomInfo.roomNum);
		}
	}
	@Override
	protected void initTitle() {
		setQTXTitle("房间成员");
	}


	protected void setMemberCount(int memberCount) {
		setQTXTitle("现场" + memberCount + "人");
	}
	@Override
	protected int getLayoutId() {
		return R.layout.activity_qtroom_member;
	}
	@Override
	public void onQueryRoomState(int roomRank) {
	}

	@Override
	protected void onDestroy() {
		try {
			// Cleanup runs only for an instance that got past the launch check in onCreate.
			if (launched) {
				RoomInfo roomInfo = (RoomInfo) ChannelHost
						.getInstance().getService("room_service");
				if (roomInfo != null) {
					roomInfo.getStateProfile().removeListener(this);
				}

				NotificationCenter.getInstance().unregister(com.tencent.qt.base.account.AccountInfo.class,
						accountListener);
			}
			super.onDestroy();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	class RoomMemberAdapter extends QTRoomMemberView.MemberAdapter<AccountInfo> {

		public RoomMemberAdapter(Context context) {
			super(context);
		}
		@Override
		public View getView(int position, View convertView,
							final ViewGroup parent) {

			ViewGroup itemView = (ViewGroup) super.getView(position, convertView, parent);
			return itemView;
		}
		

	}
	
	
	/**
	 * Static, so it outlives each activity. It is keyed by uin cast to int, and the two ids below
	 * record which main room and sub room it belongs to.
	 */
	static SparseArray<AccountInfo> memberCache = new SparseArray<AccountInfo>();
	private static long mainRoomId = 0;
	private static long subRoomId = 0;

	/**
	 * Splits the uins into batches of 30. For example, 75 members gives times 2 and last 15, so
	 * three queries of 30, 30 and 15 are sent. accountListener is registered before any query goes
	 * out.
	 */
	private void requestMemberInfo(List<AccountInfo> memberList) {
		try {
			RoomInfo roomInfo = (RoomInfo) ChannelHost
					.getInstance().getService("room_service");
			long roomId = roomInfo != null ? roomInfo.anchorInfo.roomId : 0;
			AccountQueryListener queryListener = (AccountQueryListener) ChannelHost
					.getInstance().getService("user_service");

			if (queryListener != null) {
				int total = memberList.size();
				int times = total / 30;
				int last = total % 30;
				int index = 0;

				NotificationCenter.getInstance().register(com.tencent.qt.base.account.AccountInfo.class, accountListener);

				if (times > 0) {
					// One array is reused for every full batch; each pass overwrites all 30 slots
					// before it is sent.
					long[] uids = new long[30];
					for (int i = 0; i < times; i++) {
						int j = 0;
						while (j < 30) {
							uids[j++] = memberList.get(index++).getUin();
						}
						queryListener.queryAccounts(roomId, uids);
					}
				}

				if (last <= 30) {
					long[] uids = new long[last];
					int j = 0;
					while (j < last) {
						uids[j++] = memberList.get(index++).getUin();
					}
					// A false return from the final query unregisters the account listener again.
					if (!queryListener.queryAccounts(roomId, uids))
						NotificationCenter.getInstance().unregister(
								com.tencent.qt.base.account.AccountInfo.class, accountListener);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPullMemberResult(int start, int num, int myRoomRank,
			int memberNum, List<AccountInfo> memberList) {
		// The list goes to the handler as message 100, while the account query below runs on the
		// calling thread.
		Message msg = Message.obtain();
		msg.obj = memberList;
		msg.what = 100;
		handler.sendMessage(msg);
		requestMemberInfo(memberList);
	}

	@Override
	public void onQueryMyRoomNum(int roomId) {
		// At most one 104 message is queued; calls that come while one is pending are dropped.
		if (!handler.hasMessages(104))
			handler.obtainMessage(104, roomId, roomId).sendToTarget();
	}

	@Override
	public void onQuerySubRoomsOnlines(int subRoomId,
			Map<String, Object> subRoomOnlines) {
	}

	// 以下是对成员列表的处理
	void cacheMembers(List<AccountInfo> members) {
		try {
			// Only members that insertMember accepts are cached, so rejected or duplicate entries
			// stay out. The adapter is notified once, after the loop.
			for (AccountInfo m : members) {
				if (insertMember(m)) {
					memberCache.put((int) m.getUin(), m);
				}
			}
			adapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	// Sort weight per member rank; higher weights are listed first
	static final int[] memberSortOrder;

	static {
		// Indexes are user types 0 to 13. Types 0, 3, 4 and 5 keep the default 0 and sort last,
		// and type 12 has the top weight of 10.
		int[] sort = new int[14];
		sort[2] = 1;
		sort[1] = 2;
		sort[6] = 3;
		sort[7] = 4;
		sort[8] = 5;

		sort[9] = 7;
		sort[10] = 8;
		sort[11] = 9;
		sort[12] = 10;

		sort[13] = 6;
		memberSortOrder = sort;
	}

	/**
	 * Returns false for null, a negative user type, a list already over 1000 entries, or a uin
	 * found earlier in the scan. Otherwise it inserts before the first entry with a strictly lower
	 * weight, so equal weights keep arrival order. Example: [me, type 12, type 1] plus a type 9
	 * (weight 7) stops at index 2.
	 */
	boolean insertMember(AccountInfo member) {
		try {
			// 确保是在UI线程
			assert (Looper.getMainLooper().getThread() == Thread
					.currentThread());
			if (member == null || member.getUserType() < 0 || adapter.items.size() > 1000) {
				return false;
			}
			if (account.getUserInfo().getUin() == member.getUin()) {
				adapter.items.add(0, member);
				return true;
			}
			int i = 0;
			while (i < adapter.items.size()) {
				AccountInfo that = adapter.items.get(i);
				// The current user's entry is skipped, so it stays at the head and takes part in
				// neither the duplicate check nor the weight comparison.
				if (that.getUin() != account.getUserInfo().getUin()) {
				} else {
					++i;
					continue;
				}
				if (that.getUin() == member.getUin()) {
					return false;
				}
				if (memberSortOrder[member.getUserType()] > memberSortOrder[that
						.getUserType()]) {
					break;
				}
				++i;
			}

			if (i == adapter.items.size())
				adapter.items.add(member);
			else
				adapter.items.add(i, member);

			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Copies profile fields onto the first matching list entry. The cached copy gets the same
	 * fields except status. Returns true even when no entry matches.
	 */
	boolean updateMember(AccountInfo member) {
		if (member == null)
			return false;
		try {
			for (int i = 0; i < adapter.items.size(); i++) {
				AccountInfo that = adapter.items.get(i);
				if (that.getUin() != member.getUin())
					continue;

				that.setNickname(member.getNickname());
				that.setGender(member.getGender());
				that.setFaceId(member.getFaceId());
				that.setLevel(member.getLevel());
				that.setVipFlag(member.getVipFlag());
				that.setStatus(member.getStatus());
				break;
			}
			AccountInfo cacheInfo = memberCache.get((int) member.getUin());
			if (cacheInfo != null) {
				cacheInfo.setNickname(member.getNickname());
				cacheInfo.setFaceId(member.getFaceId());
				cacheInfo.setLevel(member.getLevel());
				cacheInfo.setVipFlag(member.getVipFlag());
				cacheInfo.setGender(member.getGender());
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Removes only the first entry with a matching uin and leaves memberCache untouched. Returns
	 * true whether or not an entry was found.
	 */
	boolean removeMember(AccountInfo member) {
		if (member == null)
			return false;
		try {
			for (int i = 0; i < adapter.items.size(); i++) {
				if (adapter.items.get(i).getUin() == member.getUin()) {
					adapter.items.remove(i);
					break;
				}
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public void onUserJoinRoomEvent(int mainRoomId, int subRoomId,
			AccountInfo user) {
		// Join and quit events are posted as messages 102 and 103 rather than changing the list
		// here.
		Message msg = Message.obtain();
		msg.obj = user;
		msg.what = 102;
		handler.sendMessage(msg);
	}

	@Override
	public void onUserQuitRoomEvent(int mainRoomId, int subRoomId,
			AccountInfo user) {
		Message msg = Message.obtain();
		msg.obj = user;
		msg.what = 103;
		handler.sendMessage(msg);
	}

	/**
	 * Registered in requestMemberInfo and unregistered in onDestroy, or earlier when the final
	 * batch query returns false.
	 */
	private ValueListener<com.tencent.qt.base.account.AccountInfo> accountListener = new MemberListListener(this);

}
