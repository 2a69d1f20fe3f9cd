/*
 * Frame view that shows the current room's member list in a pull-to-refresh QTListView. The
 * constructor inflates the layout and wires a MemberAdapter into the list. It then asks the room
 * service's state profile to pull members of the anchor's room, registers this view for that
 * profile's room events and fetches the account service. MemberAdapter renders each AccountInfo as
 * a row with a default head, an avatar, an online icon and a nickname. The room event callbacks in
 * this class have empty bodies.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.account.Gender;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.room.RoomEventListener;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.account.AccountInfo;
import com.tencent.qt.qtx.ui.component.listview.QTListView;
import com.tencent.qt.qtx.ui.util.imagecache.ImageViewLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QTRoomMemberView extends FrameLayout implements RoomEventListener {
	QTListView listView;
	MemberAdapter adapter;
	Context context;
	ImageViewLoader imageCache;
	private final SparseArray<AccountInfo> userCache;
	
	@Override
	public void onPullMemberResult(int roomType, int currentRoomId,
			int channel, int result, List<AccountInfo> data) {
		
	}

	@Override
	public void onQueryRoomState(int result) {
		
	}



	@Override
	public void onQueryMyRoomNum(int num) {
		
	}

	@Override
	public void onUserJoinRoomEvent(int joinType, int roleType,
			AccountInfo accountInfo) {
		
	}

	@Override
	public void onUserQuitRoomEvent(int quitType, int roleType,
			AccountInfo accountInfo) {
		
	}
	
	Account account = null;
     private ValueListener<com.tencent.qt.base.account.AccountInfo> accountListener =
       new RoomMemberViewListener(this);


     @Override
     public void onQuerySubRoomsOnlines(int result, Map<String, Object> onlineInfo) {

     }

	/**
	 * The layout must be inflated before findViewById can return the list view, and the adapter
	 * must exist before it is set on that list. Pull-to-load is off and pull-to-refresh is on.
	 */
	public QTRoomMemberView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		inflate(context, R.layout.activity_qtroom_member, this);
		userCache = new SparseArray<AccountInfo>();
		adapter = new MemberAdapter(context);
		listView = (QTListView) findViewById(R.id.xListView);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		listView.setDivider(null);
		RoomInfo roomInfo = (RoomInfo) ChannelHost.getInstance().getService("room_service");
		roomInfo.getStateProfile().pullMembers((int)roomInfo.anchorInfo.roomId, 0, 0);
		roomInfo.getStateProfile().addListener(this);
		account = (Account) ChannelHost.getInstance().getService("account_service");
		
		imageCache = ImageViewLoader.getInstance();
	}
	
	public QTRoomMemberView(Context context) {
		this(context, null);
	}
	
	/**
	 * Adapter over a public list of members. T is bound to AccountInfo so each row can read
	 * gender, avatar data, user type and nickname.
	 */
	public static class MemberAdapter<T extends AccountInfo> extends BaseAdapter {
		public List<T> items = new ArrayList<T>();
		Context context;
		ImageViewLoader imageCache;

		@Override
		public Object getItem(int position) {
			return getMemberAt(position);
		}

		public MemberAdapter(Context context) {
			this.context = context;
			this.imageCache = ImageViewLoader.getInstance();
		}

		@Override
		public int getCount() {
			return items.size();
		}

		/**
		 * Replaces the contents of the existing list in place and returns 0; it returns -1 only if
		 * the list is null. It does not call notifyDataSetChanged, so callers have to do that
		 * afterwards.
		 */
		public int setItems(List<T> items) {
			if (this.items != null) {
				this.items.clear();
				this.items.addAll(items);
				return 0;
			}

			return -1;
		}

		public AccountInfo getMemberAt(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int arg0) {
			// Every row reports id 0, so ids cannot tell members apart.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated only when the list view passes none to recycle.
			if (convertView == null) {
				convertView = inflate(context, R.layout.room_user_info_item,
						null);
			}
			
			ImageView userLogo = (ImageView)convertView.findViewById(R.id.userlogo);
			ImageView userType = (ImageView)convertView.findViewById(R.id.usertype);
			AccountInfo accountInfo = items.get(position);
			
			// Female members get the girl default head and everyone else gets the boy one,
			// including a null entry. This happens before any real avatar is requested.
			if (accountInfo != null && accountInfo.getGender() == Gender.female) {
				userLogo.setImageResource(R.drawable.default_head_girl);
			} else {
				userLogo.setImageResource(R.drawable.default_head_boy);
			}
			
			// A real avatar is requested only when a head logo exists, its timestamp is non-zero
			// and the member is not marked as using the default face. The uin, 80 and the
			// timestamp are passed along with it.
			if (accountInfo != null && accountInfo.getHeadLogo() != null && accountInfo.getHeadTimestamp() != 0 && !accountInfo.isDefaultFace()) {
				imageCache.displayUserAvatar(accountInfo.getHeadLogo(), userLogo, accountInfo.getUin(), 80, accountInfo.getHeadTimestamp());
			}
			
			if (accountInfo != null && userType != null) {
				
				// The sex code is 0 for female and 1 for any other gender.
				setOnlineIcon(accountInfo.getUserType(),userType,accountInfo.getGender() == Gender.female?0:1);
				
			}
						
			TextView username = (TextView)convertView.findViewById(R.id.username);
			if (accountInfo != null && username != null) {
				
				username.setText(accountInfo.getNickname());
			}

			return convertView;
		}

		/**
		 * Picks the icon from the set for the given sex by user type: 0 white, 1 blue, 2 green, 6
		 * and 7 red, 8 yellow, 9 zise, 13 orange. Any other value, such as 3 or 10, hides the
		 * icon.
		 */
		private void setOnlineIcon(int index, ImageView userType,int sex) {
			if (userType == null) 
				return;

			// a recycled row may have had its icon hidden
			userType.setVisibility(View.VISIBLE);

			if(sex == 0)
			{
				switch (index) 
				{
				case 0:
					userType.setImageResource(R.drawable.online_white_girl);
					break;
				case 1:
					userType.setImageResource(R.drawable.online_blue_girl);
					break;
				case 2:
					userType.setImageResource(R.drawable.online_green_girl);
					break;
				case 6:
				case 7:
					userType.setImageResource(R.drawable.online_red_girl);
					break;
				case 8:
					userType.setImageResource(R.drawable.online_yellow_girl);
					break;
				case 9:
					userType.setImageResource(R.drawable.online_zise_girl);
					break;
				case 13:
					userType.setImageResource(R.drawable.online_orange_girl);
					break;
				default:
					userType.setVisibility(View.GONE);
					break;
				}
			}
			else
			{
				switch (index) 
				{
				case 0:
					userType.setImageResource(R.drawable.online_white_boy);
					break;
				case 1:
					userType.setImageResource(R.drawable.online_blue_boy);
					break;
				case 2:
					userType.setImageResource(R.drawable.online_green_boy);
					break;
				case 6:
				case 7:
					userType.setImageResource(R.drawable.online_red_boy);
					break;
				case 8:
					userType.setImageResource(R.drawable.online_yellow_boy);
					break;
				case 9:
					userType.setImageResource(R.drawable.online_zise_boy);
					break;
				case 13:
					userType.setImageResource(R.drawable.online_orange_boy);
					break;
				default:
					userType.setVisibility(View.GONE);
					break;
				}
			}

		}
	}
	
	/**
	 * Table of 14 entries indexed 0 to 13. The static block fills indices 1, 2 and 6 to 13; for
	 * example, index 6 maps to 3 and index 13 maps to 6. Indices 0, 3, 4 and 5 keep the default 0,
	 * and an index of 14 or more would throw.
	 */
	static final int[] roleRankMap = new int[14];
	static {
		roleRankMap[6] = 3;
		roleRankMap[7] = 4;
		roleRankMap[8] = 5;
		roleRankMap[1] = 2;
		roleRankMap[2] = 1;
		roleRankMap[9] = 7;
		roleRankMap[10] = 8;
		roleRankMap[11] = 9;
		roleRankMap[12] = 10;
		roleRankMap[13] = 6;
	}
}
