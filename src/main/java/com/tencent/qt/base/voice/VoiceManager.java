/*
 * Runs one voice channel: a dedicated "voice" HandlerThread owns the voice engine and a
 * VoiceServer session, and every protocol step runs on that thread as a numbered message handled
 * by EventHandler. connect() stores the server address and starts the thread, which initializes
 * the engine, connects the session and then sends a join request (sub-command 226); a successful
 * join result starts a hello loop every 10 s. Encoded frames from the engine reach the server
 * through VoiceSinker and message 2, and incoming packets are dispatched by sub-command in
 * handleResponse and fed to the engine. Engine events from SpeechNotify become report messages.
 * The flags running, joined, paused and channelBroken, and the handler field, are shared between
 * the caller, engine and voice threads. stop() posts an exit task, waits on the heartbeat signal
 * and then quits the thread.
 */
package com.tencent.qt.base.voice;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.qq.qtx.EngRunInfoStat;
import com.qq.qtx.NetworkSink;
import com.qq.qtx.SpeechNotifyListener;
import com.qq.qtx.VoiceEngine;
import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.channel.ChannelListener;
import com.tencent.qt.base.channel.PacketHandler;
import com.tencent.qt.base.channel.ProxyListenerAdapter;
import com.tencent.qt.base.channel.ProxyPacket;
import com.tencent.qt.base.channel.VoiceServer;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.protocol.Packet;
import com.tencent.qt.base.report.ReportApi;
import com.tencent.qt.base.report.ReportUtil;
import com.tencent.qt.base.room.RangePair;
import com.tencent.qt.base.room.ResultCode;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.base.util.NetworkStatus;
import com.tencent.qt.base.util.NetworkUtil;
import com.tencent.qt.base.util.ThreadSignal;
import com.tencent.qt.base.util.UpdateConfig;
import com.tencent.qt.base.video.VLog;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.IOUtils;
import com.tencent.qt.qtx.app.service.QTPhoneReceive;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import oicq.wlogin_sdk.request.WUserSigInfo;

public class VoiceManager extends ProxyListenerAdapter implements ChannelListener, PacketHandler {
	/**
	 * Set true when the thread is started and again at the top of its run(), and false after its
	 * loop ends; the engine callbacks and requestRender check it before posting.
	 */
	private volatile boolean running = false;
	/**
	 * Created in onLooperPrepared and cleared when run() finishes, so it is null both before the
	 * loop starts and after it stops.
	 */
	private Handler handler;
	
	private VoiceThread thread;
	private long uin;
	/**
	 * Passed to the engine as its user id, written as the first field of hello and ping packets,
	 * and compared with the source field of relayed packets.
	 */
	private long roomId;
	private String serverHost;
	private int serverPort;
	/**
	 * True only after a join result with code 0; onConnected, connect on a running thread,
	 * exitVoiceServer and stop clear it, and while it is set joinVoiceServer sends nothing.
	 */
	private transient boolean joined;
	/**
	 * Join requests sent since the last join result; once it would pass 3, the channel is failed
	 * instead of sending again.
	 */
	transient int joinAttempts;
	/**
	 * Hellos sent since the last hello result with code 0; past 4 the session is closed.
	 */
	private transient int helloCount;
	
	private AudioConfigParser listener = null;
	
	private VoiceEngine engine = null;
	private NetworkSink sinker;
	private SpeechNotifyListener speechNotify;
	
	/**
	 * Frames queued for sending; like recvCount it is reset to 0 by each successful join.
	 */
	private long sendCount = 0;
	private long recvCount = 0;
	
	/**
	 * Read from the join result and written into every hello and exit packet.
	 */
	private long sessionId = 0;
	private int clientType = 0;
	private int clientFlags = 0;
	/**
	 * Time in milliseconds of the last hello sent; 0 after a successful join, which turns off the
	 * 50 s gap check in retryHello for the first hello.
	 */
	private long lastHelloTime = 0;
	
	/**
	 * While set, reconnectIfNeeded does nothing; channel errors and stopAudioThread set it, and
	 * thread start and connectSession clear it.
	 */
	private boolean channelBroken;
	
	/**
	 * Lets stop() block until exitVoiceServer has run on the voice thread.
	 */
	private ThreadSignal heartbeat = new ThreadSignal();
	
	/**
	 * Posts the refresh task to the UI thread when the channel breaks.
	 */
	private Handler mainHandler = new Handler(Looper.getMainLooper());
	
	/**
	 * True while the engine is stopped because a phone call is in progress; sendToEngine restarts
	 * it on the first packet after the call.
	 */
	private volatile boolean callDropped = false;
	/**
	 * When true, incoming frames are discarded and joinVoiceServer sends nothing.
	 */
	private volatile boolean paused = false;
	
	private ValueListener<ResultCode> notificationListener = new AudioBroadcastListener(this);
	
	/**
	 * Static, so across all instances the broadcast listener is registered once until stop()
	 * unregisters it and clears this flag.
	 */
	private static boolean subscribed = false;
	
	/**
	 * Created lazily by connectSession on the voice thread; closed and set to null when the
	 * thread's loop ends.
	 */
	VoiceServer session;
	
	public VoiceManager(long uin, long roomId)
	{
		this.uin = uin;
		this.roomId = roomId;
		this.serverHost = null;
		this.serverPort = 0;
		
		this.joined = false;
		this.joinAttempts = 0;
		this.helloCount = 0;
		
		this.listener = null;
		this.engine = null;
		
		this.sendCount = 0;
		this.recvCount = 0;
		
		this.sessionId = 0;
		this.clientType = 0;
		this.clientFlags = 0;
		
		this.lastHelloTime = 0;
		
		this.heartbeat = new ThreadSignal();
		
		mainHandler = new Handler(Looper.getMainLooper());
		// Broadcast
		if (!subscribed) {
			QTLog.i("VoiceManager", "avnetwork subscriber audiobroadcastevent in voicemanager");
			// A later instance skips this while the flag is still set from an earlier one.
			NotificationCenter.getInstance().register(ResultCode.class, notificationListener);
			subscribed = true;
		}
		
	}
	
	public void changeUin(long uin) {
		// The leave packet is built with the current uin, so it is sent before the uin is
		// replaced.
		exitVoiceServer();
		this.uin = uin;
		
	}

	public long getSendCount() {
		return sendCount;
	}

	public long getRecvCount() {
		return recvCount;
	}
	
	@Override
	public void onServerAddress(String host, int port) {		
		QTLog.v("VoiceManager", "didConnectToHost voice server! host:" + host + " port:" + port);
		// Host and port are only logged; the join queued here is sent over the session that
		// connectSession opened with the stored address.
		this.handler.sendEmptyMessage(5);
	}
	
	public int getStatus() {
		return 0;
	}
	
	public void requestRender() {
		// Queues message 11; nothing is queued once the thread has stopped.
		if (this.handler != null && running) 
			this.handler.sendEmptyMessage(11);
	}
	
	public void setPaused(boolean paused) {		
		this.paused = paused;
	}

	/**
	 * Holds two engine counters as unsigned 32-bit values.
	 */
	public class ChannelInfo {
		public long counterLow;
		public long counterHigh;
	}
	
	/**
	 * Sends engine command 1007 with room and uin in slots 0 and 1, then reads slots 2 and 3 back
	 * as results. The mask turns a signed int into its unsigned value, so a slot holding -1
	 * becomes 4294967295. With no engine, callEngine returns without invoking and both counters
	 * stay 0.
	 */
	public VoiceManager.ChannelInfo getStat(long dwroomId, long dwUin) {
		int buf[] = new int[4];
		// The cast keeps only the low 32 bits of each id.
		buf[0] = (int)dwroomId;
		buf[1] = (int)dwUin;
		this.callEngine(1007, 0, 0, buf);
		
		ChannelInfo out = new ChannelInfo();		
		out.counterLow = ((long)buf[2]) & 0xFFFFFFFFL;
		out.counterHigh = ((long)buf[3]) & 0xFFFFFFFFL;
		return out;
	}
	
	/**
	 * Returns true only if an engine exists and command 1008 returns 0; the pause and clear
	 * methods below work the same way with commands 1010 and 1011.
	 */
	public boolean notifyAudioPlay(long dwroomId, long dwUin) {
		VLog.e("VoiceManager", "notifyAudioPlay" );
		int buf[] = new int[4];
		buf[0] = (int)dwroomId;
		buf[1] = (int)dwUin;
		return this.callEngine(1008, 0, 0, buf);
	}
	
	public boolean pauseAudioPlay(long dwroomId, long dwUin) {
		VLog.e("VoiceManager", "pauseAudioPlay" );
		int buf[] = new int[4];
		buf[0] = (int)dwroomId;
		buf[1] = (int)dwUin;
		return this.callEngine(1010, 0, 0, buf);
	}
	
	public boolean clearAudioData(long dwroomId, long dwUin) {
		VLog.e("VoiceManager", "clearAudioData" );
		int buf[] = new int[4];
		buf[0] = (int)dwroomId;
		buf[2] = (int)dwUin;
		return this.callEngine(1011, 0, 0, buf);
	}
	public boolean setVideoType(long dwroomId, int nVideoType) {
		QTLog.e("VoiceManager", "SetVideoType" );
		int buf[] = new int[4];
		buf[0] = nVideoType;
		buf[1] = nVideoType;
		return this.callEngine(1014, 0, 0, buf);
	}
	
	/**
	 * The stored host and port are what connectSession uses on every later reconnect.
	 */
	public void connect(String host, int port) {
		QTLog.v("VoiceManager", "connect to voice server...");
		this.serverHost = host;
		this.serverPort = port;

		// start audio thread here
		startAudioThread();
	}
	
	
	// start audio thread
	final void startAudioThread() {
		// With the thread already running, a new connect only re-queues a join; clearing joined
		// first keeps joinVoiceServer from skipping it.
		if (running && handler != null) {
			this.joined = false;
			handler.sendEmptyMessage(5);
			QTLog.i("VoiceManager", "audio thread already running");

		} else {
			QTLog.i("VoiceManager", "audio thread running");
			running = true;
			if (this.thread != null)
				this.thread = null;
			this.channelBroken = false;
			// The new thread initializes the engine, then prepares its looper and connects the
			// session.
			this.thread = new  VoiceThread();
			this.thread.start();
		}
	}
	
	// stop audio thread
	private void stopAudioThread() {
		// channelBroken is set before the looper quits, so disconnect callbacks during teardown
		// return from reconnectIfNeeded without scheduling anything.
		if (running) {
			QTLog.i("VoiceManager", "stop audio thread...");
			this.channelBroken = true;
			if (this.thread != null) {
				this.thread.getLooper().quit();
				try {
					// Waits until run() has closed the session and cleared running and handler; an
					// interrupt ends the wait early, and the reference is cleared anyway.
					this.thread.join();
				} catch (InterruptedException e) {
				}
				this.thread = null;
			}
		}
	}
	
	/**
	 * Runs on the voice thread from onLooperPrepared and from message 10. The VoiceServer is built
	 * once from the account signature, with this object as its packet handler and listener, and
	 * later calls only reconnect it. Without an account service it returns before connecting.
	 */
	private void connectSession() {
		this.channelBroken = false;
		if (session == null) {
			Account account = (Account) ChannelHost.getInstance().getService("account_service");
			if (account == null) {
				QTLog.w("VoiceManager", "logout already, account invalid");
				return;
			}
			
			WUserSigInfo sigInfo = account.getUserSigInfo();
			session = new VoiceServer(sigInfo._userSt_Key, sigInfo._userStSig, account.getUin());
			session.addHandler(this);
			session.setListener(this);
		}
		this.session.connect(this.serverHost, this.serverPort);
	}
	
	@Override
	public void onStateChanged(int state) {
		// Every state change queues message 10, which reconnects the session.
		if (handler != null && running) {
			handler.sendEmptyMessage(10);
		}
	}
	
	@Override
	public void onConnected() {
		// Clearing joined here lets the next join request go out on the new connection.
		this.joined = false;
	}
	
	final void reconnectIfNeeded() {
		// Pending hello and join retries are dropped first so they cannot run on a dead
		// connection.
		handler.removeMessages(4);
		handler.removeMessages(5);
		if (!this.channelBroken) {
			// With no network the channel is failed through onChannelError; otherwise message 10
			// reconnects.
			int nReturn = shouldReconnect();
			if (nReturn == 0) {
				this.onChannelError(1, -2);
			} else {
				handler.sendEmptyMessage(10);
			}
		}
	}
	
	/**
	 * Returns 0 only for NotReachable or a status not listed; Wi-Fi returns 1, and WWAN returns 1
	 * under either value of networkPolicy, with only the log line differing.
	 */
	private int shouldReconnect()
	{
		int nReturn = 0;
		NetworkStatus nNetStatus = NetworkUtil.getStatus();
		if (nNetStatus == NetworkStatus.NotReachable) {
			nReturn = 0;
			QTLog.i("VoiceManager", "no need for none valid network!");
		} else if (nNetStatus == NetworkStatus.ReachableViaWiFi) {
			nReturn = 1;
			QTLog.i("VoiceManager", "connection via wifi, do reconnect");
		} else if (nNetStatus == NetworkStatus.ReachableViaWWAN) {
			if (UpdateConfig.networkPolicy == 0) {
				nReturn = 1;
				QTLog.i("VoiceManager", "avnetwork audio connection via 3g/2g, do reconnect  --- never" );
			} else {
				nReturn = 1;
				QTLog.i("VoiceManager", "avnetwork audio connection via 3g/2g, do reconnect  --- always" );
			}
		}
		return nReturn;
	}
	
	@Override
	public void onDisconnected() {
		reconnectIfNeeded();
	}

	@Override
	public void onChannelError(int serial, int code) {

		QTLog.v("VoiceManager", "audio channel breakdown, cause: " + code);
		// Setting this stops reconnectIfNeeded from acting until the channel is connected again;
		// serial is unused and code is only logged.
		this.channelBroken = true;
		
		boolean ret = mainHandler.post(new VoiceManagerRefreshTask(this));
		QTLog.i("VoiceManager", "post ui runnable result = " + ret);
	}
	
	
	/**
	 * Returns the ConnectivityManager type of the active network, or 0 if there is none;
	 * TYPE_MOBILE also has the value 0.
	 */
	public int getNetType(Context context) {
		int nNetType = 0;
		ConnectivityManager cm= (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		
		if( info != null)
		{
			nNetType = info.getType();
		}
		
		Log.v("VoiceManager","GetNetWrokType nNetType:" + nNetType);
		return nNetType;
	}

	/**
	 * Maps room mode 4 to 2, mode 1 to 3 and any other mode to 1; with no room service it returns
	 * 0.
	 */
	public int getSceneMode()
	{
		int nSeceneMode = 0;
		
		RoomInfo roomInfo  = (RoomInfo) ChannelHost.getInstance().getService("room_service");
		
		if( roomInfo != null)
		{
			if( roomInfo.mode == 4)
			{
				nSeceneMode = 2;
			}
			else if ( roomInfo.mode == 1)
			{
				nSeceneMode = 3;
			}
			else
			{
				nSeceneMode = 1;
			}
		}
		
		
		Log.v("VoiceManager","GetSeceneMode nSeceneMode:" + nSeceneMode);
		return nSeceneMode;
		
	}
	
	/**
	 * Runs on the voice thread before its looper starts, so handler is still null during this
	 * call. It reports the scene mode and network type, initializes the engine singleton with
	 * them, attaches the sink and notify callbacks, starts it and sends command 3006 with index
	 * 2148 and the room id.
	 */
	private void initEngine() {
		Context context = ChannelHost.getInstance().getContext();
		int sceneMode = getSceneMode();
		int nNetType = getNetType(context);
		//收集场景模式和网络类型
		ReportApi  beaconApi = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
		if(beaconApi != null)
		{
			Map<String,String> pairs = new HashMap<String, String>();
			pairs.put("nSceneMode", String.valueOf(sceneMode));
			pairs.put("nNetWorkType", String.valueOf(nNetType));
			beaconApi.trackEventWithParams("SETSCENEPARAMS", true, pairs);
		}
		
		VoiceEngine engin = VoiceEngine.getInstance();
		engin.initialize(context,sceneMode,nNetType);
		this.engine = engin;
		engin.setUserId(this.roomId);
		
		this.sinker = new VoiceSinker();
		engin.setNetworkSink(sinker);
		
		// speechnotify
		this.speechNotify = new SpeechNotify();
		engin.setSpeechNotify(this.speechNotify);
		
		try {
			engin.start();
			int buf[] = new int[4];
			buf[0] = (int)roomId;
			// An IllegalArgumentException from start or invoke is swallowed; the engine stays
			// assigned in that case.
			this.callEngine(3006, 2148, 0, buf);
		} catch (IllegalArgumentException e) {
		}
	}
	
	final void destroyEngine() {
		if (this.engine != null) {
			QTLog.i("VoiceManager", "destroyEngine");
			// The engine is stopped before its callbacks are detached.
			this.engine.stop();
			this.engine.setNetworkSink(null);
			this.engine.setSpeechNotify(null);
			this.engine = null;
		}
		this.sinker = null;
		this.speechNotify = null;
	}
	
	/**
	 * Receives encoded frames from the engine and hands each one to the voice thread as message 2.
	 * During a phone call frames are dropped but 0 is still returned; -1 is returned only after
	 * the loop has ended.
	 */
	private class VoiceSinker implements NetworkSink {
		@Override
		public int SendNetPacket(byte[] buff, int nLen, int nTimestamp, int isNotifyListenerMode) {
			if (!running) {
				return -1;
			}
			if (!QTPhoneReceive.inCall) {
			    sendCount ++;
			    ByteSegment seg = new ByteSegment(buff, nLen, nTimestamp);
			    handler.obtainMessage(2, seg).sendToTarget();
			}
			return 0;
		}

		@Override
		public int SendEOS(int nReason) {
			if (!running) {
				return -1;
			}
			// End of stream from the engine is answered with a ping (message 3).
			handler.sendEmptyMessage(3);	
			return 0;
		}
	}
	
	/**
	 * Turns engine events into handler messages: 1 becomes a delayed QualityKey; 3 and 11 become
	 * message 12 with the event in arg1; 12 to 15 become 13 to 16; 23 becomes 18; 26 to 28 become
	 * 19 to 21; any other event is only logged.
	 */
	private class SpeechNotify implements SpeechNotifyListener {
		@Override
		public int SpeechNotify(int nEvent, int nParam1, int nParam2) {
			
			if (nEvent == 1) {
				// The first parameter is read as unsigned, so -2 becomes 4294967294.
				QualityKey key = new QualityKey((long)((long)nParam1 & 0xFFFFFFFFL), nEvent, nParam2);
				scheduleEvent(key); // delay execute
				
			} else if (nEvent == 3 
					    || nEvent == 11) {
				// For these events arg1 carries the event number, so handler case 12 can tell 3
				// from 11, and arg2 carries the first parameter.
				Message message = Message.obtain(handler, 12, nEvent, nParam1);
				if (handler != null) {
					handler.sendMessage(message);
				}
			
			} else if (nEvent == 12) {
				Message message = Message.obtain(handler, 13, nParam1, nParam2);
				if (handler != null) {
					handler.sendMessage(message);
				}
			
			} else if (nEvent == 13) {
				Message message = Message.obtain(handler, 14, nParam1, nParam2);
				if (handler != null) {
					handler.sendMessage(message);
				}	
			
			} else if (nEvent == 14) {
				Message message = Message.obtain(handler, 15, nParam1, nParam2);
				if (handler != null) {
					handler.sendMessage(message);
				}	
			
			} else if (nEvent == 15) {
				Message message = Message.obtain(handler, 16, nParam1, nParam2);
				if (handler != null) {
					handler.sendMessage(message);
				}	
			
			} else if (nEvent == 23) {
				Message message = Message.obtain(handler, 18, nParam1, nParam2);
				if (handler != null) {
					handler.sendMessage(message);
				}	
			
			}  else if (nEvent == 26) {
				Message message = Message.obtain(handler, 19, nParam1, nParam2);
				if (handler != null) {
					handler.sendMessage(message);
				}	
			
			}  else if (nEvent == 27) {
				Message message = Message.obtain(handler, 20, nParam1, nParam2);
				if (handler != null) {
					handler.sendMessage(message);
				}	
			}  else if (nEvent == 28) {
				Message message = Message.obtain(handler, 21, nParam1, nParam2);
				if (handler != null) {
					handler.sendMessage(message);
				}	
			}
			QTLog.i("VoiceManager", "SpeechNotify nEvent:" + nEvent + " nParam1:" + nParam1 + " nParam2:" + nParam2);
			return 0;
		}
	}
	
	// enable mic
	public boolean enableMic() {
		// Returns true even when there is no engine and nothing changes; disableMic does the same.
		if (this.engine != null) {
			this.engine.setMicEnabled(true);
		}
		return true;
	}
	
	// disable mic
	public boolean disableMic() {
		if (this.engine != null) {
			this.engine.setMicEnabled(false);
		}
		return true;
	}
	
	// report audio quality data
	public void reportAudioQuality() {
		QTLog.i("ReportUtil", "ReportAudioQualityData 1111");
		ReportApi reportApi = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
		if(reportApi == null || this.engine == null)
		{
			return ;
		}
		QTLog.i("ReportUtil", "ReportAudioQualityData 2222");
		Map<String,String> pairs = new HashMap<String, String>();
		EngRunInfoStat  info = this.engine.getRunInfoStat();
		if( info != null && info.stVoiceApiStat != null)
		{
			pairs.put("JavaAPILevel",String.valueOf(info.nJavaAPILevel));
			pairs.put("JAVARecOpenSucceedCnt", String.valueOf(info.stVoiceApiStat.nJAVARecOpenSucceedCnt));
			pairs.put("JAVARecOpenFailedCnt", String.valueOf(info.stVoiceApiStat.nJAVARecOpenFailedCnt));
			pairs.put("JAVAPlayOpenSucceedCnt", String.valueOf(info.stVoiceApiStat.nJAVAPlayOpenSucceedCnt));
			pairs.put("JAVAPlayOpenFailedCnt", String.valueOf(info.stVoiceApiStat.nJAVAPlayOpenFailedCnt));
			pairs.put("SLESRecOpenSucceedCnt", String.valueOf(info.stVoiceApiStat.nSLESRecOpenSucceedCnt));
			pairs.put("SLESRecOpenFailedCnt", String.valueOf(info.stVoiceApiStat.nSLESRecOpenFailedCnt));
			pairs.put("SLESPlayOpenSucceedCnt", String.valueOf(info.stVoiceApiStat.nSLESPlayOpenSucceedCnt));
			pairs.put("SLESPlayOpenFailedCnt", String.valueOf(info.stVoiceApiStat.nSLESPlayOpenFailedCnt));
			reportApi.trackEventWithParams("VOICE_API_STAT", true, pairs);
		}
	}
	
	public void reportEngineExit(){
		QTLog.i("ReportUtil", "report engine data for exit room");
		ReportUtil.reportEngAlgoStat();
	}
	
	public void exitVoiceServer() {
		QTLog.v("VoiceManager", "exitFromVoiceServer");		
		// Without room or session info no packet is sent; the signal is still given.
		RoomInfo roomInfo = (RoomInfo) ChannelHost.getInstance().getService("room_service");
		if (roomInfo == null || roomInfo.session == null) {
			heartbeat.signal();
			return;
		}
			
		// The leave packet holds the uin, two zero bytes, the room session bytes, the session
		// flags, sessionId and a final zero byte, and goes out as sub-command 227.
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		try
		{
			// uin
			IOUtils.writeInt(outStream, this.uin);
			// cTimeZone
			outStream.write(0);
			// cLangCode
			outStream.write(0);
			outStream.write(roomInfo.session.getSessionBytes());
			IOUtils.writeInt(outStream, roomInfo.session.getSessionFlags());
			IOUtils.writeInt(outStream, sessionId);
			outStream.write(0);
			byte[] data = outStream.toByteArray();
			outStream.close();
			
			if (this.session != null) {
				this.session.sendCommand(data, 1412, 227);
			}
			
			// joined is cleared only when the packet was built without an IOException.
			joined = false;
			
		} catch (final IOException e) {
		}	
		// A caller blocked in heartbeat.await(), as stop() is, waits for this signal; the early
		// return above, taken when there is no room or self info, gives it too.
		heartbeat.signal();
	}
	
	public void stop() {
		// Acts only while the thread runs, its handler exists and the join has succeeded;
		// otherwise nothing is unregistered and the thread keeps running.
		if (running && handler != null && joined) {
			this.joined = false;
			// The exit task runs on the voice thread, and this caller waits on heartbeat until
			// exitVoiceServer signals it.
			boolean ret = handler.post(new VoiceManagerExitTask(this));
			heartbeat.await();
			QTLog.i("VoiceManager", "Exit3 " + ret);
			NotificationCenter.getInstance().unregister(ResultCode.class, notificationListener);
			// Clearing the static flag lets the next instance register the broadcast listener
			// again.
			subscribed = false;
			
			stopAudioThread();
		}
	}
	
	// call audio engine
	private boolean callEngine(int nCmdId, int nIndex1, int nIndex2,
			int nInfoBuff[]) {
		if (this.engine == null || nInfoBuff.length != 4)
			return false;
		int nResult = this.engine.invoke(nCmdId, nIndex1, nIndex2, nInfoBuff);
		return nResult == 0;
	}
	
	// client hello time out
	private void onHelloTimeout() {
		QTLog.v("VoiceManager", "onHelloTimeout");
		// The count is reset, so the hello loop starts from zero after the session reconnects.
		this.helloCount = 0;
		
		if (this.session != null) {
			this.session.close();
		}
	}
	
	// client retry Hello
	private void retryHello() {
		this.helloCount++;
		if (this.helloCount > 4) {
			QTLog.w("VoiceManager", "WaitingRespondHelloCount = " + helloCount);	
			onHelloTimeout();

		} else {
			long timeStamp = System.currentTimeMillis();
			if (lastHelloTime > 0 && timeStamp >= (lastHelloTime + 50 * 1000)) {
				onHelloTimeout();
			} else {
				lastHelloTime = timeStamp;
				this.sendHello();
				
				// Retry Hello every 10s
				if (this.handler != null)
					this.handler.sendEmptyMessageDelayed(4, 10000);
			}
		}
	}
		
	// send hello packet
	protected void sendHello() {
		// The hello holds room id, uin, sessionId, the byte 8, then the client flags and client
		// type, and goes out as sub-command 2.
		QTLog.v("VoiceManager", "hello to voice server");
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		try
		{
			// roomid 
			IOUtils.writeInt(outStream, this.roomId);
			// uin
			IOUtils.writeInt(outStream, this.uin);
			// sessionId
			IOUtils.writeInt(outStream, this.sessionId);
			// clienttype
			outStream.write(8);
			// flags
			IOUtils.writeInt(outStream, clientFlags);
			// clienttype
			IOUtils.writeInt(outStream, clientType);
			byte[] data = outStream.toByteArray();
			outStream.close();
			
			if (this.session != null) {
				this.session.sendCommand(data, 1412, 2);
			}
			
		} catch (final IOException e) {
		}
	}
	
	// join to voice server
	public boolean joinVoiceServer() {
		boolean ret = true;
		QTLog.v("VoiceManager", "joinToVoiceServer");
		
		if (!joined && !paused) {

			NetworkStatus nNetStatus = NetworkUtil.getStatus();
			if (UpdateConfig.networkPolicy == 0 
					&& nNetStatus == NetworkStatus.ReachableViaWWAN) {
				ret = false;
				QTLog.i("VoiceManager", "avnetwork not join audio for config and 23G network");
				return ret;
			}
			
			// Calls 1 to 3 send a request; the fourth fails the channel with code -1. Only a join
			// result resets the counter.
			this.joinAttempts++;			
			if (this.joinAttempts > 3) {
				QTLog.w("VoiceManager", "voice join failed for 3 more times!");
				onChannelError(1,-1);
				return false;
			}
			
			ByteArrayOutputStream outStream2 = new ByteArrayOutputStream();
			try
			{
				RoomInfo room = (RoomInfo) ChannelHost.getInstance().getService("room_service");
				if (room == null) {
					return false;
				}
				
/* body 	*/
				//域名
				IOUtils.writeCLenData(outStream2, room.domain);
				// uin
				IOUtils.writeInt(outStream2, 0L);
				
				byte[] jce = outStream2.toByteArray();
				// The stream is reset so the next section starts empty while the body bytes are
				// kept.
				outStream2.reset();
/*  header 	*/
				// uin
				IOUtils.writeInt(outStream2, this.uin);
				// RoomType
				outStream2.write(room.roomType);
				// 版本
				IOUtils.writeCLenData(outStream2, room.version);
				outStream2.write(room.session.getSessionBytes());
				// sessionid
				IOUtils.writeInt(outStream2, room.session.getSessionFlags());				
				// clientType
				outStream2.write(0);
				
				// For Support JCE				
				IOUtils.writeCLenData(outStream2, jce);
				
				byte[] bytHeader = outStream2.toByteArray();
				outStream2.reset();
				
/*  sig len 	*/
				WUserSigInfo sigInfo = ((Account) ChannelHost.getInstance().getService("account_service")).getUserSigInfo();
				if (sigInfo == null || sigInfo._userStSig == null) {
					return false;
				}
				
				// userStFileSig len 
				IOUtils.writeShort(outStream2, sigInfo._userStSig.length + 1);
				IOUtils.writeCLenData(outStream2, sigInfo._userStSig);
				
				byte[] data = outStream2.toByteArray();
				
				if (this.session != null) {
					ret = this.session.sendCommandWithData(bytHeader, data, 1412, 226);

				} else {
					ret = false;
				}
			
				if (this.handler != null) {
					// Retries the join after 3 s unless a join result removes this
					// message first.
					handler.sendEmptyMessageDelayed(5, 3000);
				}
			}
			catch (IOException e) {
				QTLog.printStackTrace(e);
				ret = false;
			}
		}
		
		return ret;
	}
	
	/**
	 * Answers the engine's end of stream with room id, uin and a zero byte as sub-command 20.
	 */
	private void sendPing() {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		try
		{
			// roomid 
			IOUtils.writeInt(outStream, this.roomId);
			// uin
			IOUtils.writeInt(outStream, this.uin);
			// cClientType
			outStream.write(0);
			byte[] data = outStream.toByteArray();
			outStream.close();
			
			if (this.session != null) {
				this.session.sendCommand(data, 1412, 20);
			}
			
		} catch (final IOException e) {
		}
	}

	// ack
	private void onVoiceAck(ProxyPacket recv) {
		// The server's answer to sub-command 20 carries room id and uin; only an answer for this
		// uin ends the engine's stream for that room.
		ByteArrayInputStream stream = new ByteArrayInputStream(recv.payload);
		try {
			// roomid
			long dwRoomId = IOUtils.readInt(stream);
			// uin
			long dwUin = IOUtils.readInt(stream);

			// check ack local audio data
			if (dwUin == this.uin && engine != null) {
				engine.receiveEOS(dwRoomId, (short) 0);
			}
		} catch (IOException e) {
		}
	}

	// hello response
	private void onHelloResult(ProxyPacket recv) {
		int uCode = 0;
		ByteArrayInputStream stream = new ByteArrayInputStream(recv.payload);
		// The first byte is the result code; an empty payload gives -1, which is only logged.
		uCode = stream.read();
		QTLog.v("VoiceManager", "onVoiceHello Result = " + uCode);
		if (uCode == 0) {
			this.helloCount = 0;
		} else if (uCode == 1) {
			QTLog.w("VoiceManager", "voice server kick you out!");
		}
	}
	
	// join to voice server response
	private void onJoinResult(ProxyPacket recv) {		
		int uCode = 0;
		ByteArrayInputStream stream = new ByteArrayInputStream(recv.payload);
		// An empty payload reads -1, which takes the failure branch.
		uCode = stream.read();

		if (uCode != 0) {
			// A rejection cancels the pending 3 s join retry and resets the counter so a later
			// join gets its full three attempts.
			handler.removeMessages(5);
			this.joinAttempts = 0;
			try {
				String reason = IOUtils.readCString(stream, "utf-8");
				QTLog.i("VoiceManager", "onVoiceJoin fail, cause: " + reason);
			} catch (IOException e) {
			}
			onChannelError(1, -4);
		} else {
			// Cancels the pending join retry, marks the join done and resets the counters.
			handler.removeMessages(5);
			this.joined = true;
			this.joinAttempts = 0;
			this.sendCount = 0;
			this.recvCount = 0;						
			try {
				// wSessionLen
				IOUtils.readCLenData(stream);

				// sessionid
				IOUtils.readInt(stream);

				// dwSessionid
				sessionId = IOUtils.readInt(stream);

				// wClientFlags
				IOUtils.readShort(stream);
				// nClientType
				IOUtils.readShort(stream);
			} catch (IOException e) {
			}
			QTLog.i("VoiceManager","successfully to join voice server!");
			// Clearing lastHelloTime keeps the first hello from timing out on the gap check, and
			// message 4 starts the hello loop at once.
			lastHelloTime = 0;
			if (handler != null) {
			    handler.sendEmptyMessage(4);
			}
		}
	}
	
	// check and send voice data to audio engine
	private void sendToEngine(byte[] buff, long nTimestamp, short wChunNum) {

		// The field is read once here for the null check and the final receiveNetPacket call.
		VoiceEngine engin = engine;
		if (engin == null || paused) {
			return;
		}
		
		if (QTPhoneReceive.inCall) {
			QTLog.v("VoiceManager", "voice packet is drop for calling!");
			// The engine is stopped once per call; later packets during the call are only dropped.
			if (!callDropped) {
				engine.stop();
				callDropped = true;
			}
			return;
			
		} else {
			if (callDropped) { // 通话结束时start渲染流程
				// On the first packet after a call, the engine restarts and a render is requested
				// before the packet is fed in.
				engine.start();
				handler.sendEmptyMessage(11);
				callDropped = false;
			}
		}
				
		recvCount ++;
		engin.receiveNetPacket(buff, buff.length, nTimestamp, 0, wChunNum, 0);
	}
	
	/**
	 * The payload holds a frame count byte, the uin, the room id, a length-prefixed extension
	 * block and then that many length-prefixed frames. Packets for another uin are ignored.
	 */
	private void onVoiceData(ProxyPacket recv) {		
		ByteArrayInputStream stream = new ByteArrayInputStream(recv.payload);
		int count = stream.read();
		try {
			// check uin
			long dwUin = IOUtils.readInt(stream);
			if (dwUin == uin) {
				// roomid
				long dwRoomId = IOUtils.readInt(stream);
				long timestamp = 0;
				byte[] ext = IOUtils.readCLenData(stream); 
				if (ext != null && ext.length > 0) {
					ByteArrayInputStream extStream = new ByteArrayInputStream(ext);
					// The extension block starts with an item count; an item of type 18 supplies
					// the timestamp for every frame, otherwise it stays 0.
					int nCountExP = extStream.read();
					for (int i = 0; i < nCountExP; i++) {
						Packet st = Packet.parse(extStream, true);
						if (st.type == 18) {
							timestamp = st.getInteger();
						}
					}
				}		
										
				int num = 0;
				while (num < count) {
					// Once the stream is used up, the remaining iterations send nothing.
					if (stream.available() != 0) {
						byte[] buff = IOUtils.readWLenData(stream, true);		
						if (buff != null) {						
							sendToEngine(buff, timestamp, (short) dwRoomId);
						}
					}
					num++;
				}
			}
			
		} catch (IOException e) {
		}
	}
	
	/**
	 * The head holds the uin and a zero byte, and the body one length-prefixed frame; it goes out
	 * as sub-command 49.
	 */
	private void sendVoiceData(ByteSegment aacData) {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream(512);
		try {
			// uin
			IOUtils.writeInt(outStream, uin);

			// cClientType
			outStream.write(0);
			
			byte[] head = outStream.toByteArray();
			outStream.reset();
			
			IOUtils.writeWLenData(outStream, aacData.data, true);
			
			byte[] body = outStream.toByteArray();
			outStream.close();
			
			// send to server
			if (this.session != null) {
				this.session.sendCommandWithData(head, body, 1412, 49);
			}

		} catch (final IOException e) {
			QTLog.printStackTrace(e);
		}
	}
	
	/**
	 * The payload holds uin, a source field, room id, an extension length byte with that many
	 * bytes to skip, and one frame. The source field goes to sendToEngine as its timestamp
	 * argument and the room id, cut to a short, as the chunk number.
	 */
	private void onVoiceRelay(ProxyPacket packet) {
		ByteArrayInputStream stream = new ByteArrayInputStream(packet.payload);
		try {
			// check uin
			long dwUin = IOUtils.readInt(stream);
			if (dwUin == uin) {
				// skip own packets
				long dwSrcUin = IOUtils.readInt(stream);
				if (dwSrcUin == this.roomId)
					return;
				
				// roomid
				long dwRoomId = IOUtils.readInt(stream);
				
				// ext field
				int nExtPktLen = stream.read();
				// read() returns -1 at the end of the stream, so only a positive length skips
				// bytes.
				if (nExtPktLen > 0) {
					stream.skip(nExtPktLen);
				}
							
				byte[] buff = IOUtils.readWLenData(stream, true);
				if (buff != null && buff.length > 0) {						
					sendToEngine(buff, dwSrcUin, (short) dwRoomId);
				}
			}
			
		} catch (IOException e) {
		}
	}
	
	@Override
	public boolean handleResponse(ProxyPacket packet) {
		
		switch (packet.subCommand) {
			case 2:
				onHelloResult(packet);
				break;
				
			case 226:
				onJoinResult(packet);
				break;
				
			case 20:
				onVoiceAck(packet);
				break;
				
			case 17:
				onVoiceData(packet);
				break;
				
			case 49:
				onVoiceRelay(packet);
				break;				
		}
		
		return true;
	}

	/**
	 * run() initializes the engine first; super.run() then prepares the looper, calls
	 * onLooperPrepared and loops until quit, after which the session is closed and running and
	 * handler are cleared.
	 */
	private class VoiceThread extends HandlerThread  {
		public VoiceThread() {
			super("voice");
		}
		
		@Override
		protected void onLooperPrepared() {
			super.onLooperPrepared();
			// Until this line runs, handler is null and no thread can queue messages for this
			// loop.
			handler = new EventHandler(this.getLooper());
			connectSession();
			handler.sendEmptyMessageDelayed(17, 10 * 1000);
		}
		
		@Override
		public void run() {
			QTLog.i("VoiceManager","audio thread started!");
			running = true;
			
			initEngine();
			
			// Blocks until the looper quits.
			super.run();
			
			if(session != null) {
				session.close();
				session = null;
			}
			
			running = false;
			handler = null;
			
			QTLog.i("VoiceManager", "audio thread stopped!");
		}
	}
	
	/**
	 * Every protocol step, send and report runs here, one message at a time on the voice thread.
	 */
	private class EventHandler extends Handler{
		public EventHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1: {
					QualityKey key = (QualityKey)msg.obj;
					// Drops any still-queued message that carries this same key object before the
					// key is posted.
					removeMessages(1, key);
					NotificationCenter.getInstance().post(key);
					break;
				}
				case 3: {
					sendPing();
					break;					
				}
				case 10: {
					connectSession();
					break;					
				}
				case 4: {
					retryHello();
					break;				
				}
				case 5: {	
					joinVoiceServer();
					break;				
				}
				case 2: {
					ByteSegment aacData = (ByteSegment)msg.obj;
					sendVoiceData(aacData);
					break;
				}
				case 12: {
					// Reports for events 3 and 11; event 3 also posts a RangePair whose start is
					// the engine parameter.
					ReportApi reportApi = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
					if(reportApi != null) {
						Map<String,String> pairs = new HashMap<String, String>();
						String info = new String();
						RoomInfo roomInfo = (RoomInfo) ChannelHost.getInstance().getService("room_service");
						if( roomInfo != null)
						{
							pairs.put("RoomID", String.valueOf(roomInfo.roomInfo.roomId));
							info += "uin=" + roomInfo.session.getUin() + ";";
							info += "roomId=" + roomInfo.roomInfo.roomId + ";";
							info += "roomMode=" + roomInfo.mode + ";";	
							// arg2 carries the engine's first parameter, as SpeechNotify packs it.
							info += "nParam1=" + msg.arg2 + ";";
						}
												
						info += "MachineCode=" + android.os.Build.MODEL + ";";
						if (info.length() > 0) {
							pairs.put("TotalInfo", info);
						}
						QTLog.i("VoiceManager", "MSG_VOICE_ERR_EVENT msg.arg1:" +msg.arg1  + " info:" + info);

						if (msg.arg1 == 3) {
							reportApi.trackEventWithParams("OpenMic_Fail", true, pairs);
							
							// notify room
							RangePair pair = new RangePair();
							pair.start = msg.arg2;
							NotificationCenter.getInstance().post(pair);
							
						} else if (msg.arg1 == 11) {
							reportApi.trackEventWithParams("ThreadRender_Die", true, pairs);
						}
					}
				    break;
				}
				case 13: {
					// Cases 13 to 18 differ only in the event name; each sends both engine
					// parameters with room id, uin and device model.
					ReportApi reportApi = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
					if(reportApi != null) {
						Map<String,String> pairs = new HashMap<String, String>();
						String info = new String();
						RoomInfo roomInfo = (RoomInfo) ChannelHost.getInstance().getService("room_service");
						if( roomInfo != null)
						{
							pairs.put("RoomID", String.valueOf(roomInfo.roomInfo.roomId));
							info += "uin=" + roomInfo.session.getUin() + ";";
							info += "n1=" + msg.arg1 + ";";
							info += "n2=" + msg.arg2 + ";";
							info += "rId=" + roomInfo.roomInfo.roomId + ";";

						}	
						info += "MC=" + android.os.Build.MODEL + ";";

						if (info.length() > 0) {
							pairs.put("TotalInfo", info);
						}
						
						QTLog.i("VoiceManager", "MSG_INDEV_ERR_BUFFERSIZE msg.arg1:" +msg.arg1  + " info:" + info);
						reportApi.trackEventWithParams("INDEV_ERR_BUFFERSIZE", true, pairs);
					}
				    break;
				}
				case 14: {
					ReportApi reportApi = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
					if(reportApi != null) {
						Map<String,String> pairs = new HashMap<String, String>();
						String info = new String();
						RoomInfo roomInfo = (RoomInfo) ChannelHost.getInstance().getService("room_service");
						if( roomInfo != null)
						{
							pairs.put("RoomID", String.valueOf(roomInfo.roomInfo.roomId));
							info += "uin=" + roomInfo.session.getUin() + ";";
							info += "n1=" + msg.arg1 + ";";
							info += "n2=" + msg.arg2 + ";";
							info += "rId=" + roomInfo.roomInfo.roomId + ";";
						}	
						info += "MC=" + android.os.Build.MODEL + ";";
						
						if (info.length() > 0) {
							pairs.put("TotalInfo", info);
						}
						
						QTLog.i("VoiceManager", "MSG_INDEV_ERR_STATE msg.arg1:" +msg.arg1  + " info:" + info);
						reportApi.trackEventWithParams("INDEV_ERR_STATE", true, pairs);
					}
				    break;
				}
				case 15: {
					ReportApi reportApi = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
					if(reportApi != null) {
						Map<String,String> pairs = new HashMap<String, String>();
						String info = new String();
						RoomInfo roomInfo = (RoomInfo) ChannelHost.getInstance().getService("room_service");
						if( roomInfo != null)
						{
							pairs.put("RoomID", String.valueOf(roomInfo.roomInfo.roomId));
							info += "uin=" + roomInfo.session.getUin() + ";";
							info += "n1=" + msg.arg1 + ";";
							info += "n2=" + msg.arg2 + ";";
							info += "rId=" + roomInfo.roomInfo.roomId + ";";
						}	
						info += "MC=" + android.os.Build.MODEL + ";";
						
						if (info.length() > 0) {
							pairs.put("TotalInfo", info);
						}
						
						QTLog.i("VoiceManager", "MSG_OUTDEV_ERR_BUFFERSIZE msg.arg1:" +msg.arg1  + " info:" + info);
						reportApi.trackEventWithParams("OUTDEV_ERR_BUFFERSIZE", true, pairs);
					}
				    break;
				}
				case 16: {
					ReportApi reportApi = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
					if(reportApi != null) {
						Map<String,String> pairs = new HashMap<String, String>();
						String info = new String();
						RoomInfo roomInfo = (RoomInfo) ChannelHost.getInstance().getService("room_service");
						if( roomInfo != null)
						{
							pairs.put("RoomID", String.valueOf(roomInfo.roomInfo.roomId));
							info += "uin=" + roomInfo.session.getUin() + ";";
							info += "n1=" + msg.arg1 + ";";
							info += "n2=" + msg.arg2 + ";";
							info += "rId=" + roomInfo.roomInfo.roomId + ";";
						}	
						info += "MC=" + android.os.Build.MODEL + ";";
						
						if (info.length() > 0) {
							pairs.put("TotalInfo", info);
						}
						
						QTLog.i("VoiceManager", "MSG_OUTDEV_ERR_STATE msg.arg1:" +msg.arg1  + " info:" + info);
						reportApi.trackEventWithParams("OUTDEV_ERR_STATE", true, pairs);
					}
				    break;
				}
				case 18: {
					ReportApi reportApi = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
					if(reportApi != null) {
						Map<String,String> pairs = new HashMap<String, String>();
						String info = new String();
						RoomInfo roomInfo = (RoomInfo) ChannelHost.getInstance().getService("room_service");
						if( roomInfo != null)
						{
							pairs.put("RoomID", String.valueOf(roomInfo.roomInfo.roomId));
							info += "uin=" + roomInfo.session.getUin() + ";";
							info += "n1=" + msg.arg1 + ";";
							info += "n2=" + msg.arg2 + ";";
							info += "rId=" + roomInfo.roomInfo.roomId + ";";
						}	
						info += "MC=" + android.os.Build.MODEL + ";";
						
						if (info.length() > 0) {
							pairs.put("TotalInfo", info);
						}
						
						QTLog.i("VoiceManager", "MSG_AUDCAP_CYCLE_TIMEOUT msg.arg1:" +msg.arg1  + " info:" + info);
						reportApi.trackEventWithParams("AUDCAP_CYCLE_TIMEOUT", true, pairs);
					}
					break;
				}
				case 19: {
					ReportApi reportApi = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
					if(reportApi != null) {
						Map<String,String> pairs = new HashMap<String, String>();
						boolean bEnable = false;
						// For cases 19 to 21 a positive arg1 counts as enabled and sends no
						// details; otherwise the parameters and device brand, model and SDK level
						// are attached.
						if( msg.arg1 > 0)
							bEnable = true;
						else
						{
							String info = new String();
							info += "n1=" + msg.arg1 + ";";
							info += "n2=" + msg.arg2 + ";";
							
							info += "BRAND=" + android.os.Build.BRAND + ";";
							info += "MODEL=" + android.os.Build.MODEL + ";";
							info += "VERSION=" + android.os.Build.VERSION.SDK_INT + ";";
							
							if (info.length() > 0) {
								pairs.put("TotalInfo", info);
							}
						}
						
						reportApi.trackEventWithParams("SYSTEM_AEC_ENABLE", bEnable, pairs);
					}
					break;
				}
				case 20: {
					ReportApi reportApi = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
					if(reportApi != null) {
						Map<String,String> pairs = new HashMap<String, String>();
						boolean bEnable = false;
						if( msg.arg1 > 0)
							bEnable = true;
						else
						{
							String info = new String();
							info += "n1=" + msg.arg1 + ";";
							info += "n2=" + msg.arg2 + ";";
							
							info += "BRAND=" + android.os.Build.BRAND + ";";
							info += "MODEL=" + android.os.Build.MODEL + ";";
							info += "VERSION=" + android.os.Build.VERSION.SDK_INT + ";";
							
							if (info.length() > 0) {
								pairs.put("TotalInfo", info);
							}
						}
						
						reportApi.trackEventWithParams("SYSTEM_AGC_ENABLE", bEnable, pairs);
					}
					break;
				}
				case 21: {
					ReportApi reportApi = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
					if(reportApi != null) {
						Map<String,String> pairs = new HashMap<String, String>();
						boolean bEnable = false;
						if( msg.arg1 > 0)
							bEnable = true;
						else
						{
							String info = new String();
							info += "n1=" + msg.arg1 + ";";
							info += "n2=" + msg.arg2 + ";";
							
							info += "BRAND=" + android.os.Build.BRAND + ";";
							info += "MODEL=" + android.os.Build.MODEL + ";";
							info += "VERSION=" + android.os.Build.VERSION.SDK_INT + ";";
							
							if (info.length() > 0) {
								pairs.put("TotalInfo", info);
							}
						}
						
						reportApi.trackEventWithParams("SYSTEM_NS_ENABLE", bEnable, pairs);
					}
					break;
				}
				default: {
					break;
				}
			}
		}
	}
	
	private void scheduleEvent(QualityKey key) {
		// Waits 200 ms before EventHandler case 1 posts the key to NotificationCenter on the voice
		// thread.
		Message msg = Message.obtain(handler, 1, key);
		handler.sendMessageDelayed(msg, 200);

	}
	
	
}
