/*
 * Runs a voice and chat room screen that ties together live chat, room-info queries, audio
 * routing, a report panel and a top bar that slides away on a timer. onCreate builds the menu and
 * views, requests main-room and sub-room attributes, and registers this activity as the only
 * state-profile listener and as a client-info listener. Chat events arrive through onChat, go to
 * uiHandler, are buffered in pendingMessages and are added to chatAdapter in batches. Room-info
 * replies come back under the NotificationCenter key "RoomInfo" and update the shared RoomInfo
 * service before the title and visit list are refreshed. onDestroy undoes these registrations and
 * the audio mode, but only when onCreate reached the point of setting launched.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.StateListDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.qtx.VoiceEngine;
import com.tencent.qt.base.ListenerDispatcher;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.extra.RoomModuleManager;
import com.tencent.qt.base.notification.KeyValueListener;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.protocol.Packet;
import com.tencent.qt.base.room.ChatMessage;
import com.tencent.qt.base.room.ClientInfoProvider;
import com.tencent.qt.base.room.IntHolder;
import com.tencent.qt.base.room.MicOrderService.MicOrderItem;
import com.tencent.qt.base.room.MicOrderService.MicOrderListener;
import com.tencent.qt.base.room.MicOrderController;
import com.tencent.qt.base.room.RoomEventListener;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.base.room.TypedPayload;
import com.tencent.qt.base.roomaction.RoomActionHolder;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.account.AccountInfo;
import com.tencent.qt.qtx.activity.VisitListDb;
import com.tencent.qt.qtx.app.AppStateService;
import com.tencent.qt.qtx.ui.base.TitleBaseActivity;
import com.tencent.qt.qtx.ui.component.ActionItem;
import com.tencent.qt.qtx.ui.component.ChatControlFragment;
import com.tencent.qt.qtx.ui.component.ResizeLayout;
import com.tencent.qt.qtx.ui.component.listview.QTListView;
import com.tencent.qt.qtx.ui.util.FaceUtils;
import com.tencent.qt.qtx.ui.util.UiUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Also serves as the mic-order, room-event and chat-control callback target, although most of
 * those callbacks are empty here.
 */
public class QTBaseRoomActivity extends TitleBaseActivity implements MicOrderListener, RoomEventListener,
		ChatControlFragment.ChatControlListener {
	/**
	 * Message codes for uiHandler: this class posts HIDE_TOPBAR, CHAT_FLUSH, CHAT_MESSAGE,
	 * SET_ROOM_ID and SET_ROOM_PERSON_NUM.
	 */
	private static final int HIDE_TOPBAR = 100;
	private static final int CHAT_MESSAGE = 102;
	private static final int CHAT_FLUSH = 103;
	private static final int SET_ROOM_ID = 104;
	private static final int SET_ROOM_PERSON_NUM = 105;
	private static final String LOG_LABEL = "QTBaseRoomActivity";
	// 菜单项: 声音开关, 切换子频道, 在线用户列表, 举报违规, 退出房间
	CharSequence[] menuTitlesSoundOn = new CharSequence[] { "关闭声音", "切换子频道", "在线用户列表", "举报违规", "退出房间" };
	/**
	 * Same five entries as menuTitlesSoundOn except the first, so index i in either array matches
	 * menu item i.
	 */
	CharSequence[] menuTitlesSoundOff = new CharSequence[] { "开启声音", "切换子频道", "在线用户列表", "举报违规", "退出房间" };
	ClientInfoProvider roomChannel;
	ChatMessageAdapter chatAdapter;
	QTListView chatList;
	/**
	 * Registered for two separate intent filters in registerHeadsetReceiver and unregistered once
	 * in onDestroy, which removes both registrations.
	 */
	private BroadcastReceiver headsetReceiver = new HeadsetReceiver(this);
	private ValueListener<IntHolder> roomListener = new StoreRoomCallback(this);
	protected ViewGroup contentLayout;
	ChatControlFragment inputFragment;
	ResizeLayout inputLayout;
	ResizeLayout charListLayout;
	// room top bar components
	RelativeLayout headTitleLayout;
	View tailTitleLayout;
	Button personNumButton;
	Button roomIdButton;
	protected boolean speakerOn;

	// room menu components
	protected boolean audioManaged;
	RoomOptionMenu popupMenu;
	
	
	protected ImageView micIcon; //微视频界面
	protected Bitmap defaultBitmap;

	/**
	 * Top bar state: 3 means shown, and hideTopBar only runs from 3 and sets 2. showTopBar only
	 * runs from 0 and sets 1, so the intermediate values block repeated calls while an animation
	 * is in progress.
	 */
	int panelState = 3;
	boolean inputBarShown;
	boolean menuShown = false;
	boolean dirty = false;
	// talking queue
	private List<ChatMessage> pendingMessages;
	/**
	 * Created during field initialization, so it is bound to the looper of the thread that
	 * constructs the activity, and every message posted below is handled there.
	 */
	Handler uiHandler = new MicRoomMessageHandler(this);

	private int savedVolume;

	/**
	 * Sub-room id taken from anchorInfo in queryRoomInfo, used by onRoomInfoResult to tell
	 * sub-room replies apart from main-room replies.
	 */
	private long subRoomId;

	private RoomOptionMenu.OnMenuItemSelectListener menuListener = new MicRoomMenuListener(this);

	// 举报界面
	LinearLayout reportContainer;
	private TextView reportItemFirst;
	private TextView reportItemSecond;
	private TextView reportCancel;

	/**
	 * Setup order matters: initMenu runs first because it starts the top-bar timer that hideTopBar
	 * depends on, and queryRoomInfo registers its listener before any reply can arrive.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Returning here skips setting launched, so onDestroy skips all teardown for a screen that
		// never registered anything.
		if (!getLauncher())
			return;

		launched = true;
		pendingMessages = new ArrayList<ChatMessage>();
		initMenu();

		inputBarShown = false;
		// 设置系统的音量由当前进程自动接管
		speakerOn = true;
		audioManaged = true;
		setFullScreen(true);

		queryRoomInfo();
		RoomInfo roomService = (RoomInfo) ChannelHost.getInstance().getService("room_service");
		if (roomService != null) {
			// Clearing before adding makes this activity the state profile's only listener, so a
			// previous room screen stops getting callbacks.
			roomService.getStateProfile().listeners.clear();
			roomService.getStateProfile().addListener(this);
			roomChannel = roomService.getClientInfo();
			((ListenerDispatcher) roomChannel).addListener(this);
		}

		initRoomViews();

		if (VoiceEngine.getInstance() != null) {
			// With no VoiceEngine instance audioManaged stays true; otherwise this screen manages
			// audio only while initStatus is zero or negative.
			audioManaged = (VoiceEngine.initStatus <= 0);
		}

		if (audioManaged) {
			AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			am.setMode(AudioManager.MODE_IN_COMMUNICATION);

			am.setSpeakerphoneOn(speakerOn);

			// The voice-call volume is saved only in this branch; the headset receiver is
			// registered only here, which matches the audioManaged check in onDestroy.
			savedVolume = am.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
			registerHeadsetReceiver();
		}
	}

	/**
	 * Two filters cover wired headset plugging and Bluetooth headset connection changes and
	 * deliver both to the same receiver.
	 */
	private void registerHeadsetReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_HEADSET_PLUG);
		registerReceiver(headsetReceiver, filter);

		filter = new IntentFilter();
		filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
		registerReceiver(headsetReceiver, filter);
	}

	/**
	 * Reverses onCreate: cancels timers, removes listeners, restores audio, then drops the
	 * references that uiHandler messages might otherwise reach.
	 */
	@Override
	protected void onDestroy() {
		if (!launched) {
			super.onDestroy();
			return;
		}

		uiHandler.removeMessages(HIDE_TOPBAR);
		uiHandler.removeMessages(CHAT_FLUSH);
		// Removing the key listener stops late room-info replies from calling onRoomInfoResult on
		// a destroyed screen.
		NotificationCenter.getInstance().removeKeyListener("RoomInfo", roomInfoListener);
		RoomInfo roomService = (RoomInfo) ChannelHost.getInstance().getService("room_service");
		if (roomService != null) {
			roomService.getStateProfile().removeListener(this);
			((MicOrderController) roomService.getMicOrderService()).removeListener(this);
			roomChannel = roomService.getClientInfo();
			if (roomChannel != null) {
				ListenerDispatcher dispatcher = (ListenerDispatcher) roomChannel;
				if (dispatcher != null) {
					dispatcher.removeListener(this);
				}
			}

		}
		// Chat queued before this screen stopped listening would reach the nulled pendingMessages.
		uiHandler.removeMessages(CHAT_MESSAGE);

		if (audioManaged) {
			// Guarded by audioManaged because the receiver was registered only under the same
			// condition, and unregistering an unregistered receiver throws.
			unregisterReceiver(headsetReceiver);
			AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			am.setMode(AudioManager.MODE_NORMAL);
			if (am.isSpeakerphoneOn())
				am.setSpeakerphoneOn(false);
		}
		

		if (defaultBitmap != null) {
			defaultBitmap.recycle();
		}

		// These are nulled after all pending uiHandler messages for this screen have been removed
		// above.
		chatAdapter = null;
		inputFragment = null;
		popupMenu = null;
		pendingMessages = null;
		super.onDestroy();
	}

	/**
	 * Builds the chat list, which has pull refresh and pull load turned off, the input fragment
	 * and its resize hooks, and the report panel; each report item is optional in the layout and
	 * is wired only if found.
	 */
	private void initRoomViews() {
		// 聊天内容显示界面
		chatAdapter = new ChatMessageAdapter(this);
		chatList = (QTListView) findViewById(R.id.chat_list);
		chatList.setDivider(null);
		chatList.initStyle();
		chatList.getRefreshHeader();
		chatList.setPullLoadEnable(false);
		chatList.setPullRefreshEnable(false);
		// 按需隐藏聊天列表的底部栏
		if (!UiUtil.isChatFooterEnabled()) {
			chatList.setFooterViewEnable(false);
		}
		chatList.setAdapter(chatAdapter);
		chatList.setOnTouchListener(new RoomTouchListener(this));

		// 键入文字界面内容
		inputFragment = new ChatControlFragment();
		FaceUtils.init(1);
		FaceUtils.init(0);
		inputFragment.setChatControlListener(this);
		inputLayout = (ResizeLayout) findViewById(R.id.root_input_layout);
		inputLayout.setOnResizeListener(inputFragment);
		inputFragment.setPanelStateListener(new MenuVisibilityListener(this));
		charListLayout = (ResizeLayout) findViewById(R.id.char_list_layout);
		chatList.setOnResizeListener(new ListRefreshListener(this));

		((Button) findViewById(R.id.say_btn)).setOnClickListener(new ToolbarClickListener(this));
		
		// 查看聊天内容举报界面
		reportContainer = (LinearLayout) findViewById(R.id.room_report_container);
		reportItemFirst = (TextView) findViewById(R.id.room_report_txv_2);
		reportItemSecond = (TextView) findViewById(R.id.room_report_txv_3);
		reportCancel = (TextView) findViewById(R.id.room_report_txv_cancel);
		// Each report view is null-checked separately, so a layout missing any of them still
		// loads.
		if (reportItemFirst != null) {
			reportItemFirst.setClickable(true);
			reportItemFirst.setOnClickListener(new FirstModeClickListener(this));
		}
		if (reportItemSecond != null) {
			reportItemSecond.setClickable(true);
			reportItemSecond.setOnClickListener(new SecondModeClickListener(this));
		}
		if (reportCancel != null) {
			reportCancel.setClickable(true);
			reportCancel.setOnClickListener(new HideReportClickListener(this));
		}
	}

	/**
	 * Sends the report type through the room-action service when that service exists, then hides
	 * the panel and shows the success dialog even when no service was found.
	 */
	void submitReport(int type) {
		RoomActionHolder service = (RoomActionHolder) ChannelHost.getInstance().getService("roomaction_service");
		if (service != null) {
			service.getProfile().report(type);
		}

		if (reportContainer != null) {
			reportContainer.setVisibility(View.GONE);
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提示").setMessage("反馈成功").setPositiveButton("确定", null).show();
	}

	/**
	 * Puts inputFragment into the container with a replace, so calling this twice does not stack
	 * two copies; commit is asynchronous, so the fragment may not be attached when setInputShown
	 * runs.
	 */
	final void showInputBar2() {
		QTLog.v(LOG_LABEL, "showInputBar()");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.input_fragment_container, inputFragment);
		transaction.commit();
		if (inputFragment != null)
			inputFragment.setInputShown(true);
	}

	/**
	 * Removes the fragment only when it is attached; otherwise the committed transaction is empty.
	 */
	private void hideInputBar2() {
		QTLog.v(LOG_LABEL, "hideInputBar()");
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if (inputFragment.isAdded())
			transaction.remove(inputFragment);
		transaction.commit();
	}

	@Override
	protected void initTitle() {
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_qtroom_base;
	}

	/**
	 * Builds the five-item popup menu from normal and pressed icon pairs, sets up the mic preview
	 * image, and finds the top-bar views before the auto-hide timer starts.
	 */
	private void initMenu() {
		setRightTitleButton(R.drawable.room_qt_more, new MenuClickListener(this));
		popupMenu = new RoomOptionMenu(this, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Row i holds {normal, pressed} drawables for the menu item i in menuTitlesSoundOn.
		int[][] iconsTypedIds = new int[][] {
				new int[] { R.drawable.pause_normal, R.drawable.pause_press },
				new int[] { R.drawable.switch_channel_normal, R.drawable.switch_channel_press },
				new int[] { R.drawable.online_y_friends_normal, R.drawable.online_y_friends_press },
				new int[] { R.drawable.report_normal, R.drawable.report_press },
				new int[] { R.drawable.menu_exit_channel, R.drawable.menu_exit_channel_gray } };

		for (int i = 0; i < iconsTypedIds.length; i++) {
			StateListDrawable drawable = new StateListDrawable();
			// The pressed state is added first because StateListDrawable picks the first matching
			// state, and the empty state set matches every state.
			drawable.addState(new int[] { android.R.attr.state_pressed },
					getResources().getDrawable(iconsTypedIds[i][1]));
			drawable.addState(new int[] {}, getResources().getDrawable(iconsTypedIds[i][0]));
			ActionItem actionItem = new ActionItem(drawable, menuTitlesSoundOn[i]);
			popupMenu.addItem(actionItem);
		}

		popupMenu.setListener(menuListener);

		// 微视频
		micIcon = (ImageView)findViewById(R.id.iv_mic_icon);
		
		// Kept in a field so onDestroy can recycle it.
		defaultBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_anchor_bg);
		
		micIcon.setImageBitmap(defaultBitmap);
		micIcon.setScaleType(ImageView.ScaleType.FIT_XY);
		micIcon.setClickable(true);
		RoomControlClickListener controlClickListener = new RoomControlClickListener(this);
		micIcon.setOnClickListener(controlClickListener);
		findViewById(R.id.iv_video_loading).setOnClickListener(controlClickListener);
		
		
		headTitleLayout = (RelativeLayout) findViewById(R.id.room_top_headtitle);
		tailTitleLayout = (View) findViewById(R.id.room_top_tailtitle);
		personNumButton = (Button) findViewById(R.id.room_person_num);
		roomIdButton = (Button) findViewById(R.id.room_id);
		// Must come after headTitleLayout and tailTitleLayout are set, because the HIDE_TOPBAR
		// message it schedules leads to animations on those views.
		resetAutoHide();
		contentLayout = (ViewGroup) findViewById(R.id.rl_content);
	}

	/**
	 * Cancels any pending HIDE_TOPBAR and posts a new one 5000 ms out, so every call restarts the
	 * countdown.
	 */
	final void resetAutoHide() {
		uiHandler.removeMessages(HIDE_TOPBAR);
		uiHandler.sendEmptyMessageDelayed(HIDE_TOPBAR, 5000L);
	}

	/**
	 * Dismisses the popup menu and slides the head bar up and the tail bar down by their own
	 * heights over 300 ms; the tail animation's listener receives the end of the transition.
	 */
	final void hideTopBar() {
		if (panelState == 3) {
			popupMenu.dismiss();
			panelState = 2;

			AnimationSet headAnimSet = new AnimationSet(true);
			TranslateAnimation headAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
					TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
					TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
			headAnim.setDuration(300);
			headAnimSet.addAnimation(headAnim);
			headTitleLayout.startAnimation(headAnimSet);

			AnimationSet tailAnimSet = new AnimationSet(true);
			TranslateAnimation tailAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
					TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
					TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
			tailAnim.setDuration(300);
			tailAnimSet.addAnimation(tailAnim);
			tailAnimSet.setAnimationListener(new TopBarHideAnimationListener(this));
			tailTitleLayout.startAnimation(tailAnimSet);
		}
	}

	/**
	 * Mirror of hideTopBar: runs only from state 0, and both bars slide back from one own-height
	 * offset to zero.
	 */
	final void showTopBar() {
		if (panelState == 0) {
			panelState = 1;

			AnimationSet headAnimSet = new AnimationSet(true);
			TranslateAnimation headAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
					TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
					TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
			headAnim.setDuration(300);
			headAnimSet.addAnimation(headAnim);
			headTitleLayout.startAnimation(headAnimSet);

			AnimationSet tailAnimSet = new AnimationSet(true);
			TranslateAnimation tailAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
					TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
					TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
			tailAnim.setDuration(300);
			tailAnimSet.addAnimation(tailAnim);
			tailAnimSet.setAnimationListener(new TopBarShowAnimationListener(this));
			tailTitleLayout.startAnimation(tailAnimSet);
		}
	}

	/**
	 * Removes the input fragment and also hides the soft keyboard, using the decor view's window
	 * token so it works whichever view has focus.
	 */
	@Override
	public void onBoardCollaspe() {
		hideInputBar2();

		InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		im.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
	}

	/**
	 * The listener is added before the attribute requests go out, so a quick reply is not lost; it
	 * is added again on each call, including from onActivityResult.
	 */
	private void queryRoomInfo() {
		NotificationCenter.getInstance().addKeyListener("RoomInfo", roomInfoListener);
		RoomInfo service = (RoomInfo) AppStateService.getInstance().getService("room_service");
		if (service != null) {
			// Must be stored before the requests go out, because onRoomInfoResult compares reply
			// ids against it.
			subRoomId = service.anchorInfo.roomId;
			queryMainRoomOnline(service);
			querySubRoomOnline(service);
		}
	}

	private void queryMainRoomOnline(RoomInfo service) {
		RoomModuleManager roomModuleManager = (RoomModuleManager) AppStateService.getInstance().getService("roomlist_service");
		QTLog.v(LOG_LABEL, "main room id = " + service.roomInfo.roomId);
		// Asks the room list service for a fixed set of attributes of the main room; the matching
		// reply comes back through roomInfoListener.
		roomModuleManager.getRoomManager().setRoomAttributes(service.roomInfo.roomId, new int[] { 106, 13, 114, 112 });
	}

	private void querySubRoomOnline(RoomInfo service) {
		RoomModuleManager roomModuleManager = (RoomModuleManager) AppStateService.getInstance().getService("roomlist_service");
		QTLog.v(LOG_LABEL, "sub room id = " + service.anchorInfo.roomId);
		int[] tlvs = new int[] { 10, 109, 60, 13, 36, 38, 108, 37, 43, 32, 33, 34, 143 };
		roomModuleManager.getRoomManager().setRoomAttributes(service.anchorInfo.roomId, tlvs);
	}

	/**
	 * On success the reply is routed by its RoomId: the main room id updates roomInfo and the
	 * title, and subRoomId updates roomConfig, applies it and refreshes the title; any other id is
	 * ignored. Each optional attribute packet is applied only when present.
	 */
	void onRoomInfoResult(Map<String, Object> event) {
		QTLog.v(LOG_LABEL, "onQueryRoomInfo");
		int result = (Integer) event.get("result");
		QTLog.i(LOG_LABEL, "result = " + result);
		// A nonzero result only logs the cause, if there is one, and leaves the stored room data
		// unchanged.
		if (result != 0) {
			String cause = (String) event.get("cause");
			if (cause != null) {
				QTLog.w(LOG_LABEL, "queryRoomInfo failed,cause = " + cause);
			}
		} else {
			long roomId = (Long) event.get("RoomId");
			RoomInfo service = (RoomInfo) AppStateService.getInstance().getService("room_service");
			if (roomId == service.roomInfo.roomId) {
				Packet roomName = (Packet) event.get("Name");
				service.roomInfo.name = roomName.toString();
				Packet pact = (Packet) event.get("ShortId");
				if (pact != null) {
					String shortId = pact.toString();
					// An empty ShortId string is skipped, so the earlier shortId value is kept.
					if (!TextUtils.isEmpty(shortId))
						service.roomInfo.shortId = Integer.parseInt(shortId);
				}
				pact = (Packet) event.get("DefaultId");
				if (pact != null) {
					service.roomInfo.defaultId = pact.getInteger();
				}
				pact = (Packet) event.get("Logo");
				if (pact != null) {
					service.roomInfo.logo = pact.getInteger();
				}
				updateMainRoomTitle();
			} else if (roomId == subRoomId) {
				Packet speakMode = (Packet) event.get("SpeakMode");
				if (speakMode != null) {
					service.roomConfig.micMode = speakMode.getUnsignedByte();
				}

				Packet interval = (Packet) event.get("Interval");
				if (interval != null) {
					service.roomConfig.micTime = (int) interval.getInteger();
					// A reported interval of 0 is replaced by 300; for example a reply with
					// Interval 0 leaves micTime 300, while Interval 120 leaves 120.
					if (service.roomConfig.micTime == 0) {
						service.roomConfig.micTime = 300;
					}
				}

				Packet codecAblity = (Packet) event.get("CodecAbility");
				if (codecAblity != null) {
					service.roomConfig.codecAbility = (int) codecAblity.getInteger();
				}

				Packet name = (Packet) event.get("Name");
				if (name != null) {
					service.anchorInfo.name = name.toString();
				}

				Packet flag = (Packet) event.get("Flag");
				if (flag != null) {
					service.roomConfig.applyFlags((int) flag.getInteger());
				}

				Packet lengthLimit = (Packet) event.get("TextLenLimit");
				if (lengthLimit != null) {
					service.roomConfig.textLenLimit = lengthLimit.getShort();
				}

				Packet delayTime = (Packet) event.get("SpeakDelayTime");
				if (delayTime != null) {
					service.roomConfig.speakDelayTime = (int) delayTime.getInteger();
				}

				Packet textBan = (Packet) event.get("TextBan");
				if (textBan != null) {
					service.roomConfig.textBan = textBan.getBoolean();
				}

				Packet voiceBan = (Packet) event.get("VoiceBan");
				if (voiceBan != null) {
					service.roomConfig.voiceBan = voiceBan.getBoolean();
				}

				Packet touristBan = (Packet) event.get("Tourist_Ban");
				if (touristBan != null) {
					service.roomConfig.touristBan = touristBan.getBoolean();
				}

				Packet touristVoiceBan = (Packet) event.get("Tourist_VoiceBan");
				if (touristVoiceBan != null) {
					service.roomConfig.touristVoiceBan = touristVoiceBan.getBoolean();
				}

				Packet touristTextBan = (Packet) event.get("Tourist_TextBan");
				if (touristTextBan != null) {
					service.roomConfig.touristTextBan = touristTextBan.getBoolean();
				}

				Packet touristTicketBan = (Packet) event.get("Tourist_TicketBan");
				if (touristTicketBan != null) {
					service.roomConfig.touristTicketBan = touristTicketBan.getBoolean();
				}
				// Runs after every field from this reply is stored, so the applied config reflects
				// the whole reply.
				service.applySubRoomConfig();
				updateSubRoomTitle();
			}
		}
	}

	/**
	 * Sets the title, posts SET_ROOM_ID with the display id in arg1, and records the room in the
	 * visit list when its name is known.
	 */
	protected void updateMainRoomTitle() {
		RoomInfo service = (RoomInfo) AppStateService.getInstance().getService("room_service");
		if (service != null) {
			setQTXTitle(service.roomInfo.name == null ? "" : service.roomInfo.name);
			// Prefers the short id when positive; for example shortId 0 and roomId 12345 gives
			// 12345, while shortId 88 gives 88. The long roomId is cast to int.
			int roomId = service.roomInfo.shortId > 0 ? service.roomInfo.shortId : (int) service.roomInfo.roomId;
			uiHandler.obtainMessage(SET_ROOM_ID, roomId, 0).sendToTarget();
			if (service.roomInfo.name != null) {
				VisitListDb services = (VisitListDb) ChannelHost.getInstance().getService("visit_list");
				if (services != null) {
					// Removes the id's record first and then adds it again with the current name,
					// followed by a change notification.
					services.removeRecord(roomId);
					services.addRecord(roomId, service.roomInfo.name);
					services.notifyChanged();
				}
			}
		}
	}

	/**
	 * Same title and visit-list update as updateMainRoomTitle, but without posting SET_ROOM_ID.
	 */
	protected void updateSubRoomTitle() {
		RoomInfo service = (RoomInfo) AppStateService.getInstance().getService("room_service");
		if (service != null) {
			setQTXTitle(service.roomInfo.name == null ? "" : service.roomInfo.name);
			int roomId = service.roomInfo.shortId > 0 ? service.roomInfo.shortId : (int) service.roomInfo.roomId;

			if (service.roomInfo.name != null) {
				VisitListDb services = (VisitListDb) ChannelHost.getInstance().getService("visit_list");
				if (services != null) {
					services.removeRecord(roomId);
					services.addRecord(roomId, service.roomInfo.name);
					services.notifyChanged();
				}
			}
		}
	}

	/**
	 * Only a payload with code 4097 and kind 1 reaches the chat list; other kinds and codes result
	 * in no change to the screen.
	 */
	void handleChat(TypedPayload payload) {
		if (payload.code == 4097) {
			if (payload.kind == 1) {
				addChatMessage((ChatMessage) payload.data);
			} else {
				int subType = payload.kind;
			}
		} else {
			int type = payload.code;
		}
	}

	private void addChatMessage(ChatMessage message) {
		pendingMessages.add(message);
		// Messages whose session is authorized are relabeled with the nickname "我" and count as
		// the user's own.
		boolean fromOthers = true;
		if (message.getSession().isAuthorized()) {
			message.getSession().setNickname("我");
			fromOthers = false;
		}
		// 他人的消息攒批刷新, 自己的消息或积压过多时立即刷新
		if (pendingMessages.size() < 5 && fromOthers) {
			// For example, with three messages from others already pending, a fourth one only
			// schedules a flush, while a fifth one, or any of the user's own, flushes at once.
			scheduleChatFlush();
		} else {
			flushChatNow();
		}
	}

	/**
	 * Cancels the pending delayed flush first so the same batch isn't handled again later.
	 */
	private void flushChatNow() {
		uiHandler.removeMessages(CHAT_FLUSH);
		flushChat();
	}

	/**
	 * Posts at most one CHAT_FLUSH at a time, so a burst of messages is delayed by no more than
	 * 2000 ms from the first one in the burst.
	 */
	private void scheduleChatFlush() {
		if (!uiHandler.hasMessages(CHAT_FLUSH)) {
			uiHandler.sendEmptyMessageDelayed(CHAT_FLUSH, 2000L);
		}
	}

	final void flushChat() {
		// Checked before adding, so the list follows new messages only if the user was already at
		// the end, and a user reading older messages is not pulled down.
		boolean atBottom = isAtBottom();
		chatAdapter.addMessages(pendingMessages);
		pendingMessages.clear();
		if (atBottom) {
			scrollBottom();
		}
	}

	// 判断列表最后一项是否完整可见
	final boolean isAtBottom() {
		// Counts as at bottom only when the last child's adapter position is at or past the
		// adapter count and its bottom edge lies within the list's on-screen bounds; with no
		// children it returns false.
		boolean atBottom = false;
		int childCount = chatList.getChildCount();
		View lastChild = chatList.getChildAt(childCount - 1);
		if (lastChild != null) {
			int position = chatList.getPositionForView(lastChild);
			if (chatAdapter != null && position >= chatAdapter.getCount()) {
				int[] childLocation = new int[2];
				lastChild.getLocationOnScreen(childLocation);
				int[] listLocation = new int[2];
				chatList.getLocationOnScreen(listLocation);
				int childTop = childLocation[1];
				if (lastChild.getHeight() + childTop <= listLocation[1] + chatList.getHeight()) {
					atBottom = true;
				}
			}
		}
		return atBottom;
	}

	final void scrollBottom() {
		QTLog.v(LOG_LABEL, "scrollBottom");
		// Adds header rows to get the list position of the last message; for example 1 header and
		// 10 messages gives position 10.
		int position = chatList.getHeaderViewsCount() + chatAdapter.getCount() - 1;
		chatList.smoothScrollToPosition(position);
	}

	/**
	 * Invoked for the "RoomInfo" key after queryRoomInfo registers it, and removed in onDestroy.
	 */
	private KeyValueListener<Map<String, Object>> roomInfoListener = new KeyValueListener<Map<String, Object>>() {
		@Override
		public void onKeyValue(String key, Map<String, Object> event) {
			onRoomInfoResult(event);
		}
	};

	@Override
	public void onQueryRoomState(int result) {

	}

	@Override
	public void onPullMemberResult(int result, int error, int num, int total, List<AccountInfo> accounts) {

	}

	@Override
	public void onQueryMyRoomNum(int roomNum) {
		// While one SET_ROOM_PERSON_NUM message is still queued, later counts are dropped; the
		// count is sent in both arg1 and arg2.
		if (!uiHandler.hasMessages(SET_ROOM_PERSON_NUM)) {
			uiHandler.obtainMessage(SET_ROOM_PERSON_NUM, roomNum, roomNum).sendToTarget();
		}
	}

	@Override
	public void onQuerySubRoomsOnlines(int result, Map<String, Object> subRoomOnlineNumber) {

	}

	@Override
	public void onQueryMicOrderList(int result, List<MicOrderItem> orderList) {

	}

	@Override
	public void onExitMicOrderList(int result, long roomId) {

	}

	@Override
	public void onJoinMicOrderList(int result, MicOrderItem position) {

	}

	@Override
	public void onMicStateChange(int result) {

	}

	@Override
	public void onMicOrderListChange(List<MicOrderItem> dataset) {

	}

	@Override
	public void onMicOrderListRefresh(int result, List<MicOrderItem> dataset, int position) {

	}

	@Override
	public void onManagerMicTimeInc(long subRoomId) {

	}

	@Override
	public void onMicOrderTimeout(long roomId, long subRoomId, int userId) {

	}

	/**
	 * Only posts CHAT_MESSAGE with the payload, so all chat handling runs on uiHandler's thread
	 * and never inside the caller.
	 */
	public void onChat(TypedPayload payload) {
		uiHandler.obtainMessage(CHAT_MESSAGE, payload).sendToTarget();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only requestCode 1 with RESULT_OK triggers a reload: room info is queried again,
		// listeners and chat are reset, and the speaking-user layout is rebuilt.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			queryRoomInfo();
			ResetInit();// 重置有关的需要进行初始化的变量
			initSpeakingUserLayout();
		}
	}

	public void initSpeakingUserLayout() {
	}

	public void SetMode(int mode) {
		inputFragment.setMode(mode);
	}

	@Override
	public void onUserJoinRoomEvent(int roomId, int userId, AccountInfo account) {

	}

	@Override
	public void onUserQuitRoomEvent(int roomId, int userId, AccountInfo account) {

	}

	/**
	 * Repeats the listener setup from onCreate for a new room, clears the old chat history and
	 * hides the report panel; the state profile again keeps this activity as its only listener.
	 */
	public void ResetInit() {
		RoomInfo service = (RoomInfo) ChannelHost.getInstance().getService("room_service");
		if (service != null) {
			service.getStateProfile().listeners.clear();
			service.getStateProfile().addListener(this);

			if (chatAdapter != null)
				chatAdapter.clear();
			roomChannel = service.getClientInfo();
			((ListenerDispatcher) roomChannel).addListener(this);
		}
		if (reportContainer != null) {
			reportContainer.setVisibility(View.GONE);
		}
	}
}
