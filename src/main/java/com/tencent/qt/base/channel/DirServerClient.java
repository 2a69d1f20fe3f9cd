/*
 * Directory-service client. connectToProxy opens a ProtocolDriver that uses this object as both
 * packet codec and connection listener, sendVerify sends the verification request, and replies
 * reach handleResponse, which reports through DirListCallback. setCredentials must run first,
 * because key is used for every encoded and decoded body, clientKey goes into the verify header
 * and uin into each request. Bodies in both directions carry a two-byte length prefix.
 */
package com.tencent.qt.base.channel;

import com.tencent.qt.base.protocol.pb.accesscomm.accesscomm;
import com.tencent.qt.base.protocol.pb.dirinterface.dirinterface;
import com.tencent.qt.base.util.PacketWriter;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DirServerClient implements ProxyListener, PacketCodec {
	public String tag = "DirServer";
	/**
	 * Set only by setCredentials, and both stay null until then.
	 */
	byte[] key, clientKey;
	long uin;
	ProtocolDriver driver;

	public static interface DirListCallback {
		public void onVerifyResult(int result);

		public void onDirListResult(int result, List<Integer> ip, List<Integer> port);
	}

	public void setCredentials(byte[] key, byte[] ck, long uin) {
		this.key = key;
		this.clientKey = ck;
		this.uin = uin;
	}

	DirListCallback callback;

	public void setCallback(DirListCallback callback) {
		this.callback = callback;
	}

	public boolean connectToProxy(String proxyIp, int proxyPort) {
		QTLog.i(tag, "connect to proxy: ip = %s, port= %d", proxyIp, proxyPort);
		ProtocolDriver driver = new ProtocolDriver();

		driver.setPacketHandler((PacketCodec) this);
		driver.setConnectionListener((ProxyListener) this);

		driver.setCipherKey(ProtocolConstants.PacketTypes.typeB);

		boolean success = driver.connect2(proxyIp, proxyPort);

		// A failed connect clears any earlier driver, after which sendPacket refuses to send.
		if (success)
			this.driver = driver;
		else
			this.driver = null;

		return success;
	}

	public boolean sendPacket(byte[] body, byte[] extra, int cmd, int subCmd) {
		if (driver == null) {
			QTLog.v(tag, "proxy connectable = false");
		} else {
			ProxyRequest request = new ProxyRequest();

			request.command = cmd;
			request.subCommand = subCmd;
			request.encrypt = true;
			request.body = body;
			request.uin = uin;
			request.extra = extra;
			// packType 1 selects the length-prefixed path in encodedLength and encodePacket.
			request.packType = 1;

			driver.send(request);

			return true;
		}
		return false;
	}

	/**
	 * Connection events are ignored, so a lost connection is never reported to the callback.
	 */
	@Override
	public void onServerAddress(String serverIp, int serverPort) {
	}

	@Override
	public void onConnected() {
	}

	@Override
	public void onDisconnected() {
	}

	/**
	 * Replaces request.body with the output of f.a over the whole body and key, so it must run
	 * once per request and before encodePacket, since a second call would transform the body
	 * again. It returns the new length plus 2 for the short prefix, so a 30-byte result gives 32.
	 */
	@Override
	public int encodedLength(ProxyRequest request) {
		if (request.packType == 1) {

			request.body = oicq.wlogin_sdk.tools.f.a(request.body, 0, request.body.length, this.key);

			return 2 + request.body.length;
		}

		// Other pack types keep the body as given and add no prefix.
		return 0 + request.body.length;
	}

	@Override
	public boolean encodePacket(ProxyRequest request, OutputStream dest) {
		try {
			if (request.packType == 1) {

				// The two-byte length comes first, matching the 2 counted in encodedLength and the
				// readShort in decodePacket.
				IOUtils.writeShort(dest, request.body.length);
				dest.write(request.body);

			} else {

				dest.write(request.body);

			}
		} catch (Exception err) {
			QTLog.printStackTrace(err);
			return false;
		}
		return true;
	}

	@Override
	public boolean decodePacket(ProxyPacket packet, InputStream src) {
		int len;

		try {
			len = IOUtils.readShort(src);

			// Rejects a negative length or one longer than what is buffered; with 10 bytes
			// available, a length of 12 fails before any further read.
			if (len < 0 || len > src.available())
				return false;

			byte[] payload = IOUtils.readBytes(src, len);
			// A null result fails the decode; otherwise the output becomes the payload.
			byte[] decrypted = oicq.wlogin_sdk.tools.f.b(payload, 0, payload.length, this.key);

			if (decrypted != null) {
				packet.payload = decrypted;
				return true;
			}
		} catch (IOException e) {
			QTLog.printStackTrace(e);
		}

		return false;
	}

	/**
	 * Returns true for its two known commands, except when a directory reply fails to parse. The
	 * verify result is the second payload byte, so that reply needs at least two bytes.
	 */
	@Override
	public boolean handleResponse(ProxyPacket packet) {
		int cmd = packet.command;
		if (cmd == 0x017a) { // 验证签名结果

			QTLog.v(tag, "st verify result = %d", packet.payload[1]);
			byte verifyResult = packet.payload[1];
			if (this.callback != null)
				this.callback.onVerifyResult(verifyResult);
			return true;
		} else if (cmd == 0x3204) { // 获取接口服务器列表

			// Logs the first raw byte, but the parsed result code is what reaches the callback.
			QTLog.v(tag, "dir list ip result = %d", packet.payload[0]);

			try {
				dirinterface.GetInterfaceListProto result = dirinterface.GetInterfaceListProto.parseFrom(packet.payload);

				int code = result.getResult();

				int subcmd = result.getSubcmd().getNumber();

				List<Integer> ips = new ArrayList<Integer>();
				List<Integer> ports = new ArrayList<Integer>();
				QTLog.v(tag, "subCmd:%d", subcmd);
				// Only subcmd 1 is reported; other subcmds, or a missing callback, still count as
				// handled.
				if (subcmd == 1) {
					if (this.callback != null) {
						QTLog.v(tag, "result :%d", code);
						if (code == 0) {

							dirinterface.RespGetInfSvrByType rsp = result.getGetInterfaceByTypeRsp();
							final int size = rsp.getInfResCount();
							QTLog.v(tag, "size :%d", size);

							for (int i = 0; i < size; i++) {
								accesscomm.InfSvrResult res = rsp.getInfRes(i);
								// Only entries of interface type 3 contribute addresses.
								if (res.getInfType().getNumber() == 3) {
									List<Integer> rspports = res.getInfPortList();
									List<accesscomm.InterfaceSvr> rspips = res.getInfSvrList();

									QTLog.v(tag, "rspports.size() :%d", rspports.size());
									QTLog.v(tag, "rspips.size() :%d", rspips.size());
									// Pairs every port with every address in two parallel lists,
									// so ips.get(i) goes with ports.get(i). For example, ports
									// [p1, p2] and addresses [a, b, c] give six entries: a/p1,
									// b/p1, c/p1, a/p2, b/p2, c/p2.
									for (int j = 0; j < rspports.size(); j++) {
										for (int k = 0; k < rspips.size(); k++) {
											Integer port = rspports.get(j);
											Integer ip = rspips.get(k).getIp();
											ports.add(port);
											ips.add(ip);
										}
									}
								}
							}
						}
						// Also called for a non-zero code, with both lists then empty.
						this.callback.onDirListResult(code, ips, ports);
					}
				}
				return true;
			} catch (Exception err) {
				QTLog.printStackTrace(err);
			}

		}

		return false;
	}

	/**
	 * Sends body bytes 1 and 0 with clientKey in the header. Returns whether the packet was sent.
	 */
	public boolean sendVerify() {

		try {
			PacketWriter body = new PacketWriter();

			body.write(1);
			body.write(0);

			PacketWriter header = new PacketWriter();

			header.write(clientKey);

			// Sent as command 0x017a, which handleResponse's verify branch handles, so the outcome
			// arrives via onVerifyResult. Returns false when no driver is connected.
			return sendPacket(body.toByteArray(), header.toByteArray(), 0x017a, 0x01);
		} catch (IOException e) {
			QTLog.printStackTrace(e);
		}

		return false;
	}
}
