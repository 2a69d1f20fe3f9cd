/*
 * Sends gift, flower, heart, free-gift and balance requests through a ProxyServer, and turns the
 * replies into event objects posted on the NotificationCenter. Each request is tagged with a
 * command and subcommand pair. It is either packed by hand with IOUtils or built as a protobuf
 * message, and the service passes itself as the listener. Replies come back through
 * handleResponse, which branches on the command and then on the subcommand to one parser per reply
 * type. The only shared state is the balance field: successful present-gift and balance replies
 * overwrite it, and getBalance reads it.
 */
package com.tencent.qt.base.extra;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.qt.base.ListenerDispatcher;
import com.tencent.qt.base.channel.ProxyPacket;
import com.tencent.qt.base.channel.ProxyServer;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.protocol.pb.FreeGiftSvr;
import com.tencent.qt.base.protocol.pb.PayGiftSvr;
import com.tencent.qt.base.protocol.pb.TDianProtos;
import com.tencent.qt.base.room.AnchorDetailInfo;
import com.tencent.qt.base.util.ProtoReader;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GiftService extends ListenerDispatcher {
	final ProxyServer sender;
	private final int serviceId = 1011;
	/**
	 * Holds the last balance from a successful present-gift or balance reply, and stays 0 until
	 * one arrives.
	 */
	int balance;
	
	/**
	 * Registers with the server at construction so replies reach handleResponse; release undoes
	 * this after the base class cleanup.
	 */
	public GiftService(ProxyServer cli) {
		sender = cli;
		sender.addListener(this);
	}
	
	@Override
	public void release() {
		super.release();
		sender.removeListener(this);
	}

	public int getBalance() {
		return balance;
	}
	
	/**
	 * Packs the room id and the anchor id, then a single zero byte, and sends them as subcommand 3
	 * of command 537; onAnchorFlowerResult parses the reply. Returns false if send refuses or
	 * packing throws.
	 */
	public boolean sendAnchorFlower(long roomId, long anchorId) {
		boolean bRet = false;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            IOUtils.writeInt(bos, roomId, true);
            IOUtils.writeInt(bos, anchorId, true);
            bos.write(0);
           	byte[] data = bos.toByteArray();
        	bRet = sender.send(data, 537, 3, this);
        } catch (IOException e) {
        	QTLog.printStackTrace(e);
        }
        return bRet;
	}
	
	/**
	 * Uses the same layout as sendAnchorFlower but sends it as subcommand 7, so the reply is
	 * parsed by onAnchorHeartResult into a record with flags 1.
	 */
	public boolean sendAnchorHeart(long roomId, long anchorId) {
		boolean bRet = false;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            IOUtils.writeInt(bos, roomId, true);
            IOUtils.writeInt(bos, anchorId, true);
            bos.write(0);
           	byte[] data = bos.toByteArray();
        	bRet = sender.send(data, 537, 7, this);
        } catch (IOException e) {
        	QTLog.printStackTrace(e);
        }
        return bRet;
	}
	
	/**
	 * Sends only the given update time plus the trailing zero byte as subcommand 1;
	 * onQueryGiftVisibility parses the reply into an ItemList with version 0.
	 */
	public boolean queryGiftVisibility(long updateTime) {
		boolean bRet = false;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            IOUtils.writeInt(bos, updateTime, true);
            bos.write(0);
           	byte[] data = bos.toByteArray();
        	bRet = sender.send(data, 537, 1, this);
        } catch (IOException e) {
        	QTLog.printStackTrace(e);
        }
        return bRet;
	}
	
	
	/**
	 * Returns false without sending when ids is null or empty. Otherwise it writes a leading 0,
	 * the id count, each id in order and a trailing zero byte, then sends them as subcommand 4.
	 * For example, ids {5, 9} give 0, 2, 5, 9 and then the zero byte.
	 */
	public boolean queryGiftIds(long[] ids) {
		boolean bRet = false;
		if (ids != null && ids.length != 0) {
	        ByteArrayOutputStream bos = new ByteArrayOutputStream();
	        try {
	            IOUtils.writeInt(bos, 0L, true);
	            IOUtils.writeInt(bos, ids.length, true);
	            for (int i = 0; i < ids.length; i++) {
	                IOUtils.writeInt(bos, ids[i], true);
	            }
	            bos.write(0);
	           	byte[] data = bos.toByteArray();
	        	bRet = sender.send(data, 537, 4, this);
	        } catch (IOException e) {
	        	QTLog.printStackTrace(e);
	        }
		}
        return bRet;
	}
	
	/**
	 * Room, channel and gift ids are cast to int, so values outside the int range are truncated
	 * before sending. The reply is sent as subcommand 1 of 1087 and handled by onPresentGift.
	 */
	public boolean presentGift(long anchorId, long roomId, long channelId, long giftId, int num) {
		PayGiftSvr.GivePayGiftReq.Builder builder = PayGiftSvr.GivePayGiftReq.newBuilder();
		builder.setUin(anchorId);
		builder.setRoomId((int)roomId);
		builder.setSubRoomId((int)channelId);
		builder.setType(0);
		builder.setGiftId((int)giftId);
		builder.setGiftNum(num);
		builder.setSource(3);
		
		byte[] pb = builder.build().toByteArray();
		return sender.send(pb, 1087, 1, this);
	}
	
	/**
	 * The request's room id is taken from anchorId and its sub-room id from channelId, both cast
	 * to int. The reply, subcommand 2 of 1086, goes to onQueryFreeGifts.
	 */
	public boolean queryFreeGifts(long anchorId, long channelId) {
		FreeGiftSvr.GetFreeGiftReq.Builder builder = FreeGiftSvr.GetFreeGiftReq.newBuilder();
		builder.setRoomId((int)anchorId);
		builder.setSubRoomId((int)channelId);
		builder.setSource(2);
		
		byte[] pb = builder.build().toByteArray();
		return sender.send(pb, 1086, 2, this);
	}
	
	/**
	 * Sent as subcommand 1 of 1086, so onFreeGiftResponse routes the reply to onPresentFreeGift;
	 * ids are cast to int as in presentGift.
	 */
	public boolean presentFreeGift(long anchorId, long roomId, long channelId, int giftNum) {
		FreeGiftSvr.GiveFreeGiftReq.Builder builder = FreeGiftSvr.GiveFreeGiftReq.newBuilder();
		builder.setUin(anchorId);
		builder.setRoomId((int)roomId);
		builder.setSubRoomId((int)channelId);
		builder.setGiftNum(giftNum);
		builder.setSource(2);
		
		byte[] pb = builder.build().toByteArray();
		return sender.send(pb, 1086, 1, this);
	}
	
	/**
	 * The user id is the decimal text of the session uin, encoded with the platform default
	 * charset; onQueryBalance turns it back into a number.
	 */
	public boolean queryBalance() {
		TDianProtos.GetBalanceReq.Builder builder = TDianProtos.GetBalanceReq.newBuilder();
		builder.setUserId( ByteString.copyFrom( String.valueOf(sender.getUin()).getBytes()));
		
		byte[] pb = builder.build().toByteArray();
		return sender.send(pb, 1025, 1, this);
	}

	/**
	 * Returns true when the packet was consumed. Commands 537, 1086 and 390 go to sub-dispatchers
	 * that return false for unknown subcommands. Commands 1087 and 1025 report true for subcommand
	 * 1 even if parsing then fails. Any other command is left unhandled.
	 */
	@Override
	public boolean handleResponse(ProxyPacket msg) {
		boolean bRet = false;
		 if (msg.command == 537) {
			bRet = dispatchGiftCommand(msg);
		 } else if (msg.command == 1086) {
			 bRet = onFreeGiftResponse(msg);
		 } else if (msg.command == 1087 && msg.subCommand == 1) {
			 onPresentGift(msg);
			 bRet = true;
		 } else if (msg.command == 1025 && msg.subCommand == 1) {
			 onQueryBalance(msg);
			 bRet = true; 
		 } else if  (msg.command == 390) {
			 bRet = dispatchExtCommand(msg);
		 }
		 
		 return bRet;
	}
	
	/**
	 * Posts a PresentGiftResult in both cases. On a nonzero result only the code is set. On
	 * success the uin, room ids and new balance are copied, and balance is updated before posting.
	 * A parse failure posts nothing.
	 */
	private void onPresentGift(ProxyPacket packet) {
		if (packet.subCommand == 1) {
			try {
				PayGiftSvr.GivePayGiftRsp rsp = PayGiftSvr.GivePayGiftRsp.parseFrom(packet.payload);
				PresentGiftResult result = new PresentGiftResult();
				result.result = rsp.getResult();
				QTLog.e_if(result.result!=0, "GiftService", "onPresentGift result = %d", result.result);
				if (result.result != 0)
					NotificationCenter.getInstance().post(result);
				else {
					result.uin = rsp.getUin();
					result.roomId = rsp.getRoomId();
					result.subRoomId = rsp.getSubRoomId();
					result.balance = rsp.getBalance();
					balance = result.balance;
					NotificationCenter.getInstance().post(result);
				}
			} catch (InvalidProtocolBufferException e) {
				QTLog.printStackTrace(e);
			} 
		}
	}
	
	/**
	 * Mirrors onPresentGift for balance replies and reuses PresentGiftResult. The user id bytes
	 * are decoded as text and parsed as a decimal long; for example, the text "12345" gives uin
	 * 12345.
	 */
	private void onQueryBalance(ProxyPacket pkt) {
		PresentGiftResult member = new PresentGiftResult();
		try {
			TDianProtos.GetBalanceRsp rsp = TDianProtos.GetBalanceRsp.parseFrom(pkt.payload);
			member.result = rsp.getResult();
			QTLog.e_if(member.result!=0, "GiftService", "tyctest onQueryTBalance result = %d", member.result);
			if (member.result != 0)
				NotificationCenter.getInstance().post(member);
			else {
				ByteString bts = rsp.getUserId();
				byte[] by = new byte[(int) bts.size()];
				bts.copyTo(by, 0);
				member.uin = Long.parseLong( new String( by ));
				member.balance = rsp.getBalance();
				balance = member.balance;
				QTLog.i("GiftService", "tyctest onQueryTBalance mLeftTBalance = %d", balance);
				NotificationCenter.getInstance().post(member);
			}
		} catch( IOException e) {
			 QTLog.printStackTrace(e);
		}
	}
	
	/**
	 * Returns false only for subcommands other than 1 and 2.
	 */
	private boolean onFreeGiftResponse(ProxyPacket msg) {
		boolean bRet = true;
		if (msg.subCommand == 2) {
			onQueryFreeGifts(msg);
		} else if(msg.subCommand == 1) {
			onPresentFreeGift(msg);
		} else {
			bRet = false;
		}
		return bRet;
	}
	
	/**
	 * A count of 1 marks this EventStat as a present reply, which sets it apart from
	 * onQueryFreeGifts, which posts count 0; type carries the server result.
	 */
	private void onPresentFreeGift(ProxyPacket msg) {
		EventStat stat = new EventStat();
		stat.count = 1;
		try {
			FreeGiftSvr.GiveFreeGiftRsp rsp = FreeGiftSvr.GiveFreeGiftRsp.parseFrom(msg.payload);
			stat.type = rsp.getResult();
			QTLog.e_if(stat.type != 0, "GiftService", "onPresentFreeGift result = %d", stat.type);
			NotificationCenter.getInstance().post(stat);
		} catch (IOException e) {
			QTLog.printStackTrace(e);
		}
	}
	
	/**
	 * On result 0 the room id, sub-room id and online time are stored in startTime, endTime and
	 * level. On any other result those fields keep their defaults and the event is still posted.
	 */
	private void onQueryFreeGifts(ProxyPacket msg) {
		EventStat stat = new EventStat();
		stat.count = 0;
		try {
			FreeGiftSvr.GetFreeGiftRsp rsp = FreeGiftSvr.GetFreeGiftRsp.parseFrom(msg.payload);
			stat.type = rsp.getResult();
			QTLog.e_if(stat.type != 0, "GiftService", "onQueryFreeGifts result = %d", stat.type);
			if (stat.type == 0) {
				stat.startTime = rsp.getRoomId();
				stat.endTime = rsp.getSubRoomId();
				stat.level = rsp.getOnlineTime();
			}
			NotificationCenter.getInstance().post(stat);
		} catch (IOException e) {
			QTLog.printStackTrace(e);
		}
	}
	
	/**
	 * The subcommands match those used by the four hand-packed senders; unknown ones return false
	 * so handleResponse reports the packet as unhandled.
	 */
	private boolean dispatchGiftCommand(ProxyPacket pkt) {
		boolean bRet = true;
		switch (pkt.subCommand) {
		case 1:
			onQueryGiftVisibility(pkt);
			break;
		case 4:
			onQueryGiftIdList(pkt);
			break;
		case 3:
			onAnchorFlowerResult(pkt);
			break;
		case 7:
			onAnchorHeartResult(pkt);
			break;
		default:
			bRet = false;
			break;
		}
		return bRet;
	}
	
	/**
	 * The reply starts with a result code. On success it carries an update time, an item count
	 * and, per item, the id, name, rank, state, kind, expire time and description, read in exactly
	 * that order. Version 1 lets subscribers tell this list from the visibility list. A nonzero
	 * code or an item count of 0 still posts the list, with no items assigned.
	 */
	private void onQueryGiftIdList(ProxyPacket pkt) {
		ByteArrayInputStream bis = new ByteArrayInputStream(pkt.payload);
		ItemList list = new ItemList();
		list.version = 1;
		try {
			list.count = (int) IOUtils.readInt(bis, true);
			QTLog.e_if(list.count != 0, "GiftService", "tyctest onQueryGiftsId result = %d", list.count);
			if (list.count == 0) {
				list.updateTime = IOUtils.readInt(bis, true);
				int g_count = (int)IOUtils.readInt(bis, true);
				if (g_count > 0) {
					List<ItemInfo> items = new ArrayList<ItemInfo>();
					for (int i = 0; i < g_count; i++) {
						ItemInfo gift = new ItemInfo();
						gift.id = IOUtils.readInt(bis, true);
						gift.name = IOUtils.readCString(bis, "utf-8");
						gift.rank = (int) IOUtils.readInt(bis, true);
						gift.state = (int) IOUtils.readInt(bis, true);
						gift.kind = (int) IOUtils.readInt(bis, true);
						gift.expireTime = (int) IOUtils.readInt(bis, true);
						gift.description = IOUtils.readCString(bis, "utf-8");
						items.add(gift);
						QTLog.i("GiftService", "tyctest Gift id =%d, name = %s, price = %d, defaultCount = %d, timestamp =%d",
								gift.id, gift.name, gift.rank, gift.state, gift.expireTime);
					}
					list.items = items;
				}
			}
			NotificationCenter.getInstance().post(list);
		} catch (IOException e) {
			QTLog.printStackTrace(e);
		}
		
	}
	
	/**
	 * Uses the same framing as onQueryGiftIdList, but each item carries only an id, an enabled
	 * flag and an expire time; version 0 marks this reply type.
	 */
	private void onQueryGiftVisibility(ProxyPacket pkt) {
		ByteArrayInputStream bis = new ByteArrayInputStream(pkt.payload);
		ItemList list = new ItemList();
		list.version = 0;
		try {
		  list.count = (int) IOUtils.readInt(bis, true);
		  QTLog.e_if(list.count != 0, "GiftService", "tyctest onQueryGiftsId result = %d", list.count);
		  if (list.count == 0) {
			  list.updateTime = IOUtils.readInt(bis, true);
			  int g_count = (int)IOUtils.readInt(bis, true);
			  if (g_count > 0) {
				  List<ItemInfo> items = new ArrayList<ItemInfo>();
				  for (int i = 0; i < g_count; i++) {
					  ItemInfo gift = new ItemInfo();
					  gift.id = IOUtils.readInt(bis, true);
					  // Any nonzero value counts as enabled.
					  gift.enabled = IOUtils.readInt(bis, true) != 0L;
					  gift.expireTime = (int) IOUtils.readInt(bis, true);
					  items.add(gift);
					  QTLog.i("GiftService", "tyctest Gift id =%d, visible = %b, timestamp =%d",
								gift.id, gift.enabled, gift.expireTime);
				  }
				  list.items = items;
			  }
		  }
		  NotificationCenter.getInstance().post(list);
		} catch (IOException e) {
			QTLog.printStackTrace(e);			
		}
	}
	
	/**
	 * On result 0 the first value becomes the timestamp, the second is skipped and the third
	 * becomes the amount. A nonzero result posts only the code, and flags 0 marks a flower reply.
	 * Read errors are swallowed and nothing is posted.
	 */
	private void onAnchorFlowerResult(ProxyPacket pkt) {
		ByteArrayInputStream bis = new ByteArrayInputStream(pkt.payload);
		TimeRecord record = new TimeRecord();
		record.flags = 0;
		try {
			int result = (int) IOUtils.readInt(bis, true);
			QTLog.i("GiftService", "onAnchorFlower result= %d", result);
			record.code = result;
			if (result == 0) {
				record.timestamp = IOUtils.readInt(bis, true);
				// skipped field
				IOUtils.readInt(bis, true);
				record.amount = (int) IOUtils.readInt(bis, true);
			}
			NotificationCenter.getInstance().post(record);
		} catch (IOException e) {
		}
	}
	
	/**
	 * Same as onAnchorFlowerResult, except that flags 1 marks it as a heart reply.
	 */
	private void onAnchorHeartResult(ProxyPacket pkt) {
		ByteArrayInputStream bis = new ByteArrayInputStream(pkt.payload);
		TimeRecord record = new TimeRecord();
		record.flags = 1;
		try {
			int result = (int) IOUtils.readInt(bis, true);
			QTLog.i("GiftService", "onAnchorHeart result= %d", result);
			record.code = result;
			if (result == 0) {
				record.timestamp = IOUtils.readInt(bis, true);
				// skipped field
				IOUtils.readInt(bis, true);
				record.amount = (int) IOUtils.readInt(bis, true);
			}
			NotificationCenter.getInstance().post(record);
		} catch (IOException e) {
		}
	}
	
	/**
	 * Only subcommand 48 of command 390 is handled, as a room notification.
	 */
	private boolean dispatchExtCommand(ProxyPacket pkt) {
		boolean bRet = true;
		
		switch (pkt.subCommand) {
		case 48:{
			onRoomNotify(pkt);
			break;
		}
		default:
			 bRet = false;
		}
			
		return bRet;
	 }
	
	/**
	 * Reads a leading service id and continues only for 1011. It then skips one value and parses
	 * the next bytes field as a nested message whose first byte selects the layout. Type bytes
	 * other than 1 and 2 are ignored, as are read errors.
	 */
	private void onRoomNotify(ProxyPacket pkt) {
		try {
			ProtoReader reader = new ProtoReader(pkt.payload);
			int serviceId = (int)reader.readUInt();
			if (serviceId == 1011) {
				// skipped field, then the nested payload
				reader.readUInt(); 
				ProtoReader customReader = new ProtoReader(reader.readBytes());
				switch (customReader.readByte()) {
				// Type 1 builds an AnchorDetailInfo with result 0, reading fields in wire order,
				// so the reads must not be reordered.
				case 1:
				{
					AnchorDetailInfo info = new AnchorDetailInfo();
					info.result = 0;
					info.uin = customReader.readUInt();
					info.echo = customReader.readString();
					info.roomId = customReader.readUInt();
					info.name = customReader.readString();
					info.score = customReader.readUInt();
					info.level = customReader.readUInt();
					info.taskType = (int) customReader.readUInt();
					info.taskId = customReader.readUInt();
					NotificationCenter.getInstance().post(info);
					break;
				}
				// Type 2 sets result 1 and differs from type 1 in two ways: a task time is read
				// before the task type, and a trailing url is read last.
				case 2:
				{
					AnchorDetailInfo info = new AnchorDetailInfo();
					info.result = 1;
					info.uin = customReader.readUInt();
					info.echo = customReader.readString();
					info.roomId = customReader.readUInt();
					info.name = customReader.readString();
					info.score = customReader.readUInt();
					info.level = customReader.readUInt();
					info.taskTime =customReader.readUInt();
					info.taskType = (int) customReader.readUInt();
					info.taskId = customReader.readUInt();
					info.url = customReader.readString();
					NotificationCenter.getInstance().post(info);
					break;
				}	
				default:
				}
			}
		} catch(IOException e) {
		}
	}
}
