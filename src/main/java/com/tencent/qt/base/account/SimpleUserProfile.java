/*
 * Builds account, status, flag and push-message requests, sends them through the ProxyServer with
 * itself as the response handler, and turns matching replies into objects posted on the
 * NotificationCenter. The constructor registers it as a ProxyServer listener, and release()
 * unregisters it. Binary requests are written by hand with IOUtils, while the 593 and 12803
 * commands use protobuf messages. Callers learn only whether a send succeeded; results arrive as
 * posted notifications.
 */
package com.tencent.qt.base.account;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.qt.base.ListenerDispatcher;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.channel.PacketHandler;
import com.tencent.qt.base.channel.ProxyPacket;
import com.tencent.qt.base.channel.ProxyServer;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.protocol.Packet;
import com.tencent.qt.base.protocol.pb.Protocol0X251Account;
import com.tencent.qt.base.protocol.push.pushsvrpb;
import com.tencent.qt.base.push.PushState;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class SimpleUserProfile extends ListenerDispatcher implements AccountQueryListener, PacketHandler {
	/**
	 * Every send in this class goes through this server, and the constructor calls it at once, so
	 * it must be non-null at construction.
	 */
	ProxyServer proxyServer;

	public SimpleUserProfile(ProxyServer proxyServer) {
		this.proxyServer = proxyServer;

		this.proxyServer.addListener(this);
	}

	@Override
	public void release() {
		// Detaches from the ProxyServer before the superclass cleanup runs, reversing the
		// constructor's registration.
		proxyServer.removeListener(this);

		super.release();
	}

	/**
	 * Request layout: requester id, a one-byte id count, each id, a one-byte field count, each
	 * field id as one byte, then a zero byte. The field ids match the types onBatchUserInfoResult
	 * decodes: 1 nickname, 4 gender, 9 qtId, 128 head logo, 200 signature.
	 */
	@Override
	public boolean queryAccounts(long myuin, long... uins) {
		// requested field ids
		int[] fields = new int[] { 9, 200, 1, 4, 128 };

		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			IOUtils.writeInt(os, myuin, true);

			// OutputStream.write(int) keeps only the low byte, so callers must pass at most 255
			// ids.
			os.write(uins.length);
			for (int i = 0; i < uins.length; i++) {
				IOUtils.writeInt(os, uins[i], true);
			}

			os.write(fields.length);
			for (int i = 0; i < fields.length; i++) {
				// Each field id also goes out as one byte, so every id must stay below 256.
				os.write(fields[i]);
			}

			os.write(0);

			byte[] data = os.toByteArray();

			// The reply, command 379 with subcommand 5, is decoded by onBatchUserInfoResult.
			return proxyServer.send(data, 379, 5, this);
		} catch (IOException e) {
		}
		// Reached only when writing to the buffer throws, in which case nothing is sent.
		return false;
	}

	public boolean queryStatus(long uin) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			IOUtils.writeInt(os, uin, true);
			// The same trailing zero byte as in queryAccounts, here after a single id.
			os.write(0);
			byte[] data = os.toByteArray();
			os.close();

			// The 398/2 reply is decoded by onStatusResult into an AccountRecord.
			return proxyServer.send(data, 398, 2, this);
		} catch (IOException e) {
		}
		return false;
	}

	public boolean queryFlags(long uin) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			IOUtils.writeInt(os, uin, true);
			os.write(0);
			byte[] data = os.toByteArray();
			os.close();

			return proxyServer.send(data, 398, 6, this);
		} catch (IOException e) {
		}
		return false;
	}

	public boolean queryPushMessage(int messageId) {
		QTLog.i("SimpleUserProfile", "pushmsg queryPushMsg");
		// Without a registered account service or user info, no request is made and false is
		// returned.
		Account account = (Account) ChannelHost.getInstance().getService("account_service");
		if (account == null)
			return false;

		com.tencent.qt.qtx.account.AccountInfo userInfo = account.getUserInfo();
		if (userInfo == null)
			return false;

		long uin = userInfo.getUin();
		boolean bret = false;
		try {
			pushsvrpb.RetrieveMessageExtReq.Builder builder = pushsvrpb.RetrieveMessageExtReq.newBuilder();
			//设置码信息Uin
			builder.setUserId(uin);

			// The message type is fixed at 2, and only the id varies per call.
			builder.setMsgType(2);
			builder.setMsgId(messageId);

			byte[] data = builder.build().toByteArray();
			// Replies with command 12803 reach onPushStatusResult, which acts only on subcommand
			// 3.
			bret = proxyServer.send(data, 12803, 3, this);
			QTLog.i("SimpleUserProfile", "pushmsg queryPushMsg bret=" + bret);
		} catch (Exception err) {
			// Any failure while building or sending is logged and reported as false.
			QTLog.i("SimpleUserProfile", "pushmsg queryPushMsg exception,err=" + err.getMessage());
			bret = false;
		}
		return bret;
	}

	public boolean queryAccountInfo(long uin){
		Protocol0X251Account.AccountProto.Builder accountBuilder = Protocol0X251Account.AccountProto.newBuilder();
		// Filling the nested request through its builder makes it part of the outgoing message.
		accountBuilder.getQueryAccountReqBuilder().setUin(uin);
		// The inner subcmd mirrors the packet subcommand, and onAccountInfoResult dispatches on
		// this inner value, not on the packet's.
		accountBuilder.setSubcmd(2);
		byte[] data = accountBuilder.build().toByteArray();
		return proxyServer.send(data,593,2,this);
	}

	public boolean modifyAccount (String qtName,String signature){
		QTLog.i("SimpleUserProfile","modifyAccoundReq");
		Protocol0X251Account.AccountProto.Builder accountBuilder = Protocol0X251Account.AccountProto.newBuilder();
		Protocol0X251Account.ModifyAccountReq.Builder modifyAccountBuilder = accountBuilder.getModifyAccountReqBuilder();
		// A null leaves the field unset, so a caller can change just the name or just the
		// signature.
		if(qtName != null){
			modifyAccountBuilder.setQtname(qtName);
		}
		if(signature != null){
			modifyAccountBuilder.setSignature(signature);
		}
		accountBuilder.setSubcmd(6);
		byte[] data = accountBuilder.build().toByteArray();
		// The reply with subcmd 6 is posted as an ErrorCodeHolder that carries its result code.
		return proxyServer.send(data,593,6,this);
	}

	/**
	 * Claims a packet by command and, for some commands, by subcommand, and returns false for any
	 * other pair. For example, 398/2 goes to onStatusResult, 398 with any other subcommand is not
	 * claimed, and every 593 and 12803 packet is claimed whatever its subcommand.
	 */
	@Override
	public boolean handleResponse(ProxyPacket packet) {
		if (packet.command == 398 && packet.subCommand == 2) {
			onStatusResult(packet);
			return true;
		} else if(packet.command == 593){
			onAccountInfoResult(packet);
			return true;
		} else if (packet.command == 379 && packet.subCommand == 5) {
			onBatchUserInfoResult(packet);
			return true;
		} else if (packet.command == 12803) {
			onPushStatusResult(packet);
			return true;
		} else {
			return false;
		}
	}

	private void onPushStatusResult(ProxyPacket packet) {

		QTLog.i("SimpleUserProfile", "pushmsg onRecevicePushStatusResult");
		try {
			byte[] data = packet.payload;
			// Other 12803 subcommands are claimed by handleResponse but ignored here.
			if (packet.subCommand == 3) {
				pushsvrpb.RetrieveMessageExtResp resp = pushsvrpb.RetrieveMessageExtResp.parseFrom(data);

				// These static PushState fields are overwritten on every reply whatever
				// resp.getResult() holds, and enabled is set true each time.
				PushState.retryCount = resp.getMsgId();
				PushState.expireTime = resp.getUserId();

				PushState.enabled = true;

				QTLog.i("SimpleUserProfile", "onRecevicePushStatusResult, result=" + resp.getResult() + " msgid="
						+ resp.getMsgId() + " msguin=" + resp.getUserId());
			}
		} catch (Exception err) {
			// A parse failure leaves PushState unchanged.
			QTLog.i("SimpleUserProfile", "onRecevicePushStatusResult, parse protocol fail, err=" + err.getMessage());
		}
	}
	private void onAccountInfoResult(ProxyPacket packet){
		QTLog.i("SimpleUserProfile","response queryaccountinfo");
		try {
			Protocol0X251Account.AccountProto accountProto = Protocol0X251Account.AccountProto.parseFrom(packet.payload);
			// Dispatching on the subcmd inside the message lets the one packet command serve both
			// the query reply and the modify reply.
			switch (accountProto.getSubcmd()){
			case 6:
				//修改账号信息响应
				ErrorCodeHolder holder = new ErrorCodeHolder();
				holder.code = accountProto.getResult();
				NotificationCenter.getInstance().post(holder);
				break;
			case 2:
				IdAccountInfo idAccountInfo = new IdAccountInfo();
				// The id account is copied whatever the result code is, so listeners should read
				// code before idAccount.
				Protocol0X251Account.IDAccount idAccount = accountProto.getQueryAccountRes().getIdAccount();
				idAccountInfo.code = accountProto.getResult();
				idAccountInfo.idAccount = idAccount;
				NotificationCenter.getInstance().post(idAccountInfo);
				break;
			default:
				break;
			}
		} catch (InvalidProtocolBufferException e) {
			// An unparsable payload posts nothing at all.
			QTLog.printStackTrace(e);
		}
	}

	private void onStatusResult(ProxyPacket packet) {
		ByteArrayInputStream is = new ByteArrayInputStream(packet.payload);

		AccountRecord item = new AccountRecord();

		try {
			// An empty payload reads -1 here, which is non-zero, so an AccountRecord holding only
			// code -1 is posted.
			item.code = is.read();

			if (item.code != 0) {
				NotificationCenter.getInstance().post(item);
			} else {
				// On success the payload continues with the uin and then the timestamp. If the
				// payload is cut short, readInt throws and nothing is posted.
				item.uin = IOUtils.readInt(is);
				item.timestamp = IOUtils.readInt(is);
				NotificationCenter.getInstance().post(item);
			}
		} catch (IOException e) {
		}
	}

	private void onBatchUserInfoResult(ProxyPacket packet) {
		ByteArrayInputStream is = new ByteArrayInputStream(packet.payload);
		AccountInfo account = new AccountInfo();

		try {
			// Payload layout: a result byte, then on success a timestamp, a one-byte user count,
			// and for each user an id, a one-byte field count and that many typed fields. A
			// failure code, or -1 for an empty payload, is posted alone with no items.
			account.resultCode = is.read();

			if (account.resultCode != 0) {
				NotificationCenter.getInstance().post(account);
				return;
			}

			account.timestamp = IOUtils.readInt(is);

			// If the stream ends here, read() returns -1, the loop never runs and an empty list is
			// posted.
			int count = is.read();
			QTLog.i("SimpleUserProfile", "query batch users count = %d", count);

			ArrayList<com.tencent.qt.qtx.account.AccountInfo> items = new ArrayList<com.tencent.qt.qtx.account.AccountInfo>();

			com.tencent.qt.qtx.account.AccountInfo item;

			// Example: a count of 2 with five fields each yields two items, each filled from types
			// 1, 4, 9, 128 and 200 in whatever order they arrive.
			for (int i = 0; i < count; i++) {
				item = new com.tencent.qt.qtx.account.AccountInfo();

				item.setUin(IOUtils.readInt(is));

				int fieldCount = is.read();

				for (int j = 0; j < fieldCount; j++) {
					Packet n = Packet.parse(is, true);
					// Missing or zero-length fields are skipped and leave that AccountInfo property
					// unset.
					if (n == null || n.getDataLength() == 0)
						continue;
					// Types other than the five requested are skipped.
					switch (n.type) {

					case 1:
						item.setNickname(n.toString());
						break;

					case 4:
						item.setGender(Gender.valueOf(n.getUnsignedByte()));
						break;

					case 9:
						item.setQtId(n.getInteger());
						break;

					case 128:
						item.setHeadLogo(n.toString());
						break;

					case 200:
						item.setSignature(n.toString());
						break;

					default:
						break;
					}
				}

				items.add(item);
			}

			account.items = items;

			// An IOException anywhere in the loop drops the whole batch, and items parsed so far
			// are never posted.
			NotificationCenter.getInstance().post(account);

		} catch (IOException e) {
		}
	}
}
