/*
 * Runs a room screen: a ViewPager with three pages (screen messages, mic order, members) switched
 * by tab buttons, a title bar with a five-item popup option menu, and a listener keyed on
 * "RoomInfo" notifications. onCreate finds the views, builds the pages, registers
 * roomInfoListener, then reads the shared RoomInfo from AppStateService and sends attribute
 * requests for the main room and for the sub room. The sub room id is kept in subRoomId so that
 * handleRoomInfo can tell which room a reply map describes. Main-room replies set name, short id,
 * default id and logo on RoomInfo, and sub-room replies fill roomConfig and then apply it.
 * onDestroy unregisters the listener and detaches the three pages from the room services.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.tencent.qt.base.notification.KeyValueListener;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.protocol.Packet;
import com.tencent.qt.base.room.MicOrderController;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.base.room.RoomService;
import com.tencent.qt.base.extra.RoomModuleManager;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.app.AppStateService;
import com.tencent.qt.qtx.ui.base.TitleBaseActivity;
import com.tencent.qt.qtx.ui.component.ActionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QTRoomActivity extends TitleBaseActivity {
	/**
	 * Built and filled in initTitle; menu selections go to menuListener.
	 */
	RoomOptionMenu popupMenu;

	RadioButton screenTab;
	RadioButton micTab;
	RadioButton topoTab;
	RadioButton memberTab;

	private ImageView topLogo;
	ViewPager viewPager;

	private int selectedPage = 0;

	/**
	 * Found by the same id as viewPager, so both fields hold the same view; this one is the target
	 * of the exit animation.
	 */
	ViewPager pagerContainer;
	RelativeLayout roomLogo;
	/**
	 * Set in onCreate from anchorInfo.roomId and compared against reply room ids in
	 * handleRoomInfo.
	 */
	private long subRoomId;
	private PageAdapter pageAdapter;
	private RoomOptionMenu.OnMenuItemSelectListener menuListener = new RoomMenuListener(this);

	/**
	 * Must run after onCreate has looked up the views, because every field used here is still null
	 * before that.
	 */
	private void bindTabClicks() {
		screenTab.setOnClickListener(new SelectTab0ClickListener(this));
		micTab.setOnClickListener(new SelectTab1ClickListener(this));
		memberTab.setOnClickListener(new SelectTab2ClickListener(this));
		topoTab.setOnClickListener(new SelectTab3ClickListener(this));
		topLogo.setOnClickListener(new ScrollToTopClickListener(this));

	}

	/**
	 * Moves the logo and the pager from y offset 0 to -300 over 1000 ms with an overshoot curve.
	 * Both views start the same animation instance, so they move together.
	 */
	public void playExitAnimation() {
		TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -300);
		animation.setInterpolator(new OvershootInterpolator());
		animation.setDuration(1000);
		animation.setStartOffset(0);

		animation.setAnimationListener(new SlideOutAnimationListener(this));
		roomLogo.startAnimation(animation);
		pagerContainer.startAnimation(animation);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		screenTab = (RadioButton) findViewById(R.id.rb_navbar_screen);
		micTab = (RadioButton) findViewById(R.id.rb_navbar_mic);
		memberTab = (RadioButton) findViewById(R.id.rb_navbar_member);
		topoTab = (RadioButton) findViewById(R.id.rb_navbar_topo);
		roomLogo = (RelativeLayout) findViewById(R.id.rl_room_logo);
		topLogo = (ImageView) findViewById(R.id.iv_navbar_top);
		pagerContainer = (ViewPager) findViewById(R.id.vp_container);

		bindTabClicks();

		viewPager = (ViewPager) findViewById(R.id.vp_container);
		pageAdapter = new PageAdapter();
		// Page order matters: index 0 screen, 1 mic order, 2 members. onDestroy casts pages by
		// these indexes.
		pageAdapter.addPage(new ScreenMessageView(this));
		pageAdapter.addPage(new MicOrderView(this));
		pageAdapter.addPage(new QTRoomMemberView(this));
		viewPager.setAdapter(pageAdapter);
		viewPager.setOnPageChangeListener(new TabPageChangeListener(this));

		// Fires the first tab's click listener, so the start selection takes the same path as a
		// user tap.
		screenTab.performClick();
		// Registered before the requests below are sent.
		NotificationCenter.getInstance().addKeyListener("RoomInfo", roomInfoListener);
		// 查询主频道和子频道信息
		RoomInfo roomInfo = (RoomInfo) AppStateService.getInstance().getService(
				"room_service");
		// Stored before the requests go out, so a sub-room reply can be matched against it.
		subRoomId = roomInfo.anchorInfo.roomId;
		requestMainRoomMembers(roomInfo);

		requestSubRoomMembers(roomInfo);

	}

	@Override
	protected void onDestroy() {
		// Runs before super.onDestroy so no notification reaches this activity while it is being
		// torn down.
		NotificationCenter.getInstance().removeKeyListener("RoomInfo", roomInfoListener);
		// The pages registered themselves with the room's services when they were built.
		RoomInfo roomInfo = (RoomInfo) AppStateService.getInstance().getService("room_service");
		// Each page is detached from the service it listens to, using the page indexes fixed in
		// onCreate.
		if (roomInfo != null) {
			((RoomService) roomInfo.getClientInfo()).removeListener((ScreenMessageView) pageAdapter.pages.get(0));
			((MicOrderController) roomInfo.getMicOrderService()).removeListener((MicOrderView) pageAdapter.pages.get(1));
			roomInfo.getStateProfile().removeListener((QTRoomMemberView) pageAdapter.pages.get(2));
		}
		super.onDestroy();
	}

	/**
	 * Passes the main room id and a fixed list of four attribute codes to the room manager.
	 */
	private void requestMainRoomMembers(RoomInfo roomInfo) {
		RoomModuleManager roomModuleManager = (RoomModuleManager) AppStateService
				.getInstance().getService("roomlist_service");
		QTLog.v("QTRoomActivity", "main room id = " + roomInfo.roomInfo.roomId);
		roomModuleManager.getRoomManager().setRoomAttributes(roomInfo.roomInfo.roomId,
				new int[] { 0x6a, 0x0d, 0x72, 0x70 });
	}

	/**
	 * Same call for the sub room (anchorInfo.roomId), with a fixed list of thirteen attribute
	 * codes.
	 */
	private void requestSubRoomMembers(RoomInfo roomInfo) {
		RoomModuleManager roomModuleManager = (RoomModuleManager) AppStateService
				.getInstance().getService("roomlist_service");
		QTLog.v("QTRoomActivity", "sub room id = " + roomInfo.anchorInfo.roomId);
		roomModuleManager.getRoomManager().setRoomAttributes(roomInfo.anchorInfo.roomId,
				new int[] { 0x0a, 0x6d, 0x3c, 0x0d, 0x24, 0x26,
				0x6c, 0x25, 0x2b, 0x20, 0x21, 0x22, 0x8f });
	}

	@Override
	protected void initTitle() {
		setQTXTitle("大大A的房间");
		// The left button closes the screen and the right button opens the options through
		// ClickDelegateListener.
		setLeftTitleButton(R.drawable.title_return_normal,
				new CloseClickListener(this));
		setRightTitleButton("信息", new ClickDelegateListener(this));

		popupMenu = new RoomOptionMenu(this, -1, -2);

		// Row i pairs the normal icon at [0] with the pressed icon at [1]; it lines up with
		// menuNames[i], and the loop bound of 5 matches both arrays.
		int[][] menuIcons = { { R.drawable.channel_collection_unsel, R.drawable.channel_collection_sel },
				{ R.drawable.switch_channel_normal, R.drawable.switch_channel_press },
				{ R.drawable.online_y_friends_normal, R.drawable.online_y_friends_press },
				{ R.drawable.pause_normal, R.drawable.pause_press },
				{ R.drawable.menu_exit_channel, R.drawable.menu_exit_channel_gray }
		};
		CharSequence[] menuNames = { "收藏", "切换子频道", "房间成员", "挂机", "退出房间" };
		for (int i = 0; i < 5; i++)
		{
			StateListDrawable dra = new StateListDrawable();
			// The pressed state is added before the empty state set. StateListDrawable uses the
			// first entry that matches, and the empty set matches every state, so in reverse order
			// the pressed icon would never show.
			dra.addState(new int[] { android.R.attr.state_pressed }, getResources().getDrawable(menuIcons[i][1]));
			dra.addState(new int[] {}, getResources().getDrawable(menuIcons[i][0]));
			popupMenu.addItem(new ActionItem(dra, menuNames[i]));
		}
		popupMenu.setListener(menuListener);

	}
	@Override
	protected int getLayoutId() {
		return R.layout.activity_qtroom;
	}
	/**
	 * Serves a fixed list of prebuilt views. Each view is its own page key, so isViewFromObject
	 * compares by identity and destroyItem removes the view stored at that position.
	 */
	class PageAdapter extends PagerAdapter {

		List<View> pages = new ArrayList<>();

		public void addPage(View paramView) {
			this.pages.add(paramView);
		}

		@Override
		public void destroyItem(View paramView, int paramInt, Object paramObject) {
			((ViewPager) paramView).removeView(this.pages.get(paramInt));

		}

		@Override
		public void finishUpdate(View paramView) {
		}

		@Override
		public int getCount() {
			return this.pages.size();
		}

		@Override
		public Object instantiateItem(View paramView, int paramInt) {
			((ViewPager) paramView).addView(this.pages.get(paramInt));
			// Returning the view itself is what makes the identity check in isViewFromObject work.
			return this.pages.get(paramInt);
		}

		@Override
		public boolean isViewFromObject(View paramView, Object paramObject) {
			return paramView == paramObject;
		}

		@Override
		public void restoreState(Parcelable paramParcelable,
				ClassLoader paramClassLoader) {
		}

		@Override
		public Parcelable saveState() {
			// No pager state is kept, which is why restoreState has nothing to do.
			return null;
		}

		@Override
		public void startUpdate(View paramView) {
		}
	}
	/**
	 * Created with the instance, before onCreate runs, so the same non-null object is both
	 * registered and removed.
	 */
	private KeyValueListener<Map<String, Object>> roomInfoListener = new QTRoomInfoListener(this);
	/**
	 * Reads "result" as an Integer, where 0 means success. A success carries "RoomId": the main
	 * room id selects the name/logo branch, subRoomId selects the config branch, and any other id
	 * is ignored. A failure only logs "cause" when it is present.
	 */
	void handleRoomInfo(Map<String, Object> value) {
		RoomInfo roomInfo;
		QTLog.v("QTRoomActivity", "onQueryRoomInfo");
		int result = (Integer) value.get("result");
		QTLog.i("QTRoomActivity", "result = " + result);

		if (result == 0) {
			long roomId = (Long) value.get("RoomId");

			roomInfo = (RoomInfo) AppStateService.getInstance().getService(
					"room_service");
			// The main room is tested first, so if both ids were equal the main-room branch would
			// win.
			if (roomId == roomInfo.roomInfo.roomId) {

				Packet p = (Packet) value.get("Name");
				roomInfo.roomInfo.name = p.toString();
				if ((p = (Packet) value.get("ShortId")) != null) {
					// ShortId arrives as text and is parsed only when non-empty; for example
					// "1234" gives shortId 1234, and "" leaves the old value.
					String shortId = p.toString();
					if (!TextUtils.isEmpty(shortId))
						roomInfo.roomInfo.shortId = Integer.parseInt(shortId);
				}

				if ((p = (Packet) value.get("DefaultId")) != null) {
					roomInfo.roomInfo.defaultId = p.getInteger();
				}

				if ((p = (Packet) value.get("Logo")) != null) {
					roomInfo.roomInfo.logo = p.getInteger();
				}
			} else if (roomId == subRoomId) {
				Packet p = null;
				if ((p = (Packet) value.get("SpeakMode")) != null)
					roomInfo.roomConfig.micMode = p.getUnsignedByte();

				if ((p = (Packet) value.get("Interval")) != null) {
					roomInfo.roomConfig.micTime = (int) p.getInteger();
					// An Interval of 0 is replaced by 300, so micTime never stays 0 when the key
					// is present.
					if(roomInfo.roomConfig.micTime == 0){
						roomInfo.roomConfig.micTime = 300;
					}
				}
				if ((p = (Packet) value.get("CodecAbility")) != null)
					roomInfo.roomConfig.codecAbility = (int) p.getInteger();
				if ((p = (Packet) value.get("Name")) != null) {
					roomInfo.anchorInfo.name = p.toString();
				}
				if ((p = (Packet) value.get("Flag")) != null) {
					roomInfo.roomConfig.applyFlags((int) p.getInteger());
				}
				if ((p = (Packet) value.get("TextLenLimit")) != null) {
					roomInfo.roomConfig.textLenLimit = p.getShort();
				}
				if ((p = (Packet) value.get("SpeakDelayTime")) != null) {
					roomInfo.roomConfig.speakDelayTime = (int) p.getInteger();
				}
				if ((p = (Packet) value.get("TextBan")) != null) {
					roomInfo.roomConfig.textBan = p.getBoolean();
				}
				if ((p = (Packet) value.get("VoiceBan")) != null) {
					roomInfo.roomConfig.voiceBan = p.getBoolean();
				}
				if ((p = (Packet) value.get("Tourist_Ban")) != null) {
					roomInfo.roomConfig.touristBan = p.getBoolean();
				}
				if ((p = (Packet) value.get("Tourist_VoiceBan")) != null) {
					roomInfo.roomConfig.touristVoiceBan = p.getBoolean();
				}
				if ((p = (Packet) value.get("Tourist_TextBan")) != null) {
					roomInfo.roomConfig.touristTextBan = p.getBoolean();
				}
				if ((p = (Packet) value.get("Tourist_TicketBan")) != null) {
					roomInfo.roomConfig.touristTicketBan = p.getBoolean();
				}
				// Called after every config field has been written, so it sees the full update
				// from this reply.
				roomInfo.applySubRoomConfig();
			}
		} else {
			String cause = (String) value.get("cause");
			if (cause != null)
				QTLog.w("QTRoomActivity", "queryRoomInfo failed,cause = "
						+ cause);
		}
	}
}
