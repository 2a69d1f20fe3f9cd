/*
 * Sends anchor-related requests over a ProxyServer and turns each reply into a result object
 * posted on NotificationCenter. The subscription requests (command 536, subcommands 1 to 4) are
 * packed by hand as integers followed by a zero byte. Online-anchor, fans-house and intimacy
 * requests are protobuf messages. The manager registers itself with the connection when built, and
 * handleResponse routes each reply by command and subcommand. The anchors list is filled only from
 * my-anchors replies and is then read by queryOnlineAnchors and its reply handler, so
 * queryMineAnchors must have returned anchors before an online query sends anything.
 */
package com.tencent.qt.base.room;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.qt.base.ListenerDispatcher;
import com.tencent.qt.base.channel.ProxyPacket;
import com.tencent.qt.base.channel.ProxyServer;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.protocol.pb.FansLevelProtos.FansLevelExProto;
import com.tencent.qt.base.protocol.pb.FansLevelProtos.GetIntimacyConfReq;
import com.tencent.qt.base.protocol.pb.FansLevelProtos.GetIntimacyConfRsp;
import com.tencent.qt.base.protocol.pb.FansLevelProtos.GetIntimacyReq;
import com.tencent.qt.base.protocol.pb.FansLevelProtos.GetIntimacyRsp;
import com.tencent.qt.base.protocol.pb.ProfileSvrProtocol.BtFetchFansHouseInfoReq;
import com.tencent.qt.base.protocol.pb.ProfileSvrProtocol.BtFetchFansHouseInfoRsp;
import com.tencent.qt.base.protocol.pb.ProfileSvrProtocol.FansHouseOwnerInfo;
import com.tencent.qt.base.protocol.pb.ProfileSvrProtocol.RoomKey;
import com.tencent.qt.base.protocol.pb.Protocol_0x3300_AnchorOnline.AnchorInfo;
import com.tencent.qt.base.protocol.pb.Protocol_0x3300_AnchorOnline.GetOnlineAnchorReq;
import com.tencent.qt.base.protocol.pb.Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.CollectionUtils;
import com.tencent.qt.framework.util.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnchorManager extends ListenerDispatcher {
	final ProxyServer connection;
	/**
	 * Anchors gathered from my-anchors replies, each uin at most once. It is null until the first
	 * reply that lists an anchor, and nothing in this class removes entries.
	 */
	List<AnchorVideoInfo> anchors;
	int pendingCount = 0;

	/**
	 * Registers with the connection so that its replies reach handleResponse; release undoes the
	 * registration.
	 */
	public AnchorManager(ProxyServer connection) {
		this.connection = connection;
		this.connection.addListener(this);
	}

	@Override
	public void release() {
		super.release();
		this.connection.removeListener(this);
	}

	/**
	 * Adds an entry for uin unless one with the same uin exists, creating the list on first use.
	 * The duplicate check is a linear scan of the list.
	 */
	protected void addAnchor(long uin) {
		if (anchors != null) {
			for (AnchorVideoInfo item : anchors) {
				if (item.uin == uin) {
					return;
				}
			}
		} else {
			anchors = new ArrayList<AnchorVideoInfo>();
		}

		AnchorVideoInfo anchor = new AnchorVideoInfo();
		anchor.uin = uin;
		anchors.add(anchor);
	}

	/**
	 * The payload is the caller's own uin, then the target uin, then a zero byte, sent as command
	 * 536 subcommand 1. Returns the result of send, or false if writing to the buffer throws.
	 */
	public boolean subscribe(long uin) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			IOUtils.writeInt(os, connection.getUin(), true);
			IOUtils.writeInt(os, uin, true);
			os.write('\0');

			byte[] buffer = os.toByteArray();
			return connection.send(buffer, 536, 1, this);
		} catch (IOException e) {
			QTLog.printStackTrace(e);
		}

		return false;
	}

	/**
	 * Same layout as subscribe, sent as subcommand 2.
	 */
	public boolean unsubscribe(long uin) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			IOUtils.writeInt(os, connection.getUin(), true);
			IOUtils.writeInt(os, uin, true);
			os.write('\0');

			byte[] buffer = os.toByteArray();
			return connection.send(buffer, 536, 2, this);
		} catch (IOException e) {
			QTLog.printStackTrace(e);
		}

		return false;
	}

	/**
	 * Like subscribe, with roomId written after the anchor uin, sent as subcommand 3.
	 */
	public boolean queryAnchorSubscriber(long anchorUin, long roomId) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			IOUtils.writeInt(os, connection.getUin(), true);
			IOUtils.writeInt(os, anchorUin, true);
			IOUtils.writeInt(os, roomId, true);
			os.write('\0');

			byte[] buffer = os.toByteArray();
			return connection.send(buffer, 536, 3, this);
		} catch (IOException e) {
			QTLog.printStackTrace(e);
		}

		return false;
	}

	/**
	 * Sends own uin, page size and page number as subcommand 4. The reply adds the listed anchors
	 * to the anchors list.
	 */
	public boolean queryMineAnchors(int pageSize, int pageNum) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			IOUtils.writeInt(os, connection.getUin(), true);
			IOUtils.writeInt(os, pageSize, true);
			IOUtils.writeInt(os, pageNum, true);
			os.write('\0');

			byte[] buffer = os.toByteArray();
			return connection.send(buffer, 536, 4, this);
		} catch (IOException e) {
			QTLog.printStackTrace(e);
		}

		return false;
	}

	/**
	 * Returns false without sending while the anchors list is null or empty. Uins are narrowed to
	 * int for the protobuf fields, and the reply handler masks them back with 0xFFFFFFFFL; for
	 * example, 3000000000 is sent as -1294967296 and comes back as 3000000000.
	 */
	public boolean queryOnlineAnchors() {
		if (!CollectionUtils.isEmpty(anchors)) {
			GetOnlineAnchorReq.Builder builder = GetOnlineAnchorReq.newBuilder();
			builder.setUin((int) connection.getUin());

			for (AnchorVideoInfo anchor : anchors) {
				builder.addUinList((int) anchor.uin);
			}

			byte[] buffer = builder.build().toByteArray();
			return connection.send(buffer, 13056, 1, this);
		}

		return false;
	}

	@Override
	public boolean handleResponse(ProxyPacket response) {
		if (response.command == 536) {
			return handleSubscriptionRsp(response);
		} else if (response.command == 13056) {
			return handleOnlineAnchorsRsp(response);
		} else if (response.command == 380) {
			return handleStoreRoomRsp(response);
		} else if (response.command == 575) {
			dispatchIntimacyRsp(response);
			return true;
		} else if (response.command == 769 && response.subCommand == 56) {
			return handleFansHouseInfoRsp(response);
		}

		return false;
	}

	/**
	 * The reply's result code is copied into total. A nonzero code posts a page with no lists. On
	 * zero with no anchors listed, every known anchor goes into waitingOrders. Otherwise, each
	 * known anchor found in the reply goes into orders and the rest go into waitingOrders. A
	 * payload that fails to parse posts nothing but still returns true.
	 */
	private boolean handleOnlineAnchorsRsp(ProxyPacket response) {
		if (response.subCommand != 1) {
			return false;
		}

		try {
			GetOnlineAnchorRsp rsp = GetOnlineAnchorRsp.parseFrom(response.payload);
			int count = rsp.getResult();
			MicOrderPage usersPage = new MicOrderPage();
			usersPage.total = count;

			// The do/while(false) lets each break skip ahead to the single post below.
			do {
				if (count != 0) {
					break;
				}

				count = rsp.getAnchorListCount();
				QTLog.i("AnchorService", "online anchors count = %d", count);
				if (count <= 0) {
					usersPage.waitingOrders = new ArrayList<AnchorVideoInfo>(anchors);
					break;
				}

				final Map<Long, AnchorVideoInfo> onlines = new HashMap<Long, AnchorVideoInfo>();
				for (int i = 0; i < count; i++) {
					AnchorInfo item = rsp.getAnchorList(i);
					AnchorVideoInfo anchor = new AnchorVideoInfo();
					// The masks read the signed protobuf ints as unsigned 32-bit values. The main
					// and sub room ids are kept in createTime and updateTime.
					anchor.uin = item.getUin() & 0xFFFFFFFFL;
					anchor.createTime = item.getMainRoomId() & 0xFFFFFFFFL;
					anchor.updateTime = item.getSubRoomId() & 0xFFFFFFFFL;
					anchor.ended = true;
					onlines.put(anchor.uin, anchor);
					QTLog.i("AnchorService", "anchor uin = %d, main = %d, sub = %d", anchor.uin, anchor.createTime, anchor.updateTime);
				}

				List<AnchorVideoInfo> exits = new ArrayList<AnchorVideoInfo>();
				List<AnchorVideoInfo> waitings = new ArrayList<AnchorVideoInfo>();

				// Known anchors are changed in place, so the objects held in anchors carry the
				// online state from the latest reply.
				for (AnchorVideoInfo one : anchors) {
					AnchorVideoInfo online = onlines.get(one.uin);
					if (online == null) {
						// Anchors that are not online are reset, so that values from an earlier
						// reply do not linger.
						one.ended = false;
						one.createTime = 0;
						one.updateTime = 0;
						waitings.add(one);
						continue;
					}

					one.ended = true;
					one.createTime = online.createTime;
					one.updateTime = online.updateTime;
					exits.add(one);
				}

				usersPage.orders = exits;
				usersPage.waitingOrders = waitings;
			} while (false);

			NotificationCenter.getInstance().post(usersPage);
		} catch (InvalidProtocolBufferException e) {
			QTLog.printStackTrace(e);
		}

		return true;
	}

	/**
	 * Routes command 536 by subcommand, matching the numbers used by subscribe, unsubscribe,
	 * queryAnchorSubscriber and queryMineAnchors.
	 */
	private boolean handleSubscriptionRsp(ProxyPacket response) {
		boolean ret = true;
		if (response.subCommand == 1) {
			handleSubscribeRsp(response);
		} else if (response.subCommand == 2) {
			handleUnsubscribeRsp(response);
		} else if (response.subCommand == 3) {
			handleAnchorSubscriberRsp(response);
		} else if (response.subCommand == 4) {
			handleMineAnchorsRsp(response);
		} else {
			ret = false;
		}

		return ret;
	}

	/**
	 * Layout: result code, then on 0 a skipped 4-byte field, the subscribe count, the anchor count
	 * and that many uins. The posted anchors is a copy of the whole accumulated list, not only
	 * this page, and stays null when the count is 0. An IOException posts nothing.
	 */
	private void handleMineAnchorsRsp(ProxyPacket response) {
		ByteArrayInputStream is = new ByteArrayInputStream(response.payload);
		MineAnchorsResult result = new MineAnchorsResult();
		try {
			long tmp = IOUtils.readInt(is, true);
			int type = (int) tmp;
			QTLog.i("AnchorService", "onQueryMineAnchors result= %d", type);
			result.result = type;
			if (type == 0) {
				is.skip(4L); // unused 4-byte field
				tmp = IOUtils.readInt(is, true);
				int subscribeCount = (int) tmp;

				tmp = IOUtils.readInt(is, true);
				int anchorCount = (int) tmp;

				QTLog.i("AnchorService", "i subscribe %d anchors", subscribeCount);
				result.subscribeCount = subscribeCount;
				result.anchorCount = anchorCount;
				if (anchorCount > 0) {
					for (int i = 0; i < anchorCount; i++) {
						addAnchor(IOUtils.readInt(is, true)); // uin
					}

					result.anchors = new ArrayList<AnchorVideoInfo>(anchors);
				}
			}

			NotificationCenter.getInstance().post(result);
		} catch (IOException e) {
			
		}
	}

	/**
	 * Layout: result code, then on 0 the uin, the priority and one flag byte, where any nonzero
	 * byte means enabled. An IOException posts nothing.
	 */
	private void handleAnchorSubscriberRsp(ProxyPacket response) {
		ByteArrayInputStream is = new ByteArrayInputStream(response.payload);
		MicOrderUser order = new MicOrderUser();
		try {
			long tmp = IOUtils.readInt(is, true);
			int type = (int) tmp;
			QTLog.i("AnchorService", "onQueryAnchorSubscriber result= %d", type);
			order.type = type;
			if (type == 0) {
				order.uin = IOUtils.readInt(is, true);

				tmp = IOUtils.readInt(is, true);
				int priority = (int) tmp;
				order.priority = priority;

				int enable = is.read();
				order.enabled = (enable == 0) ? false : true;
			}

			NotificationCenter.getInstance().post(order);
		} catch (IOException e) {
			
		}
	}

	/**
	 * Reads the result code, then on 0 the subscribed uin, narrowed to int. subscribed is set to
	 * true so listeners can tell this reply from an unsubscribe reply.
	 */
	private void handleSubscribeRsp(ProxyPacket response) {
		ByteArrayInputStream is = new ByteArrayInputStream(response.payload);
		SubscribeResult result = new SubscribeResult();
		result.subscribed = true;
		try {
			long tmp = IOUtils.readInt(is, true);
			int type = (int) tmp;
			QTLog.i("AnchorService", "onSubscribeResult result= %d", type);
			result.result = type;
			if (type == 0) {
				tmp = IOUtils.readInt(is, true);
				result.uin = (int) tmp;
			}

			NotificationCenter.getInstance().post(result);
		} catch (IOException e) {
			
		}
	}

	/**
	 * Same layout as the subscribe reply, with subscribed set to false.
	 */
	private void handleUnsubscribeRsp(ProxyPacket response) {
		ByteArrayInputStream is = new ByteArrayInputStream(response.payload);
		SubscribeResult result = new SubscribeResult();
		result.subscribed = false;
		try {
			long tmp = IOUtils.readInt(is, true);
			int type = (int) tmp;
			QTLog.i("AnchorService", "onUnsubscribeResult result= %d", type);
			result.result = type;
			if (type == 0) {
				tmp = IOUtils.readInt(is, true);
				result.uin = (int) tmp;
			}

			NotificationCenter.getInstance().post(result);
		} catch (IOException e) {
			
		}
	}

	/**
	 * Only subcommand 2 of command 380 is consumed; other subcommands return false.
	 */
	private boolean handleStoreRoomRsp(ProxyPacket response) {
		boolean ret = true;
		if (response.subCommand == 2) {
			handleStoreRoomResult(response);
		} else {
			ret = false;
		}

		return ret;
	}

	/**
	 * Posts the leading int of the payload wrapped in an IntHolder. A read failure posts nothing.
	 */
	private void handleStoreRoomResult(ProxyPacket response) {
		ByteArrayInputStream is = new ByteArrayInputStream(response.payload);
		IntHolder result = new IntHolder();
		try {
			long tmp = IOUtils.readInt(is, true);
			int type = (int) tmp;
			QTLog.i("AnchorService", "onStoreRoomResult result= %d", type);
			result.value = type;
			NotificationCenter.getInstance().post(result);
		} catch (IOException e) {
			
		}
	}

	/**
	 * Builds root and father RoomKeys through the request's nested builders, then appends one
	 * fans-house key to the list; all three use room type 8. Room ids are narrowed to int. Returns
	 * false if building or sending throws.
	 */
	public boolean fetchFansHouseInfo(long rootRoomId, long fatherRoomId, long fansHouseRoomId) {
		boolean ret = false;
		try {
			BtFetchFansHouseInfoReq.Builder builer = BtFetchFansHouseInfoReq.newBuilder();
			
			RoomKey.Builder keyBuilder = builer.getRootRoomBuilder();
			keyBuilder.setRoomId((int) rootRoomId);
			keyBuilder.setRoomType(8);
			builer.setRootRoom(keyBuilder);
			
			keyBuilder = builer.getFatherRoomBuilder();
			keyBuilder.setRoomId((int) fatherRoomId);
			keyBuilder.setRoomType(8);
			builer.setFatherRoom(keyBuilder);
			
			keyBuilder = RoomKey.newBuilder();
			keyBuilder.setRoomId((int) fansHouseRoomId);
			keyBuilder.setRoomType(8);
			builer.addFansHouseRoomidList(keyBuilder);
			byte[] content = builer.build().toByteArray();
			ret = connection.send(content, 769, 56, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return ret;
	}
	
	/**
	 * The sub-command 6 is set both inside the proto and as the packet subcommand. The reply is
	 * dispatched on the proto's own subcmd field, not the packet's.
	 */
	public boolean queryIntimacyConf(long anchorId, long roomId, long subroomId) {
		boolean isSuccess = false;
		
		try {
			FansLevelExProto.Builder builder = FansLevelExProto.newBuilder();
			GetIntimacyConfReq.Builder subBuilder = builder.getGetIntimacyConfReqBuilder();
			subBuilder.setUserUin((int) connection.getUin());
			subBuilder.setAnchorUin(anchorId);
			subBuilder.setRoomId((int) roomId);
			subBuilder.setSubroomId((int) subroomId);
			
			builder.setSubcmd(6);
			byte[] data = builder.build().toByteArray();
			isSuccess = connection.send(data, 575, 6, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return isSuccess;
	}
	
	/**
	 * Same as queryIntimacyConf, with taskId added and sub-command 7.
	 */
	public boolean queryIntimacy(long anchorId, long roomId, long subroomId, long taskId) {
		boolean isSuccess = false;
		
		try {
			FansLevelExProto.Builder builder = FansLevelExProto.newBuilder();
			GetIntimacyReq.Builder subBuilder = builder.getGetIntimacyReqBuilder();
			subBuilder.setUserUin((int) connection.getUin());
			subBuilder.setAnchorUin(anchorId);
			subBuilder.setRoomId((int) roomId);
			subBuilder.setSubroomId((int) subroomId);
			subBuilder.setTaskId((int) taskId);
			
			builder.setSubcmd(7);
			byte[] data = builder.build().toByteArray();
			isSuccess = connection.send(data, 575, 7, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return isSuccess;
	}
	
	/**
	 * Selects the conf or info handler by the subcmd inside the parsed proto. Any other value, or
	 * a payload that fails to parse, is dropped without a post.
	 */
	private void dispatchIntimacyRsp(ProxyPacket response) {
		QTLog.i("AnchorService", "response AnchorIntimacyProto");
		try {
			FansLevelExProto rsp = FansLevelExProto.parseFrom(response.payload);
			switch (rsp.getSubcmd()) {
			case 6:
				handleIntimacyConfRsp(rsp);
				break;
			case 7:
				handleIntimacyInfoRsp(rsp);
				break;
			default:
				break;
			}
		} catch (InvalidProtocolBufferException e) {
			QTLog.printStackTrace(e);
		}
	}
	
	/**
	 * Uses only the first owner entry in the reply; when there is none, uin is left at 0 to signal
	 * that. Returns true only after the object has been posted.
	 */
	public boolean handleFansHouseInfoRsp(ProxyPacket response) {
		boolean ret = false;
		try {
			FansHouseOwner info = new FansHouseOwner();
			BtFetchFansHouseInfoRsp rsp = BtFetchFansHouseInfoRsp.parseFrom(response.payload);
			info.result = rsp.getResult();
			
			if (rsp.getFansHouseInfoListCount() > 0) {
				FansHouseOwnerInfo ownerInfo = rsp.getFansHouseInfoList(0);
				info.uin = ownerInfo.getUin();
				info.nick = ownerInfo.getUserNick().toString();
				info.gender = ownerInfo.getGender();
				info.logTimestamp = ownerInfo.getUserLogTimestamp();
				info.logUrl = ownerInfo.getUserLogUrl().toString();
			} else {
				info.uin = 0;
			}
			
			NotificationCenter.getInstance().post(info);
			ret = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return ret;
	}
	
	/**
	 * Posts an IntimacyInfo with type 1. The result code comes from the outer proto and the fields
	 * from the conf sub-response. Exceptions are printed and nothing is posted.
	 */
	private void handleIntimacyConfRsp(FansLevelExProto rsp) {
		try {
			IntimacyInfo info = new IntimacyInfo();
			GetIntimacyConfRsp subRsp = rsp.getGetIntimacyConfRsp();
			info.result = rsp.getResult();
			info.type = 1;
			
			info.echo = new String(rsp.getEchoBuf().toString());
			info.anchorUin = subRsp.getAnchorUin();
			info.userUin = subRsp.getUserUin();
			info.level = subRsp.getLevel();
			info.score = subRsp.getScore();
			info.getIntimacy = subRsp.getGetIntimacy();
			info.taskTime = subRsp.getTaskTime();
			info.taskId = subRsp.getTaskId();
			info.isFull = subRsp.getIsFull();
			info.badgeNum = subRsp.getBadgeNum();
			
			NotificationCenter.getInstance().post(info);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Posts an IntimacyInfo with type 2, carrying the next-task fields instead of the current task
	 * time and id.
	 */
	private void handleIntimacyInfoRsp(FansLevelExProto rsp) {
		try {
			IntimacyInfo info = new IntimacyInfo();
			GetIntimacyRsp subRsp = rsp.getGetIntimacyRsp();
			info.result = rsp.getResult();
			info.type = 2;
			
			info.echo = new String(rsp.getEchoBuf().toString());
			info.anchorUin = subRsp.getAnchorUin();
			info.userUin = subRsp.getUserUin();
			info.level = subRsp.getLevel();
			info.score = subRsp.getScore();
			info.isFull = subRsp.getIsFull();
			info.badgeNum = subRsp.getBadgeNum();
			info.nextGetIntimacy = subRsp.getNextGetIntimacy();
			info.nextTaskId = subRsp.getNextTaskId();
			info.nextTaskTime = subRsp.getNextTaskTime();
			
			NotificationCenter.getInstance().post(info);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
