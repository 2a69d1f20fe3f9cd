/*
 * Drives proxy discovery through a directory server. After a successful verification it asks for
 * mobile QTX interface servers in fixed rooms. When the address list comes back, it fills
 * Account.proxyAddresses. It then cancels the Account handler's message 102 fallback and starts
 * connectProxyAndLogin on a new thread.
 */
package com.tencent.qt.base.account;

import com.tencent.qt.base.channel.DirServerClient;
import com.tencent.qt.base.protocol.pb.accesscomm.accesscomm;
import com.tencent.qt.base.protocol.pb.dirinterface.dirinterface;
import com.tencent.qt.framework.log.QTLog;

import java.util.List;

class IpListCallback implements DirServerClient.DirListCallback {

	final Account account;

	IpListCallback(Account account) {
		this.account = account;
	}

	/**
	 * A non-zero result sends no request.
	 */
	@Override
	public void onVerifyResult(int result) {
		if (result == 0) {
			dirinterface.GetInterfaceListProto.Builder builder = dirinterface.GetInterfaceListProto
					.newBuilder();
			builder.setSubcmd(dirinterface.DIR_SUB_CMD.SUB_CMD_GET_INTERFACE_BY_TYPE);

			dirinterface.ReqGetInfSvrByType.Builder builderByType = dirinterface.ReqGetInfSvrByType
					.newBuilder();

			builderByType.addInfType(accesscomm.InfType.InfQTX);
			builderByType.setRoomType(accesscomm.RoomType.RoomFix);
			builderByType.setClientType(dirinterface.ClientType.CLIENT_TYPE_MOBILE);

			builder.setGetInterfaceByTypeReq(builderByType);

			byte[] data = builder.build().toByteArray();
			account.directConnection
					.sendPacket(data, null, 0x3204, 0x01);
		}

	}

	@Override
	public void onDirListResult(int errCode, List<Integer> l, List<Integer> p) {
		// Only the first non-empty list is used: once proxyAddresses holds entries, later
		// responses are ignored. l and p are parallel lists, so p needs at least as many entries
		// as l or get throws.
		if (account.proxyAddresses.size() == 0) {
			account.proxyAddresses.clear();
			for (int i = 0; i < l.size(); i++) {
				Integer ip = l.get(i);
				Integer port = p.get(i);
				int[] ipBuf = new int[4];
				// The low byte is written first, so 0x0100007F becomes 127.0.0.1.
				ipBuf[3] = ip & 0xff;
				ipBuf[2] = (ip >> 8) & 0xff;
				ipBuf[1] = (ip >> 16) & 0xff;
				ipBuf[0] = (ip >> 24) & 0xff;
				String ipStr = new StringBuilder()
						.append(ipBuf[3])
						.append(".")
						.append(ipBuf[2])
						.append(".")
						.append(ipBuf[1])
						.append(".")
						.append(ipBuf[0]).toString();
				int portInt = port;

				account.proxyAddresses.add(new Account.ProxyAddress(ipStr, portInt));

				QTLog.v("PULL IP", "IP:" + ipStr + ",Port:" + portInt);
			}

			// An empty list leaves message 102 pending, so the handler's fallback address is used
			// later instead.
			if (account.proxyAddresses.size() != 0) {
				account.handler.removeMessages(102);
				QTLog.i("连接接口机返回IP", "2222");
				Thread conn = new Thread(new IpConnectTask(this));
				conn.start();
			}
		}

	}

}
