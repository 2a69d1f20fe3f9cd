/*
 * Holds the state of one joined room and owns its chat, state-profile and mic-order helpers, which
 * share the same proxy and this object. It also finds the voice server address. startPing asks the
 * ping manager only when no address is known. connectVoiceEngine connects the voice engine at once
 * when an address exists, or else sets pingPending so the first ping callback connects it.
 * getRoomMode turns the room type and config into a mode mask, and release tears the helpers down.
 */
package com.tencent.qt.base.room;

import android.text.TextUtils;

import com.tencent.qt.base.ListenerDispatcher;
import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.channel.ProxyServer;
import com.tencent.qt.base.extra.ItemInfo;
import com.tencent.qt.base.extra.RoomNode;
import com.tencent.qt.base.ping.PingCallback;
import com.tencent.qt.base.ping.PingManager;
import com.tencent.qt.base.ping.PingResult;
import com.tencent.qt.base.roomaction.RoomConfig;
import com.tencent.qt.base.util.AddressUtils;
import com.tencent.qt.base.voice.AudioConfigParser;
import com.tencent.qt.base.voice.VoiceManager;
import com.tencent.qt.framework.log.QTLog;

import java.util.List;

public class RoomInfo extends ListenerDispatcher implements PingCallback {
	/**
	 * Set while a voice connection waits on a ping. Each callback acts only while it is set and
	 * then clears it, so one pending wait leads to at most one connect. It is volatile so the
	 * writes made by startPing or connectVoiceEngine are seen by the callbacks.
	 */
	private volatile boolean pingPending = false;
	
	public RoomNode roomInfo;
	public RoomNode anchorInfo;
	public AudioConfigParser audioConfig;
	
	RoomService roomService;
	SimpleRoomStateProfile stateProfile;
	MicOrderController micOrderController;
	public RoomConfig roomConfig;
	
	public Session session;
	public byte[] secretKey;
	public byte[] sessionKey;
	
	public int roomFlags;
	
	private String serverIp;
	private int serverPort;
	private PingManager pingManager;
	public List<Integer> pingIds,pingTags;
	public List<ItemInfo> items;
	public int roomType;
	/** SJoinRsp.RoomMode: 1, 4 and 8 have a video channel. */
	public int mode;
	public int stType;
	/** Sent in the voice join (1412/226); nothing gives them, so they go out empty. */
	public byte[] domain, version;
	
	public RoomInfo(ProxyServer proxy,long roomId,long anchorId) {
		roomService = new RoomService(proxy, this);
		stateProfile = new SimpleRoomStateProfile(proxy, this);
		micOrderController = new MicOrderController(proxy, this);
		
		roomInfo = new RoomNode();
		roomInfo.roomId = roomId;
		// anchorInfo.roomId is the id that the chat packets and the voice engine use, and
		// anchorInfo is linked to the room through parentId.
		anchorInfo = new RoomNode();
		anchorInfo.roomId = anchorId;
		anchorInfo.parentId = roomId;
		roomConfig = new RoomConfig();
		
		pingManager = ((Account)ChannelHost.getInstance().getService("account_service")).getLoginInfo();
	}

	@Override
	public void release() {
		// Each helper is released and then its reference is dropped, so chat, state or mic calls
		// through this object fail after release. The ping lists are cleared but kept.
		micOrderController.release();
		micOrderController = null;
		
		roomService.release();
		roomService = null;
		
		stateProfile.release();
		stateProfile = null;
		if(pingIds!=null)
			pingIds.clear();
		if(pingTags!=null)
			pingTags.clear();
		audioConfig = null;
	}
	
	/** Called once a room screen has stored the sub-room settings of 381/1 in roomConfig: the mic order counts the new mic time. */
	public void applySubRoomConfig() {
		micOrderController.micTime = roomConfig.micTime;
	}

	/** The mic state in MicOrderController's STATE_ values: 4 (closed) while voice is banned in the room, else 0 (idle). */
	public int getMicState() {
		return roomConfig.voiceBan ? micOrderController.STATE_CLOSED : micOrderController.STATE_IDLE;
	}

	public ClientInfoProvider getClientInfo() {
		return roomService;
	}
	
	public SimpleRoomStateProfile getStateProfile() {
		return stateProfile;
	}
	
	public MicOrderService getMicOrderService() {
		return micOrderController;
	}

	@Override
	public void onPingComplete(PingManager pm, List<PingResult> results) {
		QTLog.v("Room", "onPingSuccess");
		if(pingPending) {
			pingPending = false;
			// Only the first result is used. Its address and port go to the voice engine, which is
			// connected only if a voice_engine service is registered.
			PingResult result = results.get(0);
			serverIp = AddressUtils.toIpString(result.address);
			serverPort = result.port;
			QTLog.i("Room", "ip = "+serverIp +", port ="+serverPort);
			
			VoiceManager voiceManager = (VoiceManager)ChannelHost.getInstance().getService("voice_engine");
			if(null!=voiceManager){
				voiceManager.connect(serverIp, serverPort);
			}
		}
	}

	@Override
	public void onPingFailed(PingManager pm, int result, List<PingResult> results) {
		QTLog.v("Room", "onPingFail error = "+result);
		// The list is empty when no ping was sent; there is then no address to connect to.
		if(pingPending && !results.isEmpty()) {
			pingPending = false;
			PingResult res =  results.get(0);
			serverIp = AddressUtils.toIpString(res.address);
			serverPort = res.port;
			QTLog.i("Room", "ip = "+serverIp +", port ="+serverPort);
			
			VoiceManager voiceManager = (VoiceManager)ChannelHost.getInstance().getService("voice_engine");
			if(null!=voiceManager){
				voiceManager.connect(serverIp, serverPort);
			}
		}
	}
	
	public boolean needsPing() {
		// Returns true only when no address is stored and the ping manager has no best result yet;
		// an earlier best result is enough to skip pinging.
		if(serverIp==null){
			if(pingManager.getBestResult()==null){
				return true;
			}
		}
		return false;
	}
	
	public void startPing() {
		if(!needsPing()) {
			QTLog.i("Room","no need ping");
			return;
		}
		QTLog.i("Room","start ping...");
		// Set before ping is called, so a callback that arrives during that call is still handled.
		pingPending = true;
		pingManager.ping(pingIds, pingTags, 0, this);
	}
	
	public void connectVoiceEngine() {
		VoiceManager voiceManager = (VoiceManager)ChannelHost.getInstance().getService("voice_engine");
		// The first call creates the voice engine for the anchor id and the account uin and
		// registers it, so later lookups and the ping callbacks find it.
		if(voiceManager==null){
			Account account = (Account)ChannelHost.getInstance().getService("account_service");
			voiceManager = new VoiceManager(anchorInfo.roomId,account.getUin());
			
			ChannelHost.getInstance().setService("voice_engine",voiceManager);
		}
		
		// Cleared first so that a ping callback does not connect a second time once an address is
		// used here. It is set again below only when no address exists.
		pingPending = false;
		if(!TextUtils.isEmpty(serverIp)){
			voiceManager.connect(serverIp, serverPort);
		}else{
			if(pingManager.getBestResult()!=null){
				
				serverIp = AddressUtils.toIpString(pingManager.getBestResult().address);
				serverPort = pingManager.getBestResult().port;
				QTLog.i("Room", "ip = "+serverIp +", port ="+serverPort);
				voiceManager.connect(serverIp, serverPort);
			}else{
				// connect once a ping result arrives
				pingPending = true;
			}
		}
	}
	
	public int getRoomMode() {
		// Room types 2 and 3 give 7 with audio enabled, else 0. Types 1 and 4 give 1. Type 0 also
		// checks the session level and micMode, and any other type gives 0. Example: type 0 with
		// audio off, level 3 and micMode 2 gives 4; the same case with level 6 gives 0.
		int modeMask = 0;
		if(3 == roomType) {
			modeMask = roomConfig.audioEnabled?7:0;
		}
		else if(1 == roomType || 4 == roomType) {
			modeMask = 1;
		}
		else if(2 == roomType) {
			modeMask = roomConfig.audioEnabled?7:0;
		}
		else if(0 == roomType) {
			if(roomConfig.audioEnabled) {
				modeMask =  7;
			}
			else {
				// session must be set before this branch runs, since its level is read here.
				if(session.getLevel()>=6) {
					modeMask =  0;
				}
				else {
					if(1==roomConfig.micMode) {
						modeMask =  3;
					}
					else if(2==roomConfig.micMode) {
						modeMask =  4;
					}
					else {
						modeMask = 0;
					}
				}
			}
		}
		return modeMask;
	}
}
