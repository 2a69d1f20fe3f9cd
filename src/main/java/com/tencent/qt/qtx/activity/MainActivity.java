/*
 * Runs the main screen: a sliding side menu of three rows over a content area whose fragment
 * showFragment swaps, where index 0, 1 and 2 pick HomeFragment, AnchorFragment and
 * SettingFragment. Entry depends on the static loggedIn flag: when false, onCreate sends the user
 * to LauncherActivity and finishes; otherwise it builds the menu and content, starts account
 * queries whose replies arrive through NotificationCenter listeners, checks for updates on the
 * first such start in the process, requests voice config and asks QtService to clear pushes. Each
 * query registers its listener before sending and unregisters it when the request is refused or
 * account data is missing, and onDestroy unregisters all three. The back key returns to
 * LauncherActivity.
 */
package com.tencent.qt.qtx.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.tencent.feedback.eup.CrashReport;
import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.account.AccountInfo;
import com.tencent.qt.base.account.AccountRecord;
import com.tencent.qt.base.account.Gender;
import com.tencent.qt.base.account.IdAccountInfo;
import com.tencent.qt.base.account.SimpleUserProfile;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.report.ReportApi;
import com.tencent.qt.base.voice.AudioConfigXmlLoader;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.activity.fragment.AnchorFragment;
import com.tencent.qt.qtx.activity.fragment.HomeFragment;
import com.tencent.qt.qtx.activity.fragment.SettingFragment;
import com.tencent.qt.qtx.activity.fragment.SlideBaseFragment;
import com.tencent.qt.qtx.app.service.QtService;
import com.tencent.qt.qtx.app.update.DefaultUpdaterFactory;
import com.tencent.qt.qtx.app.update.Updater;
import com.tencent.qt.qtx.third.slidemenu.SlidingMenu;
import com.tencent.qt.qtx.ui.component.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseSlidingFragmentActivity {
	
	private final String logTag = "MainActivity";
	private static boolean initialized = false;	
	private SlidingMenu slidingMenu;
	private SimpleAdapter menuAdapter;
	/**
	 * Static, so it survives activity recreation; checkUpdate runs only for the first onCreate in
	 * the process that gets past the login check.
	 */
	private static boolean firstStart = true;

	/**
	 * These two keys are shared by the maps from buildMenuItems and the from-array given to the
	 * adapter, which binds them to the title text and icon views.
	 */
	private final String keyText = "text";
	private final String keyImage = "img";	
	/**
	 * Volatile so a value written by setLoggedIn on another thread is seen by onCreate on the UI
	 * thread.
	 */
	private static volatile boolean loggedIn = false;
	
	private boolean updateStarted = false;
	
	public static void setLoggedIn(boolean loggedIn) {
		MainActivity.loggedIn = loggedIn;
	}
	
	public static boolean isLoggedIn() {
		return loggedIn;
	}
	
	public void onCreate(Bundle savedInstanceState) {
		QTLog.i(logTag,"pushmsg mainactivity on create");
		super.onCreate(savedInstanceState);

		// super.onCreate has already run, but none of the views below are built on this path, so
		// drawerList stays null.
		if (!isLoggedIn()) {
			Intent intent = new Intent(this,LauncherActivity.class);
			startActivity(intent);
			finish();
		} else {
			AnchorFragment.setNeedQuery(true);
			// The sliding menu's behind view is set before the main content view.
			setupSlidingMenu();
			setContentView(R.layout.main_content);
			// initControls finds views in main_content, so it must follow setContentView.
			initControls();

			if (firstStart) {
				firstStart = false;
				checkUpdate();
			}

			QTLog.i(logTag,"pushmsg querypushmsg, mainactivity oncreate");
			SimpleUserProfile userProfile = (SimpleUserProfile) ChannelHost.getInstance().getService("user_service");
			// Called with 0 only when the user service exists.
			if (null != userProfile)
				userProfile.queryPushMessage(0);
			
			initVoiceConfig();
			
			QTLog.i(logTag,"pushmsg clearall");
			Context context = ChannelHost.getInstance().getContext();
			// Started through the ChannelHost context with the clear-all-push action, so QtService
			// receives it as an explicit service intent.
			Intent intent=new Intent(context, QtService.class);
			intent.setAction("com.tencent.qt.qtx.clearallpush");
			context.startService(intent);
		}
		
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Each resume posts refreshWhat (1000) to MainHandler, which handles the refresh.
		handler.sendEmptyMessage(refreshWhat);
	}
	@Override
	protected void onNewIntent(Intent intent) {		
		QTLog.i(logTag,"pushmsg mainactivity onnewintent,11111");
		super.onNewIntent(intent);
		// Used when the activity is brought back with a new intent; a true flag acts like a tap on
		// menu row 1, which runs the click listener set in initControls.
		boolean gotoAnchor = intent.getBooleanExtra("bool_show_anchor", false);
		if(gotoAnchor){
			QTLog.i(logTag,"pushmsg mainactivity onnewintent,22222, performitemclick position=1");
			drawerList.performItemClick(drawerList.getChildAt(1), 1,  drawerList.getItemIdAtPosition(1));
		}
		
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);		
	}
	
	private void checkUpdate() {		
		// An update check needs both the account service and cached user info; if either is
		// missing no updater is created.
		Account accountService = (Account) ChannelHost.getInstance().getService("account_service");
		if (null != accountService) {
			com.tencent.qt.qtx.account.AccountInfo myInfo = accountService.getUserInfo();
			if (null != myInfo) {
				QTLog.i("TAG", "start update...");
				// The factory is built with this activity and the user's uin, and start2 starts
				// the updater it creates.
				DefaultUpdaterFactory factory = new DefaultUpdaterFactory(this, myInfo.getUin());
				Updater updater = factory.createUpdater();
				updater.start2();
			}
		}
	}
	
	private void setupSlidingMenu(){ 
		setBehindContentView(R.layout.behind_slidingmenu);
		
		slidingMenu = getSlidingMenu();
		// Shadow width and behind offset come from dimension resources, so they scale with screen
		// density.
		slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
	
		slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);

		slidingMenu.setTouchModeAbove(1);  
		
		slidingMenu.setShadowDrawable(com.tencent.qt.qtx.R.drawable.slidingmenu_shadow);
		slidingMenu.setBehindScrollScale(0.0f);

	}
	
 
	/**
	 * Fills the menu header from the cached account info without a request; it returns early,
	 * changing no views, when the service or info is missing.
	 */
	final void initUserInfo(){
		Account accountService = (Account) ChannelHost.getInstance().getService("account_service");
		if (null == accountService) {
			QTLog.i(logTag, "initUserinfo, but account is null");
			return;
		}
		
		com.tencent.qt.qtx.account.AccountInfo mine = accountService.getUserInfo();
		if(mine== null){
			QTLog.i(logTag, "initUserinfo, but mine is null");
			return;
		}
		
		RoundedImageView ivUserLogo = (RoundedImageView) findViewById(R.id.iv_user_logo);
		
		// Only a female gender swaps the head image; null or any other gender keeps the layout's
		// default.
		if(mine.getGender() != null){
			if(mine.getGender() == Gender.female){
				ivUserLogo.setImageResource(R.drawable.default_head_girl);
			}
		}
		// The uin is set as the crash-report user id, so crash reports carry it.
		CrashReport.setUserId(this.getApplicationContext(), Long.toString(mine.getUin()));
		QTLog.i(logTag,"uid:"+Long.toString(mine.getUin()));
		TextView tvUsername = (TextView) findViewById(R.id.user_name);
		TextView levelView = (TextView) findViewById(R.id.user_level);
		TextView integralView = (TextView) findViewById(R.id.user_integral);
		
		tvUsername.setText(mine.getNickname());
		// The level is the square root of the score, truncated: a score of 50 gives 7.07, shown as
		// 7, and 100 gives 10.
		levelView.setText(String.valueOf("等级"+(int)Math.sqrt(mine.getScore())));
		integralView.setText(String.valueOf("积分"+mine.getScore()));
	}
	
	public void querySignature(){
		QTLog.i(logTag, "queryusersign");
		SimpleUserProfile userProfile = (SimpleUserProfile) ChannelHost.getInstance().getService("user_service");
		Account accountService = (Account) ChannelHost.getInstance().getService("account_service");
		if(null != userProfile && null != accountService) {
			com.tencent.qt.qtx.account.AccountInfo mine = accountService.getUserInfo();
			if (null == mine) {
				QTLog.i(logTag, "querySignature, but mine is null");
				return;
			}
			// Registering before the request means a reply that comes back during the call still
			// reaches the listener.
			NotificationCenter.getInstance().register(IdAccountInfo.class, userSignListener);
			// A refused request never produces a reply, so the listener is removed at once.
			if(!userProfile.queryAccountInfo(mine.getUin()))
				NotificationCenter.getInstance().unregister(IdAccountInfo.class, userSignListener);
		}
	}
	
	private void queryUserInfo(){
		SimpleUserProfile userProfile = (SimpleUserProfile) ChannelHost.getInstance().getService("user_service");
		if(userProfile == null){
			QTLog.w(logTag, "none userProfile service instance, QueryLoginUserInfo failed");
			return;
		}
		
		// Registered before the account check, so both early exits below must unregister it again.
		NotificationCenter.getInstance().register(AccountInfo.class, userProfileListener);
		
		Account accountService = (Account) ChannelHost.getInstance().getService("account_service");
		if(null == accountService || null == accountService.getUserInfo()){
			NotificationCenter.getInstance().unregister(AccountInfo.class, userProfileListener);
			return;
		}
		// Asks for accounts with a one-element array holding only the user's own uin.
		if(!userProfile.queryAccounts(0, new long[]{accountService.getUserInfo().getUin()})){
			NotificationCenter.getInstance().unregister(AccountInfo.class, userProfileListener);
		}
	}
	
	
	private void queryChargeTicket(){
		SimpleUserProfile userProfile = (SimpleUserProfile) ChannelHost.getInstance().getService("user_service");
		if(userProfile==null){
			QTLog.w(logTag, "none userProfile service instance, QueryChargeTicket failed");
	    	  return;
		}   	  
	      
	      // Same register-then-request pattern as queryUserInfo, with replies of type
	      // AccountRecord.
	      NotificationCenter.getInstance().register(AccountRecord.class, chargeTicketListener);
		
		Account accountService = (Account) ChannelHost.getInstance().getService("account_service");
		if(null == accountService || null == accountService.getUserInfo()){
			NotificationCenter.getInstance().unregister(AccountRecord.class, chargeTicketListener);
			return;
		}
		if(!userProfile.queryStatus(accountService.getUserInfo().getUin())){
			NotificationCenter.getInstance().unregister(AccountRecord.class, chargeTicketListener);
		}  
	}
	/**
	 * Sends queryFlags for the user's uin without registering a listener, so no reply is awaited
	 * here.
	 */
	private void changeTicket(){
		SimpleUserProfile userProfile = (SimpleUserProfile) ChannelHost.getInstance().getService("user_service");
		if(userProfile==null){
			QTLog.w(logTag, "none userProfile service instance, ChangeTicket failed");
	    	  return;
		} 
		Account accountService = (Account) ChannelHost.getInstance().getService("account_service");
		if(null == accountService || null == accountService.getUserInfo()){
			return;
		}

		userProfile.queryFlags(accountService.getUserInfo().getUin());
	}
	
	private void initVoiceConfig() {
		
		// The voice config is requested for the user's uin only when the loader, account service
		// and user info all exist.
		AudioConfigXmlLoader xmlLoader = (AudioConfigXmlLoader) ChannelHost.getInstance().getService("audio_config_xml");
		
		if(null != xmlLoader) {
			Account accountService = (Account) ChannelHost.getInstance().getService("account_service");
			if (null != accountService) {
				com.tencent.qt.qtx.account.AccountInfo myInfo = accountService.getUserInfo();
				if (null != myInfo) {
					xmlLoader.requestConfig(myInfo.getUin());
				}
			}
		}
	}
	
	public void onDestroy() {
		// Drops the listeners added by querySignature, queryUserInfo and queryChargeTicket so they
		// no longer hold this activity.
		NotificationCenter.getInstance().unregister(IdAccountInfo.class, userSignListener);
		NotificationCenter.getInstance().unregister(AccountInfo.class, userProfileListener);
		NotificationCenter.getInstance().unregister(AccountRecord.class, chargeTicketListener);
		super.onDestroy();
	}
	
	/**
	 * report notify action
	 */
	private void reportNotifyAction(int notifyType) {
		QTLog.i(logTag,"pushmsg, report notifyaction, type="+notifyType);
		// If getUserInfo returns null, the dereference below throws; this catch logs any such
		// exception so the report never breaks initControls.
		try {
			// Stays 0 when the account service is missing, so the report is still sent with uin
			// "0".
			long uin = 0;
			Account accountService = (Account) ChannelHost.getInstance().getService("account_service");
			if (null != accountService) {
				uin = accountService.getUserInfo().getUin();
			} else {
				QTLog.i(logTag,"pushmsg, report account=null");
			}
			ReportApi reportApi = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
			if (null != reportApi) {
				Map<String, String> values = new HashMap<String, String>();
				
				values.put("uin", String.valueOf(uin));
				values.put("type", String.valueOf(notifyType));
				// QTLog takes a format string here, filled with uin and notifyType.
				QTLog.i(logTag,"pushmsg, notify action report, uin=%d, type=%d", uin, notifyType);
				reportApi.trackEventWithParams("NotifyAction", 
						true, values);
			} else {
				QTLog.i(logTag,"pushmsg, report BeaconReportEvent=null");
			}
		} catch (Exception ex) {
			QTLog.i(logTag,"pushmsg, report exception errmsg="+ex.getMessage());
		}
	}
	
	private void initControls() {	
		// The four queries only send requests and return before any reply; initUserInfo then reads
		// the cached account info at once.
		querySignature();
		queryUserInfo();
		changeTicket();
		queryChargeTicket();
		initUserInfo();
		
		final boolean gotoAnchor = getIntent().getBooleanExtra("bool_show_anchor", false);
		// Row 1 starts highlighted when an anchor view is requested, row 0 otherwise; the adapter
		// gets this position.
		int initPosition = (gotoAnchor)? 1 : 0;
		QTLog.i(logTag,"pushmsg mainactivity initcontrol, gotoanchor="+gotoAnchor+" initposition="+initPosition);
		drawerList = (ListView) findViewById(R.id.behind_list_show);
		menuAdapter = new MainListAdapter(this, this,
				buildMenuItems(), R.layout.behind_list_show,
				new String[] { keyText, keyImage }, new int[] {
						R.id.textview_behind_title, R.id.imageview_behind_icon }, initPosition);

		if (gotoAnchor) {
			showFragment(1);
			// Report type 2 is sent on every anchor start, and type 3 only while
			// QtService.notifyReported is false; the static flag is then set, so type 3 goes out
			// at most once per process.
			reportNotifyAction(2);
			if (!QtService.notifyReported) {
				QtService.notifyReported = true;
				reportNotifyAction(3);
			}
		} else {
			showFragment(0);
		}
		// The adapter is attached after the first fragment is shown, and the click listener after
		// that.
		drawerList.setAdapter(menuAdapter);

		drawerList.setOnItemClickListener(new MainItemClickListener(this));
	}

	/**
	 * Message code that onResume sends to handler.
	 */
	static int refreshWhat = 1000;
	
	/**
	 * Created with this activity at construction, so onResume can use it.
	 */
	Handler handler = new MainHandler(this);
 
	
	boolean menuEnabled = true;	
	
	/**
	 * Sets the selected state of the icon in one menu row; the drawable decides how that state
	 * looks.
	 */
	void setMenuItemSelected(ViewGroup viewItem, boolean selected) {
		ImageView imageView = (ImageView) viewItem
				.findViewById(R.id.imageview_behind_icon);
		imageView.setSelected(selected);
	}

	/**
	 * A new fragment instance is built on every call; any index other than 0, 1 or 2 falls back to
	 * AnchorFragment. commit is asynchronous, so the returned fragment is not yet attached when
	 * this returns.
	 */
	final Fragment showFragment(int index) {

		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		SlideBaseFragment fragment = null;
		if (index == 0) {
			fragment = new HomeFragment();
		} else if (index == 1) {
			fragment = new AnchorFragment();			
		} else if (index == 2) {
			fragment = new SettingFragment(this);
		} else {
			fragment = new AnchorFragment();
		}
 
		transaction.replace(R.id.content, fragment);
		transaction.commit();

		return fragment;
	}

	/**
	 * The three rows are added in the order the drawer list shows them, so positions 0 to 2 here
	 * are the positions reported for clicks.
	 */
	private List<Map<String, Object>> buildMenuItems() {
		List<Map<String, Object>> listItems = new ArrayList<Map<String, Object>>();
		Map<String, Object> map = new HashMap<String, Object>();

		map.put(keyText, getResources().getString(R.string.menuJPZB));
		map.put(keyImage, R.drawable.slide_left_jxzb_btn);

		listItems.add(map);
		map = new HashMap<String, Object>();
		map.put(keyText, getResources().getString(R.string.menuWDFJ));
		map.put(keyImage, R.drawable.slide_left_wdfj_btn);
		listItems.add(map);

		map = new HashMap<String, Object>();
		map.put(keyText, getResources().getString(R.string.menuSZ));
		map.put(keyImage, R.drawable.slide_left_xtsz_btn);

		listItems.add(map);
		return listItems;
	}
 
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
     
		// Back opens LauncherActivity with CLEAR_TOP and the can_finish extra, finishes this
		// activity and consumes the key; other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(this,LauncherActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
			intent.putExtra("can_finish", true);
			startActivity(intent);
			finish();
			return true;
		}

		return super.onKeyDown(keyCode, event);

	}
	
	/**
	 * Built with this activity at construction; these are the exact instances the query methods
	 * and onDestroy register and unregister.
	 */
	private ValueListener<AccountInfo> userProfileListener = new MainUserLogoListener(this);
	private ValueListener<AccountRecord> chargeTicketListener = new MainVoucherListener(this);
	private ValueListener<IdAccountInfo> userSignListener = new MainSignatureListener(this);
	
    int sdkVersion = android.os.Build.VERSION.SDK_INT;  	
   	/**
   	 * Assigned in initControls; it stays null when onCreate leaves for LauncherActivity.
   	 */
   	ListView drawerList;
}
