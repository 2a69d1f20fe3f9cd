/*
 * A long-lived Android service that keeps a QT_HELLO alarm firing every minute and watches
 * connectivity changes, forwarding them to the channel manager and to video and audio listeners.
 * It also shows and clears anchor-online push notifications. Work arrives as start intents whose
 * action onStart dispatches. A push shows a notification, and tapping it restarts the service with
 * the anchoronline action, which opens the launcher or main screen depending on login state.
 * Notification ids cycle through a small static range, each shown notification is reported, and
 * destroying the service kills the whole process.
 */
package com.tencent.qt.qtx.app.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.Process;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.account.SimpleUserProfile;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.channel.ChannelManager;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.report.ReportApi;
import com.tencent.qt.base.room.ResultCode;
import com.tencent.qt.base.room.VideoStateBroadcast;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.activity.LauncherActivity;
import com.tencent.qt.qtx.activity.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class QtService extends Service {

	private static int legacyNotifyId = 1316;
	/**
	 * Notification ids run from baseNotifyId up to baseNotifyId + notifyIdCount - 1. With
	 * notifyIdCount at 1 that is only 1317, so each new anchor notification replaces the last one.
	 */
	private final int baseNotifyId = 1317;
	/**
	 * The next id to post with. It is static, so the rotation survives a service restart within
	 * the same process.
	 */
	private static int anchorNotifyId = 1317;
	private static int notifyIdCount = 1;
	private final int reportTypeStart = 1;
	private final int reportTypeEnd = 2;
	/**
	 * Reset to false at each report attempt and set true once the report event is about to be
	 * sent.
	 */
	public static boolean notifyReported = false;

	/**
	 * Kept so that onDestroy can cancel the same alarm that onCreate set.
	 */
	private PendingIntent alarmIntent;

	private final LocalBinder binder = new LocalBinder();
	private NetworkBroadcastReceiver networkReceiver = new NetworkBroadcastReceiver();

	@Override
	public IBinder onBind(Intent intent) {
		QTLog.v("QtService", "onBind");
		return binder;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		QTLog.v("QtService", "onUnbind");
		return super.onUnbind(intent);
	}

	@Override
	public void onCreate() {
		QTLog.v("QtService", "onCreate");
		super.onCreate();

		IntentFilter networkFilter = new IntentFilter();
		networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

		// Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
		// the service.
		registerReceiver(networkReceiver, networkFilter);

		// A repeating RTC_WAKEUP alarm that first fires immediately and then every 60,000 ms,
		// broadcasting QT_HELLO even while the device sleeps.
		Intent intent = new Intent("QT_HELLO");
		alarmIntent = PendingIntent.getBroadcast(getBaseContext(), 0, intent,
				0);
		AlarmManager am = (AlarmManager) getSystemService(Service.ALARM_SERVICE);
		am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
				60 * 1000, alarmIntent);

	}

	@Override
	public void onDestroy() {
		QTLog.v("QtService", "onDestroy");
		super.onDestroy();
		unregisterReceiver(networkReceiver);

		// Removes any foreground notification before the process is killed below.
		stopForegroundNotification();

		AlarmManager am = (AlarmManager) getSystemService(Service.ALARM_SERVICE);
		am.cancel(alarmIntent);
		QTLog.v("QtService", "service will kill process!");
		// Ends the whole app process, not just this service, so everything else running in it
		// stops too.
		Process.killProcess(Process.myPid());
	}

	/**
	 * Every start command arrives here. A null intent, or one without an action, is only logged.
	 */
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		if (intent != null)
			QTLog.v("QtService", "pushmsg qtservice onStart, intentname=" + intent.getComponent().getPackageName() + " action="
					+ intent.getAction() + " startid=" + startId);
		else
			QTLog.v("QtService", "pushmsg qtservice onStart,intent=null"
					+ " startid=" + startId);
		
		if (intent != null && intent.getAction() != null) {
			String action = intent.getAction();
			QTLog.i("QtService", "action: " + action);
			if (action.equals("com.tencent.qt.qtx.anchoronline")) {
				// 处理主动点击
				handleAnchorOnlineClick();
			} else if (action.equals("com.tencent.qt.qtx.push")) {
				// 收到推送的时候，同时也处理显示通知
				handlePush(intent);
			} else if (action.equals("com.tencent.qt.qtx.clearallpush")) {
				// 清除所有的主播开播通知
				clearAllPushNotifications();
			}
		}

	}

	private void clearAllPushNotifications() {
		QTLog.i(QtService.class.getSimpleName(), "pushmsg handleClearAllPush");
		// Cancels every id in the rotation range, which is just 1317 while notifyIdCount is 1.
		for (int i = baseNotifyId; i < baseNotifyId + notifyIdCount; i++) {
			NotificationManager notifyMgr = (NotificationManager) getSystemService(Service.NOTIFICATION_SERVICE);
			notifyMgr.cancel(i);
		}
	}

	private void handlePush(Intent intent) {
		QTLog.i(QtService.class.getSimpleName(), "pushmsg handlepush");
		String anchorId = intent.getStringExtra("anchorname");
		String msgContent = intent.getStringExtra("msg_content");
		showAnchorOnlineNotification(msgContent);
	}
	
	/**
	 * 处理主播开播通知点击事件
	 */
	private synchronized void handleAnchorOnlineClick() {
		QTLog.i(QtService.class.getSimpleName(), "pushmsg, handle click anchor online notification click");
		Intent intent = null;
		Account account = (Account) ChannelHost.getInstance().getService("account_service");
		// Any of these counts as not logged in and opens LauncherActivity: a missing account,
		// missing user info, or a session still NONE or INITIALIZED. Otherwise MainActivity opens.
		if (account == null || account.getUserInfo() == null || account.getSessionState() == Account.SessionState.SESSION_STATE_NONE || account.getSessionState() == Account.SessionState.SESSION_STATE_INITIALIZED) {
			QTLog.i(QtService.class.getSimpleName(), "pushmsg account is null, launcheractivity from notify click");
			intent = new Intent(this, LauncherActivity.class);
		} else {
			intent = new Intent(this, MainActivity.class);
		}
		// NEW_TASK is needed to start an activity from a service context. CLEAR_TOP drops any
		// activities above an existing instance of the target.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("bool_show_anchor", true);
		
		QTLog.i(QtService.class.getSimpleName(), "pushmsg click notification,activity start from qtservice");
		startActivity(intent);
	}

	/**
	 * 显示主播开播通知
	 * 
	 * @param msgcontent
	 *            通知内容
	 */
	private void showAnchorOnlineNotification(String msgcontent) {
		QTLog.i(QtService.class.getSimpleName(), "pushmsg, showNotificationTest");

		int icon = R.drawable.ic_launcher;
		CharSequence tickerText = "您订阅的主播上线了";
		long when = System.currentTimeMillis();

		Notification notification = new Notification(icon, tickerText, when);
		notification.flags = Notification.FLAG_AUTO_CANCEL;

		PendingIntent contentIntent;

		// Tapping the notification sends this service the anchoronline action, which onStart
		// routes to handleAnchorOnlineClick.
		Intent notificationIntent = new Intent(this, QtService.class);
		notificationIntent.setAction("com.tencent.qt.qtx.anchoronline");
		// The request code is the app_name resource id, and with FLAG_UPDATE_CURRENT every
		// notification shares one PendingIntent that is updated in place.
		contentIntent = PendingIntent.getService(this, R.string.app_name,
				notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		notification.setLatestEventInfo(this, getString(R.string.app_name), msgcontent,
				contentIntent);
		QTLog.i(QtService.class.getSimpleName(), "pushmsg anchor online notification id=" + anchorNotifyId);
		NotificationManager notifyMgr = (NotificationManager) getSystemService(Service.NOTIFICATION_SERVICE);
		notifyMgr.cancel(anchorNotifyId);
		notifyMgr.notify(anchorNotifyId, notification);
		// Rotates the id. For example, 1317 becomes 1318, which reaches 1317 + 1 and wraps back to
		// 1317.
		anchorNotifyId++;
		if (anchorNotifyId >= baseNotifyId + notifyIdCount) {
			anchorNotifyId = baseNotifyId;
		}
		// Reports type 1 (reportTypeStart) for each notification shown.
		reportNotifyAction(reportTypeStart);
		QTLog.i("QtService", "pushmsg querypushmsg,0");
		Account account = (Account) ChannelHost.getInstance().getService(
				"account_service");
		// Uses the same logged-in test as handleAnchorOnlineClick. Only when it passes are pending
		// push messages queried from the user service, with argument 0.
		if (account != null && account.getUserInfo() != null && account.getSessionState() != Account.SessionState.SESSION_STATE_NONE && account.getSessionState() != Account.SessionState.SESSION_STATE_INITIALIZED) {
			QTLog.i("QtService", "pushmsg querypushmsg,0, account not null");
			SimpleUserProfile suProfile = (SimpleUserProfile) ChannelHost
					.getInstance().getService("user_service");
			if (suProfile != null) {
				suProfile.queryPushMessage(0);
			}
		}
	}

	/**
	 * 停止通知栏 Notification
	 */
	private void stopForegroundNotification() {
		// Passing true also removes the notification tied to the foreground state.
		stopForeground(true);
	}

	/**
	 * Returned from onBind. It adds no methods, so binding gives clients no calls into the
	 * service.
	 */
	public class LocalBinder extends Binder {
	}

	protected class NetworkBroadcastReceiver extends BroadcastReceiver {
		/**
		 * The network kinds tracked in currentState. Its starting value of -1 matches none of
		 * them, so the first mobile or Wi-Fi event always posts a change.
		 */
		int mobileState = 0;
		int wifiState = 1;
		int noneState = 2;
		int currentState = -1;

		@Override
		public void onReceive(Context context, Intent intent) {

			if (intent != null) {
				String action = intent.getAction();

				VideoStateBroadcast vcb = new VideoStateBroadcast();
				ResultCode rc = new ResultCode();
				if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {

					ConnectivityManager conMan = (ConnectivityManager) QtService.this.getSystemService(Context.CONNECTIVITY_SERVICE);
					NetworkInfo netInfo = conMan.getActiveNetworkInfo();

					// With no active network, the channel manager gets -1 and currentState becomes
					// none, so the next mobile or Wi-Fi connection counts as a change.
					if (netInfo == null) {
						currentState = noneState;
						QTLog.i("QtService", "net service 网络不可用");
						ChannelManager channelManager = (ChannelManager) ChannelHost
								.getInstance().getService(
										"channelmanager_service");
						if (channelManager != null)
							channelManager
									.onNetworkChanged(-1);
					} else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
						// 运营商
						QTLog.i("QtService", "net service 运营商网络可用");
						// onNetworkChanged(0) runs on every mobile broadcast. The video and audio
						// events with code -3 are posted only when the state was something other
						// than mobile.
						ChannelManager channelManager = (ChannelManager) ChannelHost
								.getInstance().getService(
										"channelmanager_service");
						if (channelManager != null)
							channelManager
									.onNetworkChanged(0);
						if (currentState != mobileState) {
							currentState = mobileState;
							QTLog.i("QtService",
									"avnetwork service 运营商网络可用 publish to video");
							vcb.operType = -3;
							vcb.playingInfo = null;
							NotificationCenter.getInstance()
									.post(vcb);
							QTLog.i("QtService",
									"avnetwork service 运营商网络可用 publish to audio");
							rc.code = -3;
							NotificationCenter.getInstance()
									.post(rc);
						}

					}
					else if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
						// wifi
						QTLog.i("QtService", "net service wifi网络可用");
						// Wi-Fi passes 1 to the channel manager every time and posts -4 to video
						// and audio listeners only on a switch: mobile to Wi-Fi posts, Wi-Fi to
						// Wi-Fi does not. Any other network type makes no call and leaves
						// currentState unchanged.
						ChannelManager channelManager = (ChannelManager) ChannelHost
								.getInstance().getService(
										"channelmanager_service");
						if (channelManager != null)
							channelManager
									.onNetworkChanged(1);
						if (currentState != wifiState) {
							currentState = wifiState;
							QTLog.i("QtService",
									"avnetwork service wifi网络可用 publish to video");
							vcb.operType = -4;
							vcb.playingInfo = null;
							NotificationCenter.getInstance()
									.post(vcb);
							QTLog.i("QtService",
									"avnetwork service wifi网络可用 publish to audio");
							rc.code = -4;
							NotificationCenter.getInstance()
									.post(rc);
						}
					}
				}
			}
		}
	}

	private void reportNotifyAction(int type) {
		// notifyReported becomes true only just before the event is sent. It stays false when the
		// reporter is missing or an earlier lookup throws.
		notifyReported = false;
		QTLog.i(QtService.class.getSimpleName(), "pushmsg, report notifyaction, type=" + type);
		try {
			Account account = (Account) ChannelHost.getInstance()
					.getService("account_service");
			// uin stays 0 when no account service or user info exists; any exception below is
			// logged and skipped.
			long uin = 0;
			if (account != null && account.getUserInfo() != null) {
				uin = account.getUserInfo().getUin();
			} else {
				QTLog.i(QtService.class.getSimpleName(), "pushmsg, report account=null");
			}
			// Reporting goes through the beacon_report service. If that service is absent, the
			// event is dropped and only logged.
			ReportApi reporter = (ReportApi) ChannelHost.getInstance()
					.getService("beacon_report");
			if (reporter != null) {
				Map<String, String> params = new HashMap<String, String>();
				params.put("uin", String.valueOf(uin));
				params.put("type", String.valueOf(type));
				QTLog.i(QtService.class.getSimpleName(), "pushmsg, notify action report, uin=%d, type=%d", uin, type);
				notifyReported = true;
				reporter.trackEventWithParams("NotifyAction", true, params);
			} else {
				QTLog.i(QtService.class.getSimpleName(), "pushmsg, report BeaconReportEvent=null");
			}
		} catch (Exception e) {
			QTLog.i(QtService.class.getSimpleName(), "pushmsg, report exception errmsg=" + e.getMessage());
		}
	}
}
