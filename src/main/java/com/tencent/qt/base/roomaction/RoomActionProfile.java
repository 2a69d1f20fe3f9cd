/*
 * Sends room join and exit requests over a ProxyServer and turns the join reply into shared room
 * state. joinMainRoom and joinSubRoom build an SJoinReq sent as command 0x3101 subcommand 3, and
 * handleResponse routes that reply to onJoinRoom2. On success it fills the RoomInfo service, sets
 * up video and voice for accepted modes, and then queries the room state, whose answer reaches
 * roomListener. The callback first hears onRoomError (code 0 on success) and then a single
 * onRoomMode, after which it is cleared. Most state is shared through ChannelHost services
 * (account, room, voice, video, report), and exitRoom2 tears down voice and video before sending
 * quit command 0x181/3.
 */
package com.tencent.qt.base.roomaction;

import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.qt.base.ListenerDispatcher;
import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.channel.PacketHandler;
import com.tencent.qt.base.channel.ProxyPacket;
import com.tencent.qt.base.channel.ProxyServer;
import com.tencent.qt.base.extra.RoomModuleManager;
import com.tencent.qt.base.protocol.proxy.ProtocolProxy.SJoinReq;
import com.tencent.qt.base.protocol.proxy.ProtocolProxy.SJoinRsp;
import com.tencent.qt.base.report.ReportApi;
import com.tencent.qt.base.report.ReportServer;
import com.tencent.qt.base.report.StringReportItem;
import com.tencent.qt.base.room.RoomEventListener;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.base.room.Session;
import com.tencent.qt.base.room.VideoStateManager;
import com.tencent.qt.base.util.AddressUtils;
import com.tencent.qt.base.util.PacketWriter;
import com.tencent.qt.base.util.RoomModeUtils;
import com.tencent.qt.base.util.UpdateConfig;
import com.tencent.qt.base.voice.VoiceManager;
import com.tencent.qt.framework.crypt.MD5;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.account.AccountInfo;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomActionProfile extends ListenerDispatcher implements PacketHandler {
    private static final String TAG = "SimpleRoomActionProfile";
    ProxyServer protocolSender;
    /**
     * Receives the outcome of the current join; onJoinRoom2 drops replies while it is null, and
     * roomListener clears it after delivering the mode.
     */
    RoomActionCallback callback;

	/**
	 * The sender must be non-null, since the profile registers itself for replies at once; release
	 * undoes the registration.
	 */
	public RoomActionProfile(ProxyServer protocolSender) {
		this.protocolSender = protocolSender;
		this.protocolSender.addListener(this);
	}

	public void setCallback(RoomActionCallback callback) {
		this.callback = callback;
	}

    /**
     * Clears only when the same instance is passed, so an older caller cannot remove a callback
     * set after it.
     */
    public void clearCallback(RoomActionCallback cb){
        if(callback==cb)
            callback = null;
    }
	@Override
	public boolean handleResponse(ProxyPacket resp) {
		boolean handled = false;
		switch (resp.command) {
		case 0x3101:
			switch (resp.subCommand) {
			case 3:
				onJoinRoom2(resp);
				handled = true;				
			}
			break;
		}
        return handled;
	}

	public boolean joinMainRoom(long roomID, boolean userShortID) {
        // Starts the join counters; the timed event is closed in roomListener once the room state
        // arrives.
        ReportApi beaconapi = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
        if (beaconapi != null) {
            beaconapi.trackEventWithFlag("StartJoinMainRoom", true);
            beaconapi.trackTimedEvent("JoinMainRoomElapse", true);
        }

        SJoinReq.Builder packet = SJoinReq.newBuilder();
        packet.setEntryType(1);
		packet.setRoomType(0);
		// With a short id the number travels as its decimal string, e.g. 12345 becomes "12345",
		// and the numeric room id is 0; otherwise it is narrowed to int, so an id above
		// Integer.MAX_VALUE wraps (4294967297 becomes 1).
		if (userShortID) {
			packet.setUserShortId(1);
			packet.setRoomId(0);
			packet.setShortId(String.valueOf(roomID));
		} else {
			packet.setUserShortId(0);
			packet.setRoomId((int) roomID);
		}

		packet.setDstRoomId(0);

        Account account = (Account) ChannelHost.getInstance().getService("account_service");
		// The machine code is a fixed 32-byte field: the device id's default-charset bytes are
		// copied to its start and the rest stays zero; a null id sends the buffer untouched, and
		// an id longer than 32 bytes would make arraycopy throw.
		byte[] deviceidbyte = new byte[32];
		String deviceid = UpdateConfig.deviceId;
		if(deviceid!=null)
		System.arraycopy(deviceid.getBytes(), 0, deviceidbyte, 0,
				deviceid.getBytes().length);
		ByteString devicebyte = ByteString.copyFrom(deviceidbyte);
		packet.setMachineCodeBytes(devicebyte);
		byte[] payload = packet.build().toByteArray();
		QTLog.i("qtapp", "joinmainroom deviceid="+devicebyte+" deviceid="+deviceid);
		QTLog.i(TAG, "joinMainRoom roomId:" + roomID);

		// The reply comes back through handleResponse; this method returns true whatever send
		// reports.
		protocolSender.send(payload, 0x3101, 3, this);
		return true;
	}

	public boolean joinSubRoom(long subRoomId, long mainRoomId,
			boolean isPassword, String passwordStr) {
        ReportApi beaconapi = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
        if (beaconapi != null) {
            beaconapi.trackEventWithFlag("StartJoinMainRoom", true);
            beaconapi.trackTimedEvent("JoinMainRoomElapse", true);
        }
        // Reported before joining, so the counts describe the room currently held.
        reportUserAction();
        
		SJoinReq.Builder packet = SJoinReq.newBuilder();

		packet.setUserShortId(0);
		packet.setRoomType(0);
		// Unlike joinMainRoom, the destination room id and JoinDstRoomFlag are set; both ids are
		// narrowed to int, wrapping values above Integer.MAX_VALUE.
		packet.setDstRoomId((int) subRoomId);
		packet.setRoomId((int) mainRoomId);
		packet.setJoinDstRoomFlag(1);

		// 如果不是密码包厢
		if (!isPassword) {
			packet.setEntryType(1);
		} else {
			packet.setEntryType(3);
		}
		// The password is sent as the MD5 of its UTF-8 bytes only when non-empty, so entry type 3
		// with an empty string sends no password; an unsupported encoding aborts the join with
		// false before anything is sent.
		if (!TextUtils.isEmpty(passwordStr)) {
			try {
				byte[] password;
				password = MD5.encode(passwordStr, "utf-8");
				packet.setPasswordBytes(ByteString.copyFrom(password));
			} catch (UnsupportedEncodingException e) {
				return false;
			}
		}
		byte[] deviceidbyte = new byte[32];
		String deviceid = UpdateConfig.deviceId;
		if(deviceid!=null)
		System.arraycopy(deviceid.getBytes(), 0, deviceidbyte, 0,
				deviceid.getBytes().length);
		ByteString devicebyte = ByteString.copyFrom(deviceidbyte);
		packet.setMachineCodeBytes(devicebyte);
		byte[] payload = packet.build().toByteArray();

		QTLog.i(TAG, "joinSubRoom subRoomID:" + subRoomId + "mainRoomId:"
				+ mainRoomId+" deviceid="+deviceid);
		// Returns the sender's result, unlike joinMainRoom.
		return protocolSender.send(payload, 0x3101, 3, this);


	}

	/**
	 * Returns false at once when no room service exists; otherwise it needs a prior join, since
	 * the session read below is created by onJoinRoom2.
	 */
	public boolean exitRoom2() {
		QTLog.i(TAG, "exitRoom()");
		RoomInfo roomInfo = (RoomInfo) ChannelHost.getInstance().getService("room_service");
		if (roomInfo == null) {
			return false;
		}
		long memberUin = roomInfo.anchorInfo.roomId;

		// Runs before the voice engine is stopped and cleared, so its send and receive counts
		// still reach the report.
		reportUserAction();

        VoiceManager voiceEngine = (VoiceManager) ChannelHost.getInstance().getService("voice_engine");
		if (voiceEngine != null) {
			voiceEngine.reportAudioQuality();
			voiceEngine.reportEngineExit();
		}
		// Video is closed only for modes with a video channel, while voice is closed in every
		// case.
		if (RoomModeUtils.hasVideoChannel(roomInfo.mode)) {
			closeVideo2();
		}
		closeVoice2();

		Session session = roomInfo.session;
		int clientSession = session.getSessionId();
		int sessionKey = session.getSessionKey();


		try {
			// Quit packet layout: anchor room id as long, two zero ints, session id, session key
			// widened to long, two zero ints.
			PacketWriter quitRoomReq = new PacketWriter();
			quitRoomReq.writeLong(memberUin);
			quitRoomReq.writeInt(0);
			quitRoomReq.writeInt(0);
			quitRoomReq.writeInt(clientSession);
			quitRoomReq.writeLong(sessionKey);
			quitRoomReq.writeInt(0);
			quitRoomReq.writeInt(0);
			protocolSender.send(quitRoomReq.toByteArray(), 0x181,
					3, this);

            // The account leaves the room only when writing the packet threw no IOException; an
            // exception skips both the send and leaveRoom silently.
            Account account = (Account) ChannelHost.getInstance().getService("account_service");
			account.leaveRoom();
		} catch (IOException e) {
		}

		return false;
	}

	@Override
	public void release() {
		QTLog.i(TAG, "dealloc()");
		super.release();
		protocolSender.removeListener(this);
		
		// After release the sender is null, so no join, exit or quit may be called on this profile
		// again.
		protocolSender = null;
	}

	/**
	 * Reuses a registered voice engine by switching it to the new anchor room id, or builds and
	 * registers one for that room and the account's uin; onJoinRoom2 calls it after the session
	 * and ping lists are filled, and it then connects and starts pinging.
	 */
	private void prepareVoiceManager2(RoomInfo info) {
		QTLog.i(TAG, "prepareVoiceManager()");
        VoiceManager voiceEngine = (VoiceManager) ChannelHost.getInstance().getService("voice_engine");
		if (voiceEngine == null) {
            Account account = (Account) ChannelHost.getInstance().getService("account_service");
            voiceEngine = new VoiceManager(info.anchorInfo.roomId,
                    account.getUin());
            ChannelHost.getInstance().setService("voice_engine", voiceEngine);
		} else {
			voiceEngine.changeUin(info.anchorInfo.roomId);
		}
		info.connectVoiceEngine();
		info.startPing();
	}

	/**
	 * Acts only when a video service is registered; onJoinRoom2 registers one just before calling
	 * this.
	 */
	private void prepareVideoManager() {
		QTLog.i(TAG, "prepareVedioManager()");
        VideoStateManager videoStateManager = (VideoStateManager) ChannelHost.getInstance().getService("video_service");
		if(videoStateManager!=null)
			videoStateManager.pullVideoUrl();

	}

    private void onJoinRoom2(ProxyPacket resp) {
        // Without a callback the reply is dropped before parsing, so no room state is written;
        // this is the case after roomListener has delivered the mode and cleared it.
        QTLog.i(TAG, "onJoinRoom() " + callback);

        if (callback == null) {
            return;
        }

        SJoinRsp jrsp;
        try {
            jrsp = SJoinRsp.parseFrom(resp.payload);

        } catch (InvalidProtocolBufferException e) {
            QTLog.printStackTrace(e);
            if (callback != null) {
                callback.onRoomError(1, "进房失败");
            }
            return;
        }

        // Requires the account and room services to be registered.
        Account account = (Account) ChannelHost.getInstance().getService("account_service");
        if (jrsp.getResult() == 0) {
            int roomId = jrsp.getRoomId();
            int subRoomId = jrsp.getDstRoomId();

            // Video from any earlier room is shut down before the new room is entered.
            onRoomIdChanged(roomId);

            // A refused local enter ends the join with error 1 before RoomInfo is touched.
            if (!account.enterRoom(roomId, subRoomId)) {
                if (callback != null) {
                    callback.onRoomError(1, "进房失败");
                }
                return;
            }

            RoomInfo roomInfo = (RoomInfo) ChannelHost.getInstance().getService("room_service");
            roomInfo.stType = jrsp.getStType();
            roomInfo.secretKey = jrsp.getStrSig().toByteArray();
            roomInfo.mode = jrsp.getRoomMode();
            roomInfo.roomType = jrsp.getRoomType();
            // A fresh Session replaces the old one, so exitRoom2 and report read this join's uin,
            // session id and key.
            roomInfo.session = new Session();

            roomInfo.session.setUin(account.getUserInfo().getUin());
            roomInfo.session.setUserType(jrsp.getUserType());
            roomInfo.session.setUserPrivilege(jrsp.getUserPrivilege());
            roomInfo.roomConfig.checkRoomId(jrsp.getUserPrivilege());
            roomInfo.session.setNickname(jrsp.getNickname());
            roomInfo.session.setSessionBytes(jrsp.getVoiceConnKey().toByteArray());
            roomInfo.roomConfig.lastEventTime = new Date().getTime();

            roomInfo.sessionKey = jrsp.getBufLoginKey().toByteArray();
            QTLog.v(TAG, "joinRoom successfuuly! mode=" + roomInfo.mode);

            int voice_ip_cnt = jrsp.getVoiceIpCount();
            QTLog.i(TAG, "Voice Ip Size = " + voice_ip_cnt);
            // Server-given voice addresses become the ping ids; in debug builds each is logged as
            // unsigned, e.g. -1 logs as 4294967295.
            if (voice_ip_cnt > 0) {
                roomInfo.pingIds = new ArrayList<Integer>(
                        jrsp.getVoiceIpList());
                if (QTLog.isDebug()) {
                    for (int i = 0; i < voice_ip_cnt; i++) {
                        int ipint = roomInfo.pingIds.get(i);
                        QTLog.i(TAG, "Ip = " + (ipint & 0xffffffffL));
                        QTLog.i(TAG, "Voice host = " + AddressUtils.toIpString(ipint));
                    }
                }
            } else {
                // add default ip
                roomInfo.pingIds = new ArrayList<Integer>();
                roomInfo.pingIds.add(1623409008);
                roomInfo.pingIds.add(591389285);
                roomInfo.pingIds.add(608166501);
            }

            if (jrsp.getVoiceportCount() > 0) {
                roomInfo.pingTags = new ArrayList<Integer>(
                        jrsp.getVoiceportList());
            }else{
                // add default ports
                roomInfo.pingTags = new ArrayList<Integer>();
                roomInfo.pingTags.add(80);
                roomInfo.pingTags.add(443);
                roomInfo.pingTags.add(8000);
            }

            // Mode 4 is accepted and reported, and 8 or anything up to 4 passes silently; every
            // other mode (5 to 7, or above 8) ends with an error after the account has entered and
            // RoomInfo is filled, but before video, voice or the state query are set up.
            if (roomInfo.mode == 4) {
                ReportApi beaconapi = (ReportApi) ChannelHost.getInstance().getService("beacon_report");

                if (beaconapi != null) {
                    beaconapi.trackEventWithFlag("GameModeRoom", true);
                }
            } else if ((roomInfo.mode == 8) || roomInfo.mode <= 4) {

            } else {
                if (callback != null) {
                    callback.onRoomError(1, "手机QT暂时不支持此房间模式");
                }
                return;
            }

            if (RoomModeUtils.hasVideoChannel(roomInfo.mode)) {

                QTLog.i(TAG, "hasVideoChannel");

                // A new VideoStateManager replaces any registered one when the mode has a video
                // channel; otherwise the previous service stays registered, already shut down by
                // onRoomIdChanged.
                VideoStateManager videoStateManager = new VideoStateManager(roomInfo, protocolSender);
                ChannelHost.getInstance().setService("video_service", videoStateManager);
                prepareVideoManager();
            }

            // Runs after every RoomInfo field above is set, and before success is signalled.
            prepareVoiceManager2(roomInfo);

            if (callback != null) {
                // Code 0 signals success through the error method; the mode follows later through
                // onRoomMode.
                callback.onRoomError(0, "进房成功");
            }

            RoomModuleManager extraService = (RoomModuleManager) ChannelHost.getInstance().getService("roomlist_service");
            if (extraService != null) {
                extraService.getRoomManager().updateRoom(1001, roomInfo.anchorInfo.roomId, 0);
            }

            // The listener removes itself after the first room-state reply, so it serves only this
            // join; the 0x182/1 query asks for the sub-room's state, whose reply carries the mode.
            roomInfo.getStateProfile().addListener(roomListener);
            roomInfo.getStateProfile().queryRoomState(subRoomId);

        } else {
            // On a non-zero result only the failed result is tracked; the timed join event is not
            // closed here.
            ReportApi beaconapi = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
            if (beaconapi != null) {
                beaconapi.trackEventWithFlag("JoinMainRoomResult", false);
            }

            QTLog.v(TAG, "onJoinRoom failed");
            // The server's error text replaces the generic message when present, and the callback
            // gets the server's result code rather than 1.
            String errMsg = "未知错误";

            if (jrsp.hasErrMsg()) {
                errMsg = jrsp.getErrMsg();
            }
            if (callback != null) {
                callback.onRoomError(jrsp.getResult(), errMsg);
            }
        }
    }

	/**
	 * Any change of room closes the current video.
	 */
	private void onRoomIdChanged(int newJoinedRoomId) {
		closeVideo2();
	}

	/**
	 * Stops the engine, then clears the service even when none was registered, so the next
	 * prepareVoiceManager2 takes its build branch.
	 */
	private void closeVoice2() {
		QTLog.i(TAG, "closeVoice() ");

        VoiceManager voiceEngine = (VoiceManager) ChannelHost.getInstance().getService("voice_engine");
		if (voiceEngine != null) {
			voiceEngine.stop();
		}
		
		ChannelHost.getInstance().setService("voice_engine", null);
	}

	/**
	 * Shuts the video manager down and detaches its view, but leaves the video service registered.
	 */
	private void closeVideo2() {
		QTLog.i(TAG, "closeVideo() ");
        VideoStateManager videoStateManager = (VideoStateManager) ChannelHost.getInstance().getService("video_service");
		if (videoStateManager != null) {
			if (videoStateManager.getVideoManager() != null) {
				videoStateManager.getVideoManager().shutdown();
				videoStateManager.getVideoManager().setViewHolder(null);
			}
		}
	}


	/**
	 * Sends an empty payload as command 0x3101 subcommand 0x0b and returns the sender's result.
	 */
	public boolean sendQuitRequest(int flag) {

		byte[] replybuffer = new String("").getBytes();

		boolean send = protocolSender.send(replybuffer, 0x3101, 0x000b,
				this);
		return send;
	}

    /**
     * Added by onJoinRoom2 for one join; only the room-state reply does anything, and the other
     * events are ignored.
     */
    private RoomEventListener roomListener = new RoomEventListener() {
        @Override
        public void onUserJoinRoomEvent(int roomId, int dstRoomId,
                                        AccountInfo accInfo) {
        }

        @Override
        public void onUserQuitRoomEvent(int roomId, int dstRoomId,
                                        AccountInfo accInfo) {
		}

        @Override
        public void onPullMemberResult(int result, int totalMc, int roomId,
                                       int roomType, List<AccountInfo> memberList) {
		}

        @Override
        public void onQueryMyRoomNum(int type) {
        }

        @Override
        public void onQueryRoomState(int state) {
            QTLog.v(TAG, "onQueryRoomState mode = %d", state);
            ReportApi beaconapi = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
            if (beaconapi != null) {
                beaconapi.trackEventWithFlag("JoinMainRoomResult", true);
                beaconapi.trackTimedEvent("JoinMainRoomElapse", false);
            }

            // The field is cleared before onRoomMode runs, so the mode is delivered once and a
            // callback set inside onRoomMode is kept.
            RoomActionCallback tempCallback = callback;
            if (tempCallback != null) {
                callback = null;
                tempCallback.onRoomMode(state);
            }

            // The config report is sent only while a room service exists, and reads its mode with
            // the mic and codec settings.
            RoomInfo roomInfo = (RoomInfo) ChannelHost.getInstance().getService("room_service");
            if (roomInfo != null) {
                roomInfo.getStateProfile().removeListener(this);

                if (beaconapi != null) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("RoomMode", String.valueOf(roomInfo.mode));
                    params.put("MicMode", String.valueOf(roomInfo.roomConfig.micMode));
                    params.put("MicTime", String.valueOf(roomInfo.roomConfig.micTime));
                    params.put("CodecAbility", String.valueOf(roomInfo.roomConfig.codecAbility));

                    beaconapi.trackEventWithParams("RoomConfigInfo", true, params);
                }
            }
        }

        @Override
        public void onQuerySubRoomsOnlines(int roomid, Map<String, Object> js) {

        }
    };

    /**
     * A report of a violation in the room (reason 1 or 2 of the report panel), sent to the report
     * server as feedback is, with the user and the room.
     */
    public void report(int reason) {
        QTLog.i(TAG, "report " + reason);
        RoomInfo roomInfo = (RoomInfo) ChannelHost.getInstance().getService("room_service");
        if (roomInfo == null) {
            return;
        }
        // Value format, e.g. uin 100, room 200, anchor room 300, reason 1 gives
        // "uin=100;roomId=200;subRoomId=300;reason=1;"; a session from a join is required.
        StringReportItem item = new StringReportItem();
        item.setValue("uin=" + roomInfo.session.getUin() + ";roomId=" + roomInfo.roomInfo.roomId
                + ";subRoomId=" + roomInfo.anchorInfo.roomId + ";reason=" + reason + ";");
        ReportServer reportServer = new ReportServer();
        reportServer.addEvent(item);
        reportServer.report();
    }

    /**
     * Gathers one UserActionInfo event from room and voice state; either source may be missing,
     * and the event is sent even when both are.
     */
    public void reportUserAction() {
        ReportApi beaconapi = (ReportApi) ChannelHost.getInstance().getService("beacon_report");
        if (beaconapi == null) {
            return;
        }

        // Collects key=value pairs each ending in ';', stored under TotalInfo only when some were
        // added.
        String params = new String();
        Map<String, String> paraMap = new HashMap<String, String>();

        RoomInfo roomInfo = (RoomInfo) ChannelHost.getInstance().getService("room_service");

        if (roomInfo != null) {
            paraMap.put("CharItemCount", String.valueOf(roomInfo.getClientInfo().getUin()));
            paraMap.put("RoomID", String.valueOf(roomInfo.roomInfo.roomId));

            params += "uin=" + roomInfo.session.getUin()
                    + ";roomId=" + roomInfo.roomInfo.roomId
                    + ";roomMode=" + roomInfo.mode
                    + ";";
            params += "CharItemCount="
                    + roomInfo.getClientInfo().getUin()
                    + ";";
        }

        VoiceManager voiceEngine = (VoiceManager) ChannelHost.getInstance().getService("voice_engine");
        if (voiceEngine != null) {
            // Counts are multiplied by 20 and divided by 1000 in long arithmetic, truncating: 250
            // sends give 5, 49 give 0.
            long micDuration = voiceEngine.getSendCount() * 20L / 1000L;
            long voiceDuration = voiceEngine.getRecvCount() * 20L / 1000L;
            paraMap.put("MicDuration", String.valueOf(micDuration));
            paraMap.put("SpkDuration", String.valueOf(voiceDuration));

            params += "MicDuration=" + micDuration + ";"
                    + "SpkDuration=" + voiceDuration + ";";

            if (roomInfo != null) {
                // Per-mode keys, e.g. MicDurationRm4 for mode 4, are added only when a room is
                // known.
                paraMap.put("MicDurationRm" + roomInfo.mode, String.valueOf(micDuration));
                paraMap.put("SpkDurationRm" + roomInfo.mode, String.valueOf(voiceDuration));
            }
        }

        if (params.length() > 0) {
            paraMap.put("TotalInfo", params);
        }
        beaconapi.trackEventWithParams("UserActionInfo", true, paraMap);
    }
}
