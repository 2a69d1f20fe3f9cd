/*
 * Runs the video room screen. It sizes a 4:3 video area from the portrait screen width, then uses
 * the network mode and the current connection to decide whether to pull the stream URL. It plays
 * frames through a VideoManager and shows the anchor's profile, subscription state, free flowers,
 * gifts and fan-house intimacy. Nearly every server request registers a ValueListener with
 * NotificationCenter, makes the call, and unregisters at once if the call returns false; the
 * listener classes and RoomMessageHandler built in the constructor carry replies back into the
 * package-level methods here. Timers from TimerScheduler are held by id, with -1 meaning none, and
 * exitHandled makes the exit quality report and exitRoom2 run once, whichever of the back key and
 * onDestroy comes first.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qq.qtx.EngQualityReportData;
import com.qq.qtx.VoiceEngine;
import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.account.AccountInfo;
import com.tencent.qt.base.account.SimpleUserProfile;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.extra.EventStat;
import com.tencent.qt.base.extra.GiftService;
import com.tencent.qt.base.extra.ItemInfo;
import com.tencent.qt.base.extra.ItemList;
import com.tencent.qt.base.extra.TimeRecord;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.report.ReportAccumulator;
import com.tencent.qt.base.report.ReportApi;
import com.tencent.qt.base.report.ReportServer;
import com.tencent.qt.base.room.AnchorManager;
import com.tencent.qt.base.room.AnchorVideoInfo;
import com.tencent.qt.base.room.EmptyPlaceholder;
import com.tencent.qt.base.room.FansHouseOwner;
import com.tencent.qt.base.room.IntimacyInfo;
import com.tencent.qt.base.room.MicOrderUser;
import com.tencent.qt.base.room.ResultCode;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.base.room.SizePair;
import com.tencent.qt.base.room.SubscribeResult;
import com.tencent.qt.base.room.TypedPayload;
import com.tencent.qt.base.room.VideoStateBroadcast;
import com.tencent.qt.base.room.VideoStateManager;
import com.tencent.qt.base.room.VideoStateResult;
import com.tencent.qt.base.roomaction.RoomActionHolder;
import com.tencent.qt.base.util.TimerScheduler;
import com.tencent.qt.base.util.UpdateConfig;
import com.tencent.qt.base.video.VideoImage;
import com.tencent.qt.base.video.VideoManager;
import com.tencent.qt.base.video.VideoViewHolder;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.network.Network;
import com.tencent.qt.framework.util.CollectionUtils;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.app.AppStateService;
import com.tencent.qt.qtx.ui.util.MessageUtil;
import com.tencent.qt.qtx.ui.util.imagecache.ImageViewLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QTVideoRoomActivity extends QTVideoBaseRoomActivity {
	/**
	 * Current anchor, or null when there is none. showNoneAnchor and onChatUpdated set it to null,
	 * and canResumeVideo reports whether it is set. Subscription, flower and gift actions check it
	 * before doing anything.
	 */
	AnchorVideoInfo anchorInfo;
	ImageView loadingImage;
	Button subscribeButton;
	private TextView anchorNameView;
	TextView anchorFlowerCountView;
	TextView anchorHeartCountView;
	ImageView anchorLogoView;
	private ImageView anchorVipIcon;
	private ImageView anchorFlowerIcon;
	private ImageView anchorHeartIcon;
	IntimacyInfo intimacyInfo;
	private TextView flowerCountView;
	private LinearLayout presentLayout2;
	private Button giftButton;
	ImageView animatingGiftImage;
	private View toolBarView;
	private View inputLayoutView;
	private View channelTopView;
	private LinearLayout bufferingLayout;
	/**
	 * When true, startVideo returns without playing. These flags are volatile Boolean objects, so
	 * each read unboxes them.
	 */
	volatile Boolean videoStopped = Boolean.valueOf(false);
	volatile Boolean isPaused = Boolean.valueOf(false);
	volatile boolean toolBarVisible = false;
	private TextView bufferingTextView;
	private ProgressBar bufferingProgress;
	Drawable frameBackground;
	ImageView lockImage;
	Drawable lockDrawable;
	Drawable unlockDrawable;
	TextView intimacyValueView;
	TextView intimacyTimerView;
	Button intimacyApplyButton;
	
	private int lockHideTimerId = -1;
	/**
	 * Set to true in onCreate. showVideoFrame clears it on the first frame and sends handler
	 * message 4 exactly once per arming.
	 */
	volatile Boolean firstFramePending;
	/**
	 * Last orientation seen by onConfigurationChanged; it starts as portrait.
	 */
	volatile int orientation = Configuration.ORIENTATION_PORTRAIT;   
	/**
	 * Both values are normalized to portrait in onCreate, so screenWidth ends up the shorter side
	 * of the display.
	 */
	int screenWidth = -1;
	int screenHeight = -1;
	/**
	 * Height of the 4:3 video area, derived from screenWidth in onCreate; -1 until then.
	 */
	int videoHeight = -1;
	/**
	 * Watch-time counters. onCreate sets watchStartTime to -3 and the other three to 0; the
	 * positive button of ResetProgressListener sets all four to 0.
	 */
	public long watchStartTime = -3;
	public long watchTotalTime = 0;
	public long watchLastTime = 0;
	public long watchCheckTime = 0;
	
	/**
	 * Room mode read from the room service in onCreate. It is kept so onDestroy can close the
	 * GameModeRoomTime timed event that onCreate opened for mode 4. It stays -1 when no room
	 * service was found.
	 */
	private int roomMode = -1;
	/**
	 * Ids of the two repeating report timers. A value of -1 means not scheduled, which both the
	 * scheduling guards and the cancels in onDestroy rely on.
	 */
	private int intimacyTimerId = -1;
	private int anchorTimerId = -1;
	/**
	 * Set to true by gotoGift and cleared by onActivityResult.
	 */
	boolean giftDialogOpen = false;
    
	/**
	 * Build.MODEL values for which onCreate adds FLAG_HARDWARE_ACCELERATED. They are matched with
	 * equals, so exactly and case-sensitively. The list is filled by the initializer block of an
	 * anonymous ArrayList subclass.
	 */
	static List<String> hardwareAccelModels = new ArrayList<String>()
    {
        {
            add("M030");
            add("HM 1SC");
            add("Lenovo K900");
        }

    };

	//进入时保持屏幕常亮，onDestroy中清除
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Every window flag here is added before super.onCreate runs, so the flags are already on
        // the window when the base class builds the screen that the later findViewById calls read.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        String model = android.os.Build.MODEL;
        if (model != null) {
            QTLog.i("QTVideoRoomActivity testVideo", "model:" + model);

            // Stops at the first matching model, so the flag is added at most once.
            for (int i = 0; i < hardwareAccelModels.size(); i++) {
                QTLog.i("QTVideoRoomActivity testVideo", "HardWare_List.get(i):" + hardwareAccelModels.get(i));
                if (model.equals(hardwareAccelModels.get(i))) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                    QTLog.i("QTVideoRoomActivity testVideo", "addFlags FLAG_HARDWARE_ACCELERATED");
                    break;
                }
            }
        }

        super.onCreate(savedInstanceState);
        // When getLauncher is false, the method returns before launched is set. onDestroy then
        // skips unregistering the receiver and listeners, which were never registered, and no
        // report timers get scheduled.
        if ( !this.getLauncher()) {
        	return;
        }
        // Counters are reset on each creation so a recreated activity does not carry old watch
        // time.
        watchStartTime = -3;
        watchTotalTime = 0;
        watchLastTime = 0;
        watchCheckTime = 0;
        this.launched = true;
    	// 1800 seconds is 30 minutes. onExtraCleanup formats this value while it is positive.
    	this.countdownTimerId = -1; 
    	this.countdownSeconds = 1800;	
    	this.intimacyInfo = new IntimacyInfo();
    	
    	screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
    	screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
    	
    	// Swaps the values when created in landscape. For example, 1280 x 720 becomes width 720
    	// and height 1280, so videoHeight is always derived from the short side.
    	if ( screenWidth > screenHeight ) {
    		int temp = screenWidth;
    		screenWidth = screenHeight;
    		screenHeight = temp;
    	}
    	
    	// Integer 4:3 height. 720 gives 540, 320 gives 240, and 300 gives 225 because the division
    	// truncates.
    	videoHeight = screenWidth*3/4;
    	QTLog.v("QTVideoRoomActivity testVideo", "OnCreate ScreenWidth ScreenHeight mVideoHeight: "+ String.valueOf(screenWidth) + " " + String.valueOf(screenHeight) + " " + videoHeight);
    	
        //统计分辨率
		ReportApi bUtil = (ReportApi) ChannelHost.getInstance().getService("beacon_report"); 
		// All three sizes go into one space-separated value. With the 720-wide example the value
		// is "720 1280 540".
		Map<String, String> map = new HashMap<String, String>();
		map.put("ScreenWidth ScreenHeight mVideoHeight: ", String.valueOf(screenWidth) + " " + String.valueOf(screenHeight) + " " + videoHeight);
		bUtil.trackEventWithParams("ScreenResolution", true, map);    

		initMoreMenu();

		//隐藏麦时
		View mim = findViewById(R.id.iv_mic_icon);
		mim.setVisibility(View.GONE);

       	bufferingLayout = (LinearLayout)findViewById(R.id.ll_video_buffering);
		
		// Armed before any frame can be shown, so the first frame through showVideoFrame triggers
		// message 4.
		firstFramePending = true;
		lockImage = (ImageView)findViewById(R.id.iv_video_lock);
		// The lock starts hidden behind a non-clickable state. refreshAnchorView makes it
		// clickable and visible, and refreshToolbarView undoes that.
		lockImage.setClickable(false);
		lockDrawable = this.getResources().getDrawable(R.drawable.lock_normal);
		unlockDrawable = this.getResources().getDrawable(R.drawable.unlock_normal);
		lockImage.setOnClickListener(new OrientationToggleListener(this));

		// The receiver listens for screen off, screen on, user present and close-system-dialogs
		// broadcasts. onDestroy unregisters it only when launched is true, which holds from this
		// point on.
		IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);  
        registerReceiver(this.screenReceiver, filter);
		
        bufferingProgress = (ProgressBar)findViewById(R.id.pb_buffering_icon);
        bufferingTextView = (TextView)findViewById(R.id.tv_buffering_text);

		toolBarView = findViewById(R.id.room_tool_bar_video);
		inputLayoutView = findViewById(R.id.root_input_layout_video);
		channelTopView = findViewById(R.id.channeltopview_video);
		// A fixed video height is applied only when videoHeight is at least 240, that is, a
		// portrait width of at least 320. Smaller screens keep the layout's own parameters until
		// onConfigurationChanged switches to weights.
		if ( (null != channelTopView) && (videoHeight >= 240)) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, videoHeight);
			channelTopView.setLayoutParams(params);  
		}

        this.loadingImage = (ImageView)this.findViewById(R.id.iv_video_loading);
        this.frameBackground = this.getResources().getDrawable(R.drawable.video_frame_bkg);

        this.anchorLogoView = (ImageView)this.findViewById(R.id.iv_anchor_logo);
        this.anchorVipIcon = (ImageView)this.findViewById(R.id.iv_anchor_vip);
        this.anchorNameView = (TextView)this.findViewById(R.id.tv_anchor_name);
        this.anchorFlowerIcon = (ImageView)this.findViewById(R.id.iv_anchor_flower);
        this.anchorFlowerCountView = (TextView)this.findViewById(R.id.tv_anchor_flower);
        this.anchorHeartIcon = (ImageView)this.findViewById(R.id.iv_anchor_heart);
        this.anchorHeartCountView = (TextView)this.findViewById(R.id.tv_anchor_heart);
        this.subscribeButton = (Button)this.findViewById(R.id.btn_subscribe_anchor);
        this.animatingGiftImage = (ImageView)this.findViewById(R.id.iv_animating_gift_video);
   
        // The subscribe button calls back into this activity through TitleButtonClickListener. The
        // gift and flower buttons below do the same through their own listeners.
        this.subscribeButton.setOnClickListener(new TitleButtonClickListener(this));
        

		this.giftButton = (Button) findViewById(R.id.gift_btn);
		this.giftButton.setOnClickListener(new ToolButtonClickListener(this));

		Button flowerButton = (Button)findViewById(R.id.flower_btn);
		flowerButton.setOnClickListener(new PanelButtonClickListener(this));

		flowerCountView = (TextView)findViewById(R.id.flower_count_tw);
		presentLayout2 = (LinearLayout)findViewById(R.id.present_layout);
		
		RoomInfo activeRoom = (RoomInfo) ChannelHost.getInstance().getService("room_service");
		if (null != activeRoom) {
		    roomMode = activeRoom.mode;
		    // Starts the GameModeRoomTime timed event only in mode 4 and only when the report
		    // service exists. onDestroy ends it under the same mode check.
		    if (4 == roomMode && null != bUtil) {
		        bUtil.trackTimedEvent("GameModeRoomTime", true);
		        QTLog.i("QTVideoRoomActivity testVideo", "GAME_MODE_TIME true");
		    }
		}

        // These two listeners stay registered for the whole life of the activity and are removed
        // only in onDestroy, unlike the per-request listeners.
        NotificationCenter.getInstance().register(
				VideoStateBroadcast.class, this.anchorChangeListener);
        NotificationCenter.getInstance().register(
        		EmptyPlaceholder.class, this.performanceMonitorListener);

        // The -1 guard keeps a second onCreate pass from adding another timer. ReportTimerTask is
        // scheduled with a time argument of 1,800,000 ms, which is 30 minutes.
        if (this.intimacyTimerId == -1) {
        	this.intimacyTimerId = TimerScheduler.getInstance().schedule(1800000L, new ReportTimerTask(this), -1, 0l);
        }
        
        // Schedules the audio quality report timer once.
        this.hideInputBar3();

    }

    /**
     * Instance field initializers have already run when this body starts. It then builds every
     * listener, the screen receiver, the video view holder and the UI handler, each bound to this
     * activity, so all of them exist before onCreate or later requests register them.
     */
    public QTVideoRoomActivity() {
        this.emptyTimerId = -1;
        this.emptyRoomId = -2;
        this.anchorChangeListener = new VideoStartStateListener(this);
        this.userInfoListener = new AccountAvatarListener(this);
        this.popularityListener = new RoomCountUpdateListener(this);
        this.subscriptionListener = new SubscribeStateListener(this);
        this.subscribeResultListener = new SubscriptionResultListener(this);
        this.videoViewHolder = new RoomVideoHolder(this);
        this.freeFlowerCount = 0;
        this.freeFlowerElapsed = 0;
        this.freeFlowerTimerId = -1;
        this.flowerListener = new FreeGiftListener(this);
        this.intimacyListener = new TaskResultListener(this);
        this.intimacyRefreshListener = new FreeGiftQueryListener(this);
        this.giftListListener = new RoomMemberListListener(this);
        this.screenReceiver = new HomeKeyReceiver(this);
        this.videoStateListener = new VideoUrlResultListener(this);
        this.performanceMonitorListener = new PerformanceMonitorListener(this);
        this.videoQueryListener = new RoomStatusListener(this);
        this.uiHandler = new RoomMessageHandler(this);
    }
    
	// 定时上报音频质量数据
	private void hideInputBar3() {
		// AudioQualityReportTask is scheduled with a time argument of 600,000 ms, which is 10
		// minutes. The -1 check stops a repeated call from adding a second timer.
		if (this.anchorTimerId == -1)
		{
	    	this.anchorTimerId = TimerScheduler.getInstance().schedule(600000L, new AudioQualityReportTask(this), -1, 0l);
		}
	}

	/**
	 * Binds the intimacy panel views and resets titleBarVisible. The apply button starts disabled.
	 * The null checks let a layout without these buttons pass through.
	 */
	private void initMoreMenu() {
		toolbarLayout = (LinearLayout) findViewById(R.id.room_intimacy_container);
		intimacyValueView = (TextView) findViewById(R.id.room_intimacy_value);
		intimacyTimerView = (TextView) findViewById(R.id.room_intimacy_calctimer);
		intimacyApplyButton = (Button) findViewById(R.id.room_intimacy_appaly);
		Button quitButton = (Button) findViewById(R.id.room_intimacy_quit);
		titleBarVisible = false;
		if (intimacyApplyButton != null) {
			intimacyApplyButton.setEnabled(false);
			intimacyApplyButton.setOnClickListener(new ActionButtonClickListener(this));
		}
		if (quitButton != null) {
			quitButton.setOnClickListener(new HideToolbarClickListener(this));
		}
	}
	
	/**
	 * Builds one ReportAccumulator from the VoiceEngine audio quality counters and sends it
	 * through a new ReportServer. The room ids and fixed items go in first, and item 3 is set to 1
	 * only when isExitRoom is true. If getQualityReportData returns null, nothing is sent, not
	 * even the room ids.
	 */
	void reportQualityStats(boolean isExitRoom)
	{
		ReportAccumulator report = new ReportAccumulator<Integer>(11, 0x00AE);

		long mainRoomId = 0;
		long subRoomId = 0;
		// Both ids stay 0 when the room service is missing. Each long id is narrowed to int on the
		// next lines.
		RoomInfo activeRoom = (RoomInfo) ChannelHost.getInstance().getService("room_service");
		if (null != activeRoom) {
		    mainRoomId = activeRoom.roomInfo.roomId;
		    subRoomId = activeRoom.anchorInfo.roomId;
		}
		report.setItem(1, (int)mainRoomId);
		report.setItem(2, (int)subRoomId);

		report.setItem(0x00AE, 0);
		report.setItem(8, 2);
		report.setItem(6, 1);
		report.setItem(10, 2900);
		
	    if (isExitRoom)
	    {
	    	report.setItem(3, 1); //设置退出房间标志
	    }

		VoiceEngine engine = VoiceEngine.getInstance();

		EngQualityReportData data = engine.getQualityReportData();
		if (null != data)
		{
	    	// The jitter and render statistics are reset right after the data is read, so the next
	    	// report counts from fresh values.
	    	engine.resetJitterStat();
	    	engine.resetRenderStat();

	    	report.setItem(106, data.unShouldPlayFrames);//音频应播
	    	report.setItem(107, data.unBreakFrames);     //音频卡顿
	    	report.setItem(108, data.unBreakTimes);      //音频卡顿次数

	    	QTLog.i("ReportServer", "report mainroomid=%d, subroomid=%d jb isexitroom=%s shouldframes:%d,%d,%d",
	    			mainRoomId, subRoomId, isExitRoom,
	    			data.unShouldPlayFrames, data.unBreakFrames, data.unBreakTimes);

	    	// The ten break-time values fill keys 109 to 118.
	    	for (int nIndex = 0; nIndex < 10; nIndex ++)
	    	{
	    	    report.setItem(nIndex+109, data.arrBreakTime[nIndex]);
	    		QTLog.i("ReportServer", "report jb PLAY_BREAK_1:%d", data.arrBreakTime[nIndex]);
	    	}
	    	// Each of the following arrays has five rows. Per-row totals fill keys 11-15, 16-20
	    	// and 21-25.
	    	for (int nIndex = 0; nIndex < 5; nIndex ++)
	    	{
	    		report.setItem(nIndex+11, data.arrShouldPlayFrames[nIndex]);
	    		report.setItem(nIndex+16, data.arrBreakFrames[nIndex]);
	    		report.setItem(nIndex+21, data.arrBreakTimes[nIndex]);
	    		QTLog.i("ReportServer", "report jb AUDIO_JB_1_SHOULD_FRAMES:%d,%d,%d", data.arrShouldPlayFrames[nIndex], data.arrBreakFrames[nIndex], data.arrBreakTimes[nIndex]);
	    		for (int nIndex2 = 0; nIndex2 < 10; nIndex2 ++)
	    		{
	    			// Break-time detail is interleaved by row. Key = bucket*5 + 26 + row covers 26
	    			// to 75; for example, row 2, bucket 3 gives 43.
	    			report.setItem(nIndex2*5+26+nIndex, data.arrBreakTimeDetail[nIndex][nIndex2]);
	    		}
	    		
	    		
	    		// Six blocks of five keys, 76 to 105, each indexed by row.
	    		report.setItem(nIndex+76, data.arrJBCurrentFrames[nIndex]);
	    		report.setItem(nIndex+81, data.arrJBRecieveFrames[nIndex]);
	    		report.setItem(nIndex+86, data.arrJBConcealFrames[nIndex]);
	    		report.setItem(nIndex+91, data.arrJBConcealTimes[nIndex]);
	    		report.setItem(nIndex+96, data.arrJBDropFrames[nIndex]);
	    		report.setItem(nIndex+101, data.arrJBDropTimes[nIndex]);
	    		
	    		// Eight more blocks of five, 119 to 158, indexed the same way.
	    		report.setItem(nIndex+119, data.arrJBResendCount[nIndex]);
	    		report.setItem(nIndex+124, data.arrJBValidResendCount[nIndex]);
	    		report.setItem(nIndex+129, data.arrJBLateDrop[nIndex]);

	    		report.setItem(nIndex+134, data.arrJBInsaneDrop[nIndex]);
	    		report.setItem(nIndex+139, data.arrJBFullDrop[nIndex]);
	    		report.setItem(nIndex+144, data.arrJBForwordDrop[nIndex]);
	    		report.setItem(nIndex+149, data.arrJBDupDrop[nIndex]);
	    		report.setItem(nIndex+154, data.arrJBAdjustDrop[nIndex]);
	    		
	    		// Buckets 0 to 2 go to key bucket*5 + 159 + row, which covers 159 to 173; row 1,
	    		// bucket 2 gives 170. The other seventeen buckets are passed to addValue on key
	    		// 169 + row.
	    		for (int nIndex2 = 0; nIndex2 < 20; nIndex2 ++)
	    		{
	    			//前3个分别上报，其余累加到同一项
	    			if (nIndex2 < 3)
	    			{	    				
	    				report.setItem(nIndex2*5+159+nIndex, data.arrJBLateDropDetail[nIndex][nIndex2]);
	    			}
	    			else
	    			{
	    				report.addValue(nIndex+169, data.arrJBLateDropDetail[nIndex][nIndex2]);
	    			}
	    		}
	    	}
	    	QTLog.i("ReportServer", "arrreport set val");
	    	// A new ReportServer is created for each report, and the accumulator is sent straight
	    	// away.
	    	ReportServer reportServer = new ReportServer();
	    	reportServer.addEvent(report);
	    	reportServer.report();
	    	QTLog.i("ReportServer", "arr reportsvr end");
	    }		
	}

	/**
	 * A request code of 1 with RESULT_OK hides the intimacy toolbar. For any result, the gift flag
	 * and the present-layout animation are cleared.
	 */
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if ((requestCode == 1) && (resultCode == Activity.RESULT_OK) && (toolbarLayout != null)) {
			toolbarLayout.setVisibility(View.GONE);
			titleBarVisible = false;
		}
		giftDialogOpen = false;
		presentLayout2.clearAnimation();
	}

	/**
	 * Listener fields created in the constructor. Most are registered only around a single
	 * request, and onDestroy unregisters them.
	 */
	private BroadcastReceiver screenReceiver;
	private ValueListener<SizePair> videoStateListener;
	private ValueListener<EmptyPlaceholder> performanceMonitorListener;
	private ValueListener<VideoStateResult> videoQueryListener;
	
	private final int emptyTimerId;
	private final int emptyRoomId;
	private ValueListener<VideoStateBroadcast> anchorChangeListener;
	private ValueListener<AccountInfo> userInfoListener;
	private ValueListener<TimeRecord> popularityListener;
	private ValueListener<MicOrderUser> subscriptionListener;
	private ValueListener<SubscribeResult> subscribeResultListener;
	/**
	 * Frame currently shown in loadingImage. showVideoFrame recycles it when the next frame
	 * arrives, and onDestroy drops the reference.
	 */
	VideoImage currentFrame = null;
	private VideoViewHolder videoViewHolder;

	/**
	 * Free-flower state: the number of flowers available, the seconds counted toward the first one
	 * (presentFlower shows 600 minus this), and the countdown timer id.
	 */
	int freeFlowerCount = 0;
	int freeFlowerElapsed;
	int freeFlowerTimerId;
	
	private ValueListener<EventStat> flowerListener;
	private ValueListener<IntimacyInfo> intimacyListener;
	private ValueListener<FansHouseOwner> intimacyRefreshListener;	
	private ValueListener<ItemList> giftListListener;	
	/**
	 * RoomMessageHandler. This class sends it messages 1, 4, 5, 8, 10 and 11.
	 */
	Handler uiHandler;
	
    @Override
    protected void onDestroy() {
		QTLog.v("QTVideoRoomActivity testVideo", "onDestroy");
		// The keep-screen-on flag is cleared even when launch failed, because onCreate adds it
		// before the launch check.
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);  
        if ( this.launched ) {
        	this.unregisterReceiver(this.screenReceiver);
        	if (4 == roomMode) {
        		ReportApi bUtil = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
        		if (null != bUtil) {
        		    bUtil.trackTimedEvent("GameModeRoomTime", false);
        		    QTLog.i("QTVideoRoomActivity testVideo", "GAME_MODE_TIME false");
        		}
        	}
        	// Both countdowns are stopped before the listeners are removed.
        	this.stopFreeFlowerCountdown();
        	this.stopCountdown();
        	// Removes the two long-lived listeners and every per-request listener. A reply that
        	// arrives after this no longer reaches the destroyed activity.
        	NotificationCenter.getInstance().unregister(VideoStateBroadcast.class, this.anchorChangeListener);
            NotificationCenter.getInstance().unregister(VideoStateResult.class, this.videoQueryListener);
            NotificationCenter.getInstance().unregister(EmptyPlaceholder.class, this.performanceMonitorListener);
            NotificationCenter.getInstance().unregister(SizePair.class, this.videoStateListener);

            NotificationCenter.getInstance().unregister(AccountInfo.class, this.userInfoListener);
            NotificationCenter.getInstance().unregister(TimeRecord.class, this.popularityListener);
            NotificationCenter.getInstance().unregister(MicOrderUser.class, this.subscriptionListener);
            NotificationCenter.getInstance().unregister(SubscribeResult.class, this.subscribeResultListener);
            NotificationCenter.getInstance().unregister(EventStat.class, this.flowerListener);
            NotificationCenter.getInstance().unregister(ItemList.class, this.giftListListener);
            NotificationCenter.getInstance().unregister(IntimacyInfo.class, this.intimacyListener);

            this.currentFrame = null;
            RoomActionHolder act = (RoomActionHolder) ChannelHost.getInstance().getService("roomaction_service");
            // Shares exitHandled with onKeyDown. If the back key already reported and left the
            // room, this block does nothing.
            if ( null != act && !exitHandled) {
            	exitHandled = true;
            	// The exit quality report is sent before the room is left.
            	reportQualityStats(true);
            	act.getProfile().exitRoom2();
        	}
    	}
        // The report timers are cancelled whether or not launch succeeded, and the ids are reset
        // to -1.
        if (this.intimacyTimerId != -1) {
        	TimerScheduler.getInstance().cancel(this.intimacyTimerId);
        	this.intimacyTimerId = -1;
        }
        if (this.anchorTimerId != -1) {
        	TimerScheduler.getInstance().cancel(this.anchorTimerId);
        	this.anchorTimerId = -1;
        }
        super.onDestroy();
    }

    /**
     * Dialog handler whose positive button zeros all four watch-time counters. Here watchStartTime
     * becomes 0, not the -3 that onCreate uses.
     */
    class ResetProgressListener implements DialogInterface.OnClickListener {
    	private QTVideoRoomActivity activity;
    	public ResetProgressListener(QTVideoRoomActivity a) {
    		this.activity = a;
    	}
		@Override
		public void onClick(DialogInterface dialog, int which) {
			if (which == DialogInterface.BUTTON_POSITIVE) {
					watchTotalTime = 0;
					watchLastTime = 0;
					watchCheckTime = 0;
					watchStartTime = 0;
			}
		}
    }

    @Override
    public void onChat(TypedPayload payload) {
    	// Chat handling is left entirely to the base class.
    	super.onChat(payload);
    }


	@Override
	protected void updateRoomTitle() {
		// After the base title update, requests fan-house info, which only happens in mode 8.
		super.updateRoomTitle();
		scrollToBottom();
	}

	@Override
	protected void refreshRoomInfo() {
		QTLog.v("QTVideoRoomActivity testVideo", "onSubRoomInfoUpdate");
		super.refreshRoomInfo();
		this.queryFlowers();
		
		RoomInfo activeRoom = (RoomInfo)AppStateService.getInstance().getService("room_service");
		// The gift list is requested only while activeRoom.items is empty. Later refreshes reuse
		// the cached items.
		if ( (null != activeRoom) && (CollectionUtils.isEmpty(activeRoom.items)) ) {
			this.queryMainRoomInfo(activeRoom);//查询一次礼物列表，以后从缓存拿
		}
		
		initChatView();
	}

	// 网络模式 3: 任意网络播放, 0: 仅WiFi播放
	void initChatView() {
        QTLog.i("QTVideoRoomActivity testVideo", "avnetwork video checkconnection");
        // The checks run in order. Mode 3 pulls the URL without checking the network. Otherwise,
        // no network does nothing, Wi-Fi plays, mode 0 on a non-Wi-Fi link asks first, and any
        // other mode plays. For example, mode 0 on mobile data shows the dialog, and its positive
        // button starts playback.
        if (3 == UpdateConfig.networkMode) {
			QTLog.i("QTVideoRoomActivity testVideo", "avnetwork video network_mode_all");
			this.initReportViews();
		} else if (!Network.getInstance().hasAvailableNetwork()) {
			QTLog.i("QTVideoRoomActivity testVideo", "avnetwork video no network");
		} else if (Network.getInstance().isWifiActive()) {
			QTLog.i("QTVideoRoomActivity testVideo", "avnetwork video wifi active");
			this.initReportViews();
		} else if (0 == UpdateConfig.networkMode) {
			// Built with play mode 0, so confirming goes through initReportViews rather than
			// startVideo.
			MessageUtil.showDialog(this, new NetworkDialogListener(0), "提示", "继续播放", "取消", null,
    				"检测到你正在使用GRPS或3G网络，视频流量较大，你是否要继续?");
	        QTLog.i("QTVideoRoomActivity testVideo", "avnetwork video only wifi, tell user");
		} else {
			this.initReportViews();
		}
	}    

	/**
	 * Handles the mobile-data confirm dialog. playMode picks the path after confirmation: 0 pulls
	 * the URL, and any other value plays the current anchor directly.
	 */
	class NetworkDialogListener implements DialogInterface.OnClickListener {
	    private int playMode = 0;

	    public NetworkDialogListener(int mode) {
	    	this.playMode = mode;
	    }

	    /**
	     * Sets both networkMode and pendingNetworkMode to 3, so later initChatView calls play
	     * without asking. It posts a ResultCode with code -3 to NotificationCenter subscribers
	     * before starting playback.
	     */
	    final void startVideoAfterConfirm() {
	        QTLog.i("QTVideoRoomActivity testVideo", "avnetwork video start after dialog confirm");
	    	UpdateConfig.networkMode = 3;
	    	UpdateConfig.pendingNetworkMode = 3;
			ResultCode code = new ResultCode();
			code.code = -3;
			NotificationCenter.getInstance().post(code);

	    	if (this.playMode == 0) {
	            QTLog.i("QTVideoRoomActivity testVideo", "avnetwork video start after dialog confirm pullVideoUrl");
	    		initReportViews();
	    	} else {
	            QTLog.i("QTVideoRoomActivity testVideo", "avnetwork video start after dialog confirm startVideo");
	    		startVideo(anchorInfo);
	    	}
			MessageUtil.showMessage(QTVideoRoomActivity.this, "您可以到设置中修改网络播放的默认选项", true);
	    }

	    @Override
	    public void onClick(DialogInterface dialog, int which) {
	    	// Only the positive button acts. The work is posted with runOnUiThread so the view and
	    	// network calls run on the main thread.
	    	if (which == DialogInterface.BUTTON_POSITIVE) {
	    		runOnUiThread(new Runnable() {
	    			public void run() {
	    				startVideoAfterConfirm();
	    			}
	    		});
	    	}
	    }
	}


    /**
     * Registers the SizePair listener before pullVideoUrl so a reply cannot arrive unheard. If the
     * call returns false, the listener is removed. Nothing happens when the video service is
     * missing.
     */
    private void initReportViews() {
        VideoStateManager videoStateManager = (VideoStateManager) ChannelHost.getInstance().getService("video_service");
        if (videoStateManager != null) {
        	NotificationCenter.getInstance().register(SizePair.class, this.videoStateListener);
        	if (!videoStateManager.pullVideoUrl()) {
        		NotificationCenter.getInstance().unregister(SizePair.class, this.videoStateListener);
        	}
        }
    }

	/**
	 * Registers the video-state listener and queries the state. If the query is accepted, message
	 * 1 is posted to uiHandler after 5000 ms. If it is refused, the listener is removed and no
	 * message is sent.
	 */
	final void resetAutoHideTimer() {
        VideoStateManager videoStateManager = (VideoStateManager)ChannelHost.getInstance().getService("video_service");
        if ( null != videoStateManager) {
    		NotificationCenter.getInstance().register(VideoStateResult.class, this.videoQueryListener);
    		if ( !videoStateManager.queryVideoState()) {
        		NotificationCenter.getInstance().unregister(VideoStateResult.class, this.videoQueryListener);
    		}
    		else {
            	this.uiHandler.sendEmptyMessageDelayed(1, 5000);
    		}
        }
	}

    /**
     * Stops listening for the state reply and switches the screen to the network-failure display
     * of onChatUpdated.
     */
    final void onVideoStateTimeout() {
                QTLog.v("QTVideoRoomActivity testVideo", "onQueryVideoStateTimeout");
                NotificationCenter.getInstance().unregister(VideoStateResult.class, this.videoQueryListener);
                onChatUpdated();
    }
    
    /**
     * Does nothing when videoStopped is set. The anchorInfo parameter shadows the field, so
     * callers choose which anchor to play.
     */
    void startVideo(AnchorVideoInfo anchorInfo)
	{
	    QTLog.i("QTVideoRoomActivity testVideo", "avnetwork start video...");
		if (this.videoStopped) {
	        QTLog.i("QTVideoRoomActivity testVideo", "avnetwork start video... but return for bIsVideoStop=true, so not start next");
			return;
		}
        VideoStateManager videoStateManager = (VideoStateManager) ChannelHost.getInstance().getService("video_service");
        if ((videoStateManager != null) && (videoStateManager.getVideoManager() != null))
        {
            QTLog.i("QTVideoRoomActivity testVideo", "avnetwork start video..vm");
            VideoManager vm = videoStateManager.getVideoManager();
            // The view holder is attached before play so frames have a target. With a null
            // anchorInfo, the holder is still attached but nothing is played.
            vm.setViewHolder(this.videoViewHolder);
             String url = videoStateManager.getCurrentVideoUrl();
             if (null != anchorInfo) {
            	 vm.play(anchorInfo.uin, url);
             }
        }
	}

	/**
	 * Shuts down playback first, then detaches the view holder.
	 */
	final void stopVideo() {
        QTLog.i("QTVideoRoomActivity testVideo", "avnetwork stop");
        VideoStateManager videoStateManager = (VideoStateManager) ChannelHost.getInstance().getService("video_service");
        if ((videoStateManager != null) && (videoStateManager.getVideoManager() != null)) {
            VideoManager vm = videoStateManager.getVideoManager();
            vm.shutdown();
            vm.setViewHolder(null);
        }
	}
	
	/**
	 * True exactly when an anchor is set. toggleSubscription, presentFlower and showGiftDialog use
	 * it as their has-anchor check.
	 */
	boolean canResumeVideo() {
		if (null == this.anchorInfo) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Asks the user service for one account, the anchor's uin, in the current sub-room. The
	 * sub-room id is 0 when there is no room service. The reply goes to userInfoListener.
	 */
	private void queryAnchorUserInfo(AnchorVideoInfo anchor) {
		long[] uins = {anchor.uin};
		long subRoomId = 0;
		RoomInfo activeRoom = (RoomInfo) ChannelHost.getInstance().getService("room_service");
		if (null != activeRoom) {
			subRoomId = activeRoom.anchorInfo.roomId;
		}
		SimpleUserProfile userService = (SimpleUserProfile) ChannelHost.getInstance().getService("user_service");
		if (null != userService) {
			NotificationCenter.getInstance().register(AccountInfo.class, userInfoListener);
			if ( !userService.queryAccounts(subRoomId, uins) ) {
				NotificationCenter.getInstance().unregister(AccountInfo.class, userInfoListener);
			}
		}
	}

	// 没有头像地址时先查询用户信息
	private void loadAnchorLogo(AnchorVideoInfo anchor) {
		// A null tag triggers the account query instead. Otherwise the avatar is loaded at size
		// 156 using the logo timestamp.
		if (anchor.tag == null) {
			queryAnchorUserInfo(anchor);
		} else {
			ImageViewLoader.getInstance().displayUserAvatar(anchor.tag, anchorLogoView, anchor.uin, 156, anchor.logoTimestamp);
		}
	}

	/**
	 * Stores the anchor, shows the anchor views and fills them, then requests subscription and
	 * popularity data. anchor must be non-null, because anchor.uin is read at the end in every
	 * case.
	 */
	final void updateAnchor(AnchorVideoInfo anchor) {
		QTLog.v("QTVideoRoomActivity testVideo", "updateAnchor");
		this.anchorInfo = anchor;
		if (anchorLogoView != null) {
			anchorLogoView.setVisibility(View.VISIBLE);
			loadAnchorLogo(anchor);
		}
		if (anchorVipIcon != null) {
			anchorVipIcon.setVisibility(View.VISIBLE);
		}
		if (anchorHeartIcon != null) {
			anchorHeartIcon.setVisibility(View.VISIBLE);
		}
		if (anchorFlowerIcon != null) {
			anchorFlowerIcon.setVisibility(View.VISIBLE);
		}
		if (subscribeButton != null) {
			subscribeButton.setVisibility(View.VISIBLE);
			// The label follows anchorInfo.online. toggleSubscription uses the same flag to choose
			// between subscribe and unsubscribe.
			if (!this.anchorInfo.online) {
				subscribeButton.setText("订阅艺人");
			} else {
				subscribeButton.setText("已订阅");
			}
		}
		if (anchorNameView != null) {
			anchorNameView.setText(anchor.nickname);
		}
		if (anchorFlowerCountView != null) {
			// Concatenation with an empty string turns the integer count into text.
			anchorFlowerCountView.setText("" + anchor.flowerCount);
		}
		if (anchorHeartCountView != null) {
			anchorHeartCountView.setText("" + anchor.heartCount);
		}
		refreshAnchorSubscribed(anchor.uin);
		refreshAnchorPopularity(anchor.uin);
	}

	/**
	 * Clears the anchor and shows the no-anchor message in the buffering panel. It first
	 * unregisters the popularity, subscription and subscribe-result listeners, so replies for the
	 * previous anchor stop reaching this activity.
	 */
	final void showNoneAnchor() {
		QTLog.v("QTVideoRoomActivity testVideo", "showNoneAnchor");
		NotificationCenter.getInstance().unregister(TimeRecord.class, popularityListener);
		NotificationCenter.getInstance().unregister(MicOrderUser.class, subscriptionListener);
		NotificationCenter.getInstance().unregister(SubscribeResult.class, subscribeResultListener);
		this.anchorInfo = null;
		if (anchorLogoView != null) {
			anchorLogoView.setVisibility(View.GONE);
		}
		if (anchorVipIcon != null) {
			anchorVipIcon.setVisibility(View.GONE);
		}
		if (anchorHeartIcon != null) {
			anchorHeartIcon.setVisibility(View.GONE);
		}
		if (anchorFlowerIcon != null) {
			anchorFlowerIcon.setVisibility(View.GONE);
		}
		if (subscribeButton != null) {
			subscribeButton.setVisibility(View.GONE);
		}
		if (anchorNameView != null) {
			anchorNameView.setText("当前无主播，请耐心等候...");
		}
		if (anchorFlowerCountView != null) {
			anchorFlowerCountView.setText(null);
		}
		if (anchorHeartCountView != null) {
			anchorHeartCountView.setText(null);
		}
		// The spinner is hidden but the panel and its text are shown, so the panel acts as a
		// message rather than a loading state.
		if (bufferingProgress != null) {
			bufferingProgress.setVisibility(View.GONE);
		}
		if (bufferingLayout != null) {
			bufferingLayout.setVisibility(View.VISIBLE);
		}
		if (bufferingTextView != null) {
			bufferingTextView.setVisibility(View.VISIBLE);
			bufferingTextView.setText("主播休息中，请稍后再来啦~");
		}
	}

	/**
	 * Same steps as showNoneAnchor; only the final text differs, showing the network message.
	 * onVideoStateTimeout reaches this method.
	 */
	private void onChatUpdated() {
		QTLog.v("QTVideoRoomActivity testVideo", "showConnectFail");
		NotificationCenter.getInstance().unregister(TimeRecord.class, popularityListener);
		NotificationCenter.getInstance().unregister(MicOrderUser.class, subscriptionListener);
		NotificationCenter.getInstance().unregister(SubscribeResult.class, subscribeResultListener);
		this.anchorInfo = null;
		if (anchorLogoView != null) {
			anchorLogoView.setVisibility(View.GONE);
		}
		if (anchorVipIcon != null) {
			anchorVipIcon.setVisibility(View.GONE);
		}
		if (anchorHeartIcon != null) {
			anchorHeartIcon.setVisibility(View.GONE);
		}
		if (anchorFlowerIcon != null) {
			anchorFlowerIcon.setVisibility(View.GONE);
		}
		if (subscribeButton != null) {
			subscribeButton.setVisibility(View.GONE);
		}
		if (anchorNameView != null) {
			anchorNameView.setText("当前无主播，请耐心等候...");
		}
		if (anchorFlowerCountView != null) {
			anchorFlowerCountView.setText(null);
		}
		if (anchorHeartCountView != null) {
			anchorHeartCountView.setText(null);
		}
		if (bufferingProgress != null) {
			bufferingProgress.setVisibility(View.GONE);
		}
		if (bufferingLayout != null) {
			bufferingLayout.setVisibility(View.VISIBLE);
		}
		if (bufferingTextView != null) {
			bufferingTextView.setVisibility(View.VISIBLE);
			bufferingTextView.setText("网络似乎不太好哦，请稍后重进试一下!");
		}
	}

	/**
	 * Shows the loading text, spinner and panel. hideBuffering hides the same three views.
	 */
	final void showBuffering() {
		if (bufferingTextView != null) {
			bufferingTextView.setText(R.string.video_loading);
			bufferingTextView.setVisibility(View.VISIBLE);
		}
		if (bufferingProgress != null) {
			bufferingProgress.setVisibility(View.VISIBLE);
		}
		if (bufferingLayout != null) {
			bufferingLayout.setVisibility(View.VISIBLE);
		}
	}

	final void hideBuffering() {
		if (bufferingTextView != null) {
			bufferingTextView.setVisibility(View.GONE);
		}
		if (bufferingProgress != null) {
			bufferingProgress.setVisibility(View.GONE);
		}
		if (bufferingLayout != null) {
			bufferingLayout.setVisibility(View.GONE);
		}
	}

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	super.onConfigurationChanged(newConfig);
    	QTLog.v("QTVideoRoomActivity testVideo", "onConfigurationChanged:" + newConfig.orientation);
    	super.SetMode(newConfig.orientation);
        restartToolBarTimer();
        this.orientation = newConfig.orientation;
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
               QTLog.v("QTVideoRoomActivity testVideo", "onConfigurationChanged mVideoHeight:" + this.videoHeight);
               this.exitFullscreen();                    
               // Portrait with videoHeight of at least 240 gives the top area a fixed height in
               // pixels. Smaller screens give it weight 2, beside weight 3 for the input layout.
               if (this.videoHeight >= 240) {
                       LinearLayout.LayoutParams smallToolBarParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.00f);
                       toolBarView.setLayoutParams(smallToolBarParam);
                       LinearLayout.LayoutParams largeInputLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 3.00f);
                       inputLayoutView.setLayoutParams(largeInputLayoutParams);
                       LinearLayout.LayoutParams topParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, videoHeight);
                       channelTopView.setLayoutParams(topParam);
               } else {
            	   LinearLayout.LayoutParams smallToolBarParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.00f);
                   toolBarView.setLayoutParams(smallToolBarParam);
                   LinearLayout.LayoutParams largeInputLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 3.00f);
                   inputLayoutView.setLayoutParams(largeInputLayoutParams);
                   LinearLayout.LayoutParams topParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 2.00f);
                   channelTopView.setLayoutParams(topParam);
               }
               this.setTitleVisibility(View.VISIBLE);
        }
        else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
               // Landscape goes fullscreen, gives the toolbar and input layout weight 10 each and
               // the top area weight 0, and hides the title.
               this.enterFullscreen();
               LinearLayout.LayoutParams largeToolBarParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 10.00f);
               toolBarView.setLayoutParams(largeToolBarParam);
               LinearLayout.LayoutParams smallInputLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 10.00f);
               inputLayoutView.setLayoutParams(smallInputLayoutParams);
               LinearLayout.LayoutParams topParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 0.00f);
               channelTopView.setLayoutParams(topParam);
               this.setTitleVisibility(View.GONE);
        }
    }

    /**
     * Reads the window attributes, sets FLAG_FULLSCREEN and writes them back, so other flags are
     * kept. exitFullscreen does the reverse.
     */
    private void enterFullscreen()
    {
        this.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        this.getWindow().setAttributes(lp);
    }

    private void exitFullscreen()
    {
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        this.getWindow().setAttributes(lp);
    }

    void showFlowerCount(int count) {
        this.flowerCountView.setText(String.valueOf(count));
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	QTLog.v("QTVideoRoomActivity testVideo", "onResume");
    	this.isPaused = false;
    	this.uiHandler.sendEmptyMessage(8);
    }
    
    /**
     * Cancels any pending lock-hide timer and sends message 5 at once. It then schedules
     * SendMessageSixTask with time arguments 20000 and 5000, keeping a single timer id.
     */
    final void restartToolBarTimer() {
        if (this.lockHideTimerId != -1) {
        	TimerScheduler.getInstance().cancel(this.lockHideTimerId);
        	this.lockHideTimerId = -1;
        }

        Message message = this.uiHandler.obtainMessage(5);
        this.uiHandler.sendMessage(message);
    
        this.lockHideTimerId = TimerScheduler.getInstance().schedule(20000, new SendMessageSixTask(this), -1, 5000l);
	}
    
    @Override
    public void ChangeToolBarView(boolean flag) {
        if (flag) {
	        if (this.toolBarVisible) {
	        	this.restartToolBarTimer();
	        }
	    } else {
	    	this.refreshToolbarView();
	    }
    }

    /**
     * countdownSeconds holds the seconds left on the intimacy countdown. ResetInit sets it to -1,
     * which turns off the text in onExtraCleanup.
     */
    private int countdownTimerId;
    int countdownSeconds;
    //退出上报与退出房间是否已执行
    private boolean exitHandled = false;
    /**
     * Schedules CountdownTask with 1000 ms time arguments and stores its id for stopCountdown.
     */
    final void startCountdown() {
    	this.countdownTimerId = TimerScheduler.getInstance().schedule(1000, new CountdownTask(this), -1, 1000);		
    }
    
    final void stopCountdown() {
    	if (this.countdownTimerId != -1) {
        	TimerScheduler.getInstance().cancel(this.countdownTimerId);
        	this.countdownTimerId = -1;
    	}
    }
    @Override
    protected void onExtraCleanup() {
    	try {
    		super.onExtraCleanup();
	    	if (this.countdownSeconds > 0) {
	    		int hours = this.countdownSeconds / 3600;
	    		int mins = (this.countdownSeconds / 60) - (hours * 60);
	    		int secs = this.countdownSeconds - (mins * 60) - (hours * 60 * 60);
	    		String msg = String.format("亲密度+%d 需%02d:%02d:%02d后领取", this.intimacyInfo.getIntimacy, hours, mins, secs);
	        	Message message = Message.obtain();
	        	message.obj = msg;
	        	message.what = 10;
	        	uiHandler.sendMessage(message);
	    	}
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first back press, with repeat count 0, sends the exit quality report and
        // leaves the room. Normal back handling follows either way.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            RoomActionHolder act = (RoomActionHolder) ChannelHost.getInstance().getService("roomaction_service");
            if ( null != act && !exitHandled) {
            	exitHandled = true;
                reportQualityStats(true);
            	act.getProfile().exitRoom2();
        	}
        }
    	return super.onKeyDown(keyCode, event);
    }
    
    /**
     * Registers the TimeRecord listener and requests the anchor's flower data. The heart request
     * is sent only if the flower request was accepted.
     */
    private void refreshAnchorPopularity(long anchorUin) {
        RoomInfo activeRoom = (RoomInfo) ChannelHost.getInstance().getService("room_service");
        if (null == activeRoom) {
            QTLog.w("QTVideoRoomActivity testVideo", "none room service instance, refreshAnchorPopularity failed");
            return;
        }
        GiftService giftService = (GiftService) ChannelHost.getInstance().getService("gift_service");
        if (giftService == null) {
            QTLog.w("QTVideoRoomActivity testVideo", "none gift service instance, refreshAnchorPopularity failed");
            return;
        }
        NotificationCenter.getInstance().register(TimeRecord.class, popularityListener);
        if (giftService.sendAnchorFlower(activeRoom.roomInfo.roomId, anchorUin)) {
            giftService.sendAnchorHeart(activeRoom.roomInfo.roomId, anchorUin);
        }
    }

    /**
     * Queries the anchor's subscriber state in the current sub-room. The listener is removed if
     * the query is refused.
     */
    private void refreshAnchorSubscribed(long anchorUin) {
        RoomInfo activeRoom = (RoomInfo) ChannelHost.getInstance().getService("room_service");
        if (null == activeRoom) {
            QTLog.w("QTVideoRoomActivity testVideo", "none room service instance, refreshAnchorSubscribed failed");
            return;
        }
        AnchorManager anchorManager = (AnchorManager) ChannelHost.getInstance().getService("anchor_service");
        if (anchorManager == null) {
            QTLog.w("QTVideoRoomActivity testVideo", "none anchor service instance, refreshAnchorSubscribed failed");
            return;
        }
        NotificationCenter.getInstance().register(MicOrderUser.class, subscriptionListener);
        if ( !anchorManager.queryAnchorSubscriber(anchorUin, activeRoom.anchorInfo.roomId) ) {
        	NotificationCenter.getInstance().unregister(MicOrderUser.class, subscriptionListener);
        }
    }
    
    // 房间模式 8: 粉丝屋
    private void scrollToBottom() {
    	// Runs only in mode 8. It fetches fan-house info using the main room id, the anchor's
    	// parent id and the sub-room id, and the reply goes to intimacyRefreshListener.
    	RoomInfo activeRoom = (RoomInfo)ChannelHost.getInstance().getService("room_service");
        if ( null == activeRoom ) {
            QTLog.w("QTVideoRoomActivity testVideo", "none room service instance, refreshAnchorIntimacy failed");
            return;
        }
        if ( 8 != activeRoom.mode ) {
        	return;
        }
        AnchorManager anchorManager = (AnchorManager)ChannelHost.getInstance().getService("anchor_service");
        if ( null == anchorManager ) {
            QTLog.w("QTVideoRoomActivity testVideo", "none anchor service instance, AnchorIntimacySubscribed failed");
            return;
        }
        NotificationCenter.getInstance().register(FansHouseOwner.class, intimacyRefreshListener);
        if ( !anchorManager.fetchFansHouseInfo(activeRoom.roomInfo.roomId, activeRoom.anchorInfo.parentId,
        		activeRoom.anchorInfo.roomId) ) {
        	NotificationCenter.getInstance().unregister(FansHouseOwner.class, intimacyRefreshListener);
        }
    }

    /**
     * Mode 8 only. Queries the intimacy configuration for the anchor, with replies going to
     * intimacyListener, the same listener used by applyAnchorIntimacy.
     */
    void queryIntimacyValue(long anchorUin) {
        RoomInfo activeRoom = (RoomInfo)ChannelHost.getInstance().getService("room_service");
        if ( null == activeRoom ) {
            QTLog.w("QTVideoRoomActivity testVideo", "none room service instance, refreshAnchorIntimacy failed");
            return;
        }
        if ( 8 != activeRoom.mode ) {
        	return;
        }
        AnchorManager anchorManager = (AnchorManager)ChannelHost.getInstance().getService("anchor_service");
        if ( null == anchorManager ) {
            QTLog.w("QTVideoRoomActivity testVideo", "none anchor service instance, AnchorIntimacySubscribed failed");
            return;
        }
        NotificationCenter.getInstance().register(IntimacyInfo.class, intimacyListener);
        if ( !anchorManager.queryIntimacyConf(anchorUin, activeRoom.roomInfo.roomId, activeRoom.anchorInfo.roomId) ) {
        	NotificationCenter.getInstance().unregister(IntimacyInfo.class, intimacyListener);
        }
    }
    
    /**
     * Mode 8 only. Uses the anchorUin and taskId held in intimacyInfo, which onCreate creates
     * fresh, so whatever values those fields hold at call time are sent.
     */
    final void applyAnchorIntimacy() {
        RoomInfo activeRoom = (RoomInfo)ChannelHost.getInstance().getService("room_service");
        if ( null == activeRoom) {
            QTLog.w("QTVideoRoomActivity testVideo", "none room service instance, applyAnchorIntimacy failed");
            return;
        }
        if ( 8 != activeRoom.mode) {
        	return;
        }
        AnchorManager anchorManager = (AnchorManager)ChannelHost.getInstance().getService("anchor_service");
        if ( null == anchorManager ) {
            QTLog.w("QTVideoRoomActivity testVideo", "none anchor service instance, AnchorIntimacySubscribed failed");
            return;
        }
        NotificationCenter.getInstance().register(IntimacyInfo.class, intimacyListener);
        if ( !anchorManager.queryIntimacy(this.intimacyInfo.anchorUin, activeRoom.roomInfo.roomId, 
        		activeRoom.anchorInfo.roomId, this.intimacyInfo.taskId) ) {
        	NotificationCenter.getInstance().unregister(IntimacyInfo.class, intimacyListener);
        }
    }
	
    
    /**
     * Does nothing without an anchor. online false subscribes and true unsubscribes, matching the
     * button label set in updateAnchor.
     */
    final void toggleSubscription() {
        if (this.canResumeVideo()) {
            if (!this.anchorInfo.online) {
                this.subscribeAnchor(this.anchorInfo);
            } else {
                this.unsubscribeAnchor(this.anchorInfo);
            }
        }
    }
    	
    /**
     * Sends an unsubscribe for the given uin. The reply goes to subscribeResultListener, which is
     * removed if the request is refused. subscribeAnchor below mirrors this.
     */
    private void unsubscribeAnchor(AnchorVideoInfo anchorInfo2) {
        AnchorManager anchorManager = (AnchorManager) ChannelHost.getInstance().getService("anchor_service");
        if (anchorManager == null) {
            QTLog.w("QTVideoRoomActivity testVideo", "none anchor service instance, unsubscribe failed");
            return;
        }
        NotificationCenter.getInstance().register(SubscribeResult.class, subscribeResultListener);
        if ( !anchorManager.unsubscribe(anchorInfo2.uin) ) {
        	NotificationCenter.getInstance().unregister(SubscribeResult.class, subscribeResultListener);
        }
	}
	
    private void subscribeAnchor(AnchorVideoInfo anchorInfo2) {
        AnchorManager anchorManager = (AnchorManager) ChannelHost.getInstance().getService("anchor_service");
        if (anchorManager == null) {
            QTLog.w("QTVideoRoomActivity testVideo", "none anchor service instance, subscribe failed");
            return;
        }
        NotificationCenter.getInstance().register(SubscribeResult.class, subscribeResultListener);
        if ( !anchorManager.subscribe(anchorInfo2.uin) ) {
        	NotificationCenter.getInstance().unregister(SubscribeResult.class, subscribeResultListener);
        }
	}
	
    /**
     * Cancels the lock-hide timer and hides the lock so it cannot be clicked. It returns early if
     * the lock view was not found.
     */
    final void refreshToolbarView() {
    	if (this.lockImage == null) {
    		return;
    	}
        if (this.lockHideTimerId != -1) {
        	TimerScheduler.getInstance().cancel(this.lockHideTimerId);
        	this.lockHideTimerId = -1;
        }
        this.lockImage.setClickable(false);
        this.lockImage.setVisibility(View.GONE);
	}

	/**
	 * Makes the lock visible and clickable again.
	 */
	final void refreshAnchorView() {
    	if (this.lockImage == null) {
    		return;
    	}
        this.lockImage.setClickable(true);
        this.lockImage.setVisibility(View.VISIBLE);
	}

	/**
	 * The new bitmap goes into the view before the previous frame's recycle is called, so the view
	 * has already switched away from that frame when it is released.
	 */
	void showVideoFrame(VideoImage image) {
        this.loadingImage.setImageBitmap(image.imageBitmap);
        if (this.currentFrame != null) { 
        	this.currentFrame.recycle();
        }
        this.currentFrame = image;
        if (this.firstFramePending) {
            this.firstFramePending = false; 
            this.uiHandler.sendEmptyMessage(4);
        }
    }
	
	/**
	 * Without an anchor, shows a message. With no free flowers yet, shows the remaining wait.
	 * Otherwise it sends every free flower held in one request.
	 */
	final void presentFlower() {
        if (!this.canResumeVideo()) {
            MessageUtil.showMessage(QTVideoRoomActivity.this, "当前无主播，无法送礼物", true);
            return;
        }
        // The wait is 600 seconds minus the elapsed count. For example, 150 elapsed shows 450.
        if (this.freeFlowerCount == 0) {
            MessageUtil.showMessage(QTVideoRoomActivity.this, String.format("您还有%d秒可以获得第一朵免费鲜花", 600 - this.freeFlowerElapsed), true);
        } else {
            RoomInfo activeRoom = (RoomInfo) ChannelHost.getInstance().getService("room_service");
            if (activeRoom == null) {
                QTLog.w("QTVideoRoomActivity testVideo", "none room service instance, presentFlower failed");
                return;
            }
            GiftService giftService = (GiftService) ChannelHost.getInstance().getService("gift_service");
            if (giftService == null) {
                QTLog.w("QTVideoRoomActivity testVideo", "none gift service instance, presentFlower failed");
                return;
            }
            NotificationCenter.getInstance().register(EventStat.class, flowerListener);
            if ( !giftService.presentFreeGift(anchorInfo.uin, activeRoom.roomInfo.roomId, 
            		activeRoom.anchorInfo.roomId, this.freeFlowerCount) ) {
            	NotificationCenter.getInstance().unregister(EventStat.class, flowerListener);
            }
        }
    }

    /**
     * Requests the free-gift state for this room. Replies go to flowerListener, the same listener
     * presentFlower uses.
     */
    private void queryFlowers() {
        RoomInfo activeRoom = (RoomInfo)ChannelHost.getInstance().getService("room_service");
        if ( null == activeRoom ) {
            QTLog.w("QTVideoRoomActivity testVideo", "none room service instance, queryFlowers failed");
            return;
        }
        GiftService giftService = (GiftService)ChannelHost.getInstance().getService("gift_service");
        if ( null == giftService) {
            QTLog.w("QTVideoRoomActivity testVideo", "none gift service instance, queryFlowers failed");
            return;
        }
        NotificationCenter.getInstance().register(EventStat.class, flowerListener);
        if ( !giftService.queryFreeGifts(activeRoom.roomInfo.roomId, activeRoom.anchorInfo.roomId) ) {
        	NotificationCenter.getInstance().unregister(EventStat.class, flowerListener);
        }
	}
	
	/**
	 * A timer starts only while fewer than 9 flowers are held. At 9 or more, no countdown runs.
	 */
	final void startFreeFlowerCountdown() {
        if (this.freeFlowerCount < 9) {
        	this.freeFlowerTimerId = TimerScheduler.getInstance().schedule(1000, new RoomTimerTask(this), -1, 1000);
        }
	}
	
	final void stopFreeFlowerCountdown() {
        if (this.freeFlowerTimerId != -1) { 
        	TimerScheduler.getInstance().cancel(this.freeFlowerTimerId);
        	this.freeFlowerTimerId = -1;
    	}
	}
	
	/**
	 * Fades from full to half opacity while shrinking from 1.4 to 0.1 around the view's centre.
	 * Both parts run together over 2000 ms.
	 */
	private Animation showFreeFlowerAnimation() {
		
		Animation showAnim = new AlphaAnimation(1.0f, 0.5f); 
		showAnim.setDuration(2000);
		
		Animation scalingAnim = new ScaleAnimation(1.4f, 0.1f, 1.4f, 0.1f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scalingAnim.setDuration(2000);
		
		AnimationSet combinedAnim = new AnimationSet(false);
		combinedAnim.addAnimation(showAnim);
		combinedAnim.addAnimation(scalingAnim);
		combinedAnim.setInterpolator(new AccelerateDecelerateInterpolator());
				
		return combinedAnim;
	}
		
	// 赠送免费礼物的错误码转为提示文字
	String getErrorMessage(int result) {
        RoomInfo activeRoom = (RoomInfo) ChannelHost.getInstance().getService("room_service");
        if (null == activeRoom) {
            return "赠送免费礼物失败";
        }

        // Codes -40089 and 2 share their text, which differs for mode 4 and all other modes. Any
        // code not listed, including 0, falls to the default retry text. With no room service, the
        // generic failure text is returned first.
        switch (result) {
            case -40089:
                return (4 == activeRoom.mode) ? "当前无解说，不能赠送礼物" : "非当前房间主播，不能赠送礼物";
            case 2: 
                return (4 == activeRoom.mode) ? "当前无解说，不能赠送礼物" : "非当前房间主播，不能赠送礼物";
            case -40079: 
                return "获取免费礼物信息失败";
            case 1:
                return "用户在线时长不够发放免费礼物";
            case -40085: 
                return "当前艺人不是该房间艺人，不能赠送礼物";
            case -40077: 
                return "在线时长不够赠送免费礼物";
            case -40092:
                return "获取主播信息失败";
            default:
                return "赠送免费礼物失败，请稍后重试";
        }
	}

	/**
	 * Marks the gift dialog as open and refreshes the balance. If the room has no cached items, it
	 * fetches the list; otherwise it shows the dialog at once.
	 */
	final void gotoGift()
	{
	    this.giftDialogOpen = true;
	    RoomInfo activeRoom = (RoomInfo) ChannelHost.getInstance().getService("room_service");
	    if (null == activeRoom) {
	        QTLog.w("QTVideoRoomActivity testVideo", "none room service instance, gotoGift failed");
	        return;
	    }
	    GiftService giftService = (GiftService) ChannelHost.getInstance().getService("gift_service");
	    if (null != giftService) {
	    	giftService.queryBalance();
	    }
	    if (CollectionUtils.isEmpty(activeRoom.items)) {
	    	this.queryMainRoomInfo(activeRoom);
	    } else {
	    	this.showGiftDialog();
	    }
	}
	
	/**
	 * Registers giftListListener and asks which gifts are visible in the main room. The listener
	 * is removed if the request is refused.
	 */
	private void queryMainRoomInfo(RoomInfo activeRoom) {
		GiftService giftService = (GiftService) ChannelHost.getInstance().getService("gift_service");
		if (giftService == null) {
			QTLog.w("QTVideoRoomActivity testVideo", "none gift service instance, queryGifts failed");
			return;
		}
	    NotificationCenter.getInstance().register(ItemList.class, giftListListener);
	    if ( !giftService.queryGiftVisibility(activeRoom.roomInfo.roomId) ) {
	    	NotificationCenter.getInstance().unregister(ItemList.class, giftListListener);
	    }
	}
	
	/**
	 * Collects the gift ids in list order into an array of the same size and queries their
	 * details. An empty list sends a zero-length array.
	 */
	void loadGiftDetails(List<ItemInfo> gifts) {
		RoomInfo activeRoom = (RoomInfo) ChannelHost.getInstance().getService("room_service");
		if (activeRoom == null) {
			QTLog.w("QTVideoRoomActivity testVideo", "none room service instance, queryGifts failed");
			return;
		}
		GiftService giftService = (GiftService) ChannelHost.getInstance().getService("gift_service");
		if (giftService == null) {
			QTLog.w("QTVideoRoomActivity testVideo", "none gift service instance, queryGifts failed");
			return;
		}
	    NotificationCenter.getInstance().register(ItemList.class, giftListListener);
		long[] giftIds = new long[gifts.size()];
		int index = 0;
		for (ItemInfo gift : gifts)
		{
			giftIds[index++] = gift.id;
		}
	    if ( !giftService.queryGiftIds(giftIds) )  {
	    	NotificationCenter.getInstance().unregister(ItemList.class, giftListListener);
	    }
	}

	/**
	 * Requires an anchor. Builds the gift board from the current anchor and the room's cached
	 * items, with callbacks routed through MemberCallbackAdapter.
	 */
	final void showGiftDialog()
	{
        if (!this.canResumeVideo()) {
            MessageUtil.showMessage(QTVideoRoomActivity.this, "当前无主播，无法送礼物", true);
            return;
        }
        RoomInfo activeRoom = (RoomInfo) ChannelHost.getInstance().getService("room_service");
        GiftBoardDialog giftBoardDialog = new GiftBoardDialog(this);
        giftBoardDialog.setRoomInfo(this.anchorInfo);
        giftBoardDialog.setGifts(activeRoom.items);
        giftBoardDialog.setListener(new MemberCallbackAdapter(this));

        giftBoardDialog.show();
	}
	
	
	/**
	 * Reports one purchase. totalprice is rank times quantity; for example, rank 10 and quantity 3
	 * gives 30. Nothing is reported without the report service.
	 */
	final void reportGiftPayment(ItemInfo gift, int quantity) {
        com.tencent.qt.qtx.account.AccountInfo accountInfo = ((Account) ChannelHost.getInstance().getService("account_service")).getUserInfo();
        ReportApi bUtil = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
        if ( null != bUtil) {
        	Map<String, String> reportMap = new HashMap<String, String>();
		    reportMap.put("uin", String.valueOf( accountInfo.getUin() ));
		    reportMap.put("anchoruin", String.valueOf( anchorInfo.uin ));
		    reportMap.put("giftid", String.valueOf( gift.id ));
		    reportMap.put("giftnum", String.valueOf( quantity ));
		    reportMap.put("totalprice", String.valueOf( gift.rank * quantity ));
        	QTLog.i("QTVideoRoomActivity testVideo", "pay gift info, uin=%d, anchoruin=%d, giftid=%d, giftnum=%d, totalprice=%d",
        			accountInfo.getUin(),
        			anchorInfo.uin,
        			gift.id,
        			quantity,
        			gift.rank * quantity);
        	bUtil.trackEventWithParams("PayGiftInfo", true, reportMap);
        }
	}
    

	/**
	 * Sets the free-flower image, attaches VideoAnimationListener and plays the shrink-and-fade
	 * animation on it.
	 */
	final void playFreeFlowerAnimation() {
		animatingGiftImage.setImageResource(R.drawable.gift_free_flower);
		Animation animation = this.showFreeFlowerAnimation();
		animation.setAnimationListener(new VideoAnimationListener(this));
		animatingGiftImage.startAnimation(animation);
	}

    @Override
    public void ResetInit() {
    	super.ResetInit();
    	if (intimacyInfo != null) {
			// Zeroes the fan level and intimacy before message 11 is sent, so the update reads the
			// reset values.
			this.intimacyInfo.level = 0;
			this.intimacyInfo.score = 0;
        	Message message = Message.obtain();
        	message.what = 11;
        	uiHandler.sendMessage(message);
		}
        // Setting -1 makes onExtraCleanup skip its countdown text. Message 10 carries the
        // replacement text, and the countdown timer is then stopped.
        this.countdownSeconds = -1;
        Message message = Message.obtain();
        message.obj = "无任务可做";
        message.what = 10;
        uiHandler.sendMessage(message);
        this.stopCountdown();	    	
    }
}
