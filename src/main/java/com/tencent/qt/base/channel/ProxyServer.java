/*
 * Manages the proxy channel above ProtocolDriver, acting as both its codec and its connection
 * listener. connect replaces any existing driver with a new one wired to this object; sendCommand
 * fills a ProxyRequest with the next sequence number and hands it to the driver, which calls
 * encodedLength and then encodePacket. On the driver's receiver thread, decodePacket reads the
 * body and handleResponse routes the packet: broadcasts are unwrapped and split, verify, hello and
 * kick-off replies are handled here, and everything else goes to the registered listeners in
 * order. The connectable flag gates sending, and the static lock guards the listener list.
 */
package com.tencent.qt.base.channel;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.qt.base.account.AccountStub;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.protocol.proxy.ProtocolProxy;
import com.tencent.qt.base.util.PacketWriter;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class ProxyServer implements ProxyListener, PacketCodec {

	private static final Object lock = new Object();
	
	long uin;
	
	String proxyIp;
	
	int proxyPort;
	
	byte[] wloginKey;		// 包体加解密密钥
	
	byte[] clientKey;		// 校验及0x3100命令携带的密钥
	
	ProtocolDriver driver;

	Collection<PacketHandler> listeners = new ArrayList<PacketHandler>();
	
	VerifyListener verifyListener;
	
	ChannelListener stateListener;
	
	boolean connectable = false;
	
	static int seqCounter = 1;
    
	/**
	 * Yields the pre-increment counter modulo 0xffff, so values run 1 to 65534, then 0 when the
	 * counter reaches 65535, then 1 again; static synchronized keeps values unique across threads
	 * and instances.
	 */
	private static synchronized int nextSeq() {
		return seqCounter++ % 0xffff;
	}

	
	public interface VerifyListener
	{
		public void onVerifyResult(int result);
	}
	
	/**
	 * 设置验证事件监听
	 */
	
	public void setVerifyListener(VerifyListener listener) {
		this.verifyListener = listener;
	}
	/**
	 * 设置连接状态监听，底层断网时会收到通知
	 */
	public void setStateListener(ChannelListener stateListener) {
		this.stateListener = stateListener;
	}
	/**
	 * 添加监听
	 */
	public void addListener(PacketHandler listener) {
		synchronized(lock)
		{
			// Duplicates are ignored, so each handler is offered a packet at most once per
			// dispatch.
			if (!listeners.contains(listener)) {
				listeners.add(listener);
			}
		}
	}
	/**
	 * 移除监听
	 */
	public void removeListener(PacketHandler listener) {
		synchronized(lock)
		{
			Iterator<PacketHandler> iterator = listeners.iterator();
			while (iterator.hasNext()) {
				PacketHandler current = iterator.next();
				// Matches by identity and removes only the first occurrence.
				if (listener == current) {
					iterator.remove();
					break;
				}
			}
		}
	}
	/**
	 * 设置 wloginKey、clientKey 和 uin
	 */
	public void setKeys(byte[] wloginKey, byte[] clientKey, long uin) {
		this.wloginKey = wloginKey;
		this.clientKey = clientKey;
		this.uin = uin;
	}
	
	public long getUin() {
		return this.uin;
	}
	
	public String getProxyIp() {
		return this.proxyIp;
	}
	
	public int getProxyPort() {
		return this.proxyPort;
	}
	/**
	 * 连接代理服务器
	 */
	public boolean connect(String proxyIp, int proxyPort) {
		QTLog.i("ProxyServer", "connect to proxy: ip = %s, port= %d", proxyIp, proxyPort);
		this.proxyIp = proxyIp;
		this.proxyPort = proxyPort;
		// Sends are refused from here until the new connection succeeds.
		this.connectable = false;
		if (this.driver != null) {
			this.driver.close2();
			this.driver = null;
		}
		
		ProtocolDriver driver = new ProtocolDriver();
		
		driver.setPacketHandler(this);
		driver.setConnectionListener(this);
		
		if (driver.connect2(proxyIp, proxyPort)) {
			connectable = true;
			this.driver = driver;
			return true;
		} else {
			this.driver = null;
			return false;
		}
	}
	
	public void reset()
	{
		stateListener = null;
		listeners.clear();
		disconnect();
	}

	public void disconnect() {
		if (!connectable) return ;
		
		if (driver != null) {
			QTLog.v("ProxyServer", "close the proxyserver");
			connectable = false;
			driver.close2();
			driver = null;
			QTLog.v("ProxyServer", "close the proxyserver success");
		}
	
	}
	
	/**
	 * After a successful connect, reports state 4 and resends the verify command on the new
	 * connection; on failure, tears down whatever is left.
	 */
	public boolean reconnect() {
		if (connect(proxyIp, proxyPort)) {
			if (stateListener != null) stateListener.onStateChanged(4);
			sendVerify();
			return true;
		} else {
			disconnect();
			return false;
		}
	}
	
	/**
	 * Requires the body to be set; for packType 1 it also replaces req.body, so it must run before
	 * encodePacket.
	 */
	@Override
	public int encodedLength(ProxyRequest req) {
		// 8 = packType byte + 4-byte int + subCommand byte + 2-byte key length, matching
		// encodePacket. E.g. no key, packType 1, a 20-byte result from the call below and command
		// 0x3101 give 8 + 2 + 20 = 30; for 0x023f it would be 29.
		int length = 8 ;
		if (req.key!=null)
		{
			length+=req.key.length;
		}
		if (req.packType == 1) {
			// req.body is replaced by this call's result, so encodePacket writes the replaced
			// bytes; calling encodedLength twice on one request would apply the call twice. A null
			// result adds only the 2-byte length.
			byte[] encrypt = oicq.wlogin_sdk.tools.f.a(req.body, 0, req.body.length, wloginKey);
			req.body = encrypt;
			length+=2;
			if (encrypt != null) {
				length += encrypt.length;
			}
		} else {
			length+=req.body.length;
		}
		if(0x023f==req.command)// 0x23f 命令不写 subcmd 字节
		{
			length--;
		}
		return length;
	}

	@Override
	public boolean encodePacket(ProxyRequest req, OutputStream out) {
		try {
			// OutputStream.write(int) keeps only the low 8 bits, so packType and subCommand each
			// take one byte.
			out.write(req.packType);
			IOUtils.writeInt(out, 1L);
			if(0x023f!=req.command)
			{
				out.write(req.subCommand);
			}
			// A non-null empty key writes length 0, which agrees with encodedLength adding 0.
			if (req.key!=null &&req.key.length>0) {
				IOUtils.writeShort(out, req.key.length);
				out.write(req.key);
			} else {
				IOUtils.writeShort(out, 0);//密钥长度
			}
			if (req.packType == 1) { // 以下body都是加密的，
				IOUtils.writeShort(out, req.body.length);
				out.write(req.body);
			} else {
				out.write(req.body);
			}
			return true;
		} catch (Exception e) {
			QTLog.printStackTrace(e);
			return false;
		}
	}
	
	/**
	 * 发送不带附加数据的命令
	 */
	public boolean send(byte[] body, int command, int subCommand, PacketHandler onReply) {
		return sendCommand(body, null, command, subCommand, onReply);
	}
	
	public boolean sendCommand(byte[] body, byte[] extraBody, int command, int subCommand, PacketHandler onReply) {	
		// When not connectable, posts a StatusEvent with flag false and returns false without
		// building a request.
		if (!connectable) {
			QTLog.v("net", "proxy connectable = false");
			StatusEvent p = new StatusEvent();
			p.flag = false;
			NotificationCenter.getInstance().post(p);
			return false;
		}
		
		ProxyRequest request = new ProxyRequest();
		request.command = command;
		request.subCommand = subCommand;
		request.body = body;
		request.uin = uin;
		request.packType = 1;// encrypt
		request.extra = extraBody;
		request.seq = nextSeq();
		// Only 0x3100 requests carry clientKey in the key field.
		if (command == 0x3100) {
			request.key = clientKey;
		}
		QTLog.v("ProxyServer", "send command = %x , subcmd = %x , seq:%d", request.command, request.subCommand, request.seq);
		// The result of driver.send is not checked, so true means only that the channel was
		// connectable at the time.
		if (driver != null) driver.send(request);
		return true;
	}
	
	public boolean sendVerify() {
		try {
			PacketWriter out = new PacketWriter();
			// The int cast keeps the low 32 bits of uin and sign-extends them back to a long; the
			// 0x17a reply is passed to verifyListener by handleResponse.
			out.writeLong((long)(int)uin);
			out.writeLong(0L);
			out.writeInt(0x0);
			
			PacketWriter writer = new PacketWriter();
			writer.writeBytes(clientKey);
			byte[] verifyPacket = writer.toByteArray();
			return sendCommand(out.toByteArray(), verifyPacket, 0x17a, 2, null);
		} catch (IOException e) {
			QTLog.printStackTrace(e);
		}
		return false;
	}
	
	int helloRetries = 0;
	
	public boolean sendHello() {
		// Pre-increment: the first three calls without a successful reply in between send a hello,
		// the fourth reports channel error 4 instead; handleHelloRsp resets the count on result 0.
		if (++helloRetries < 4) {
			ProtocolProxy.SHelloReq.Builder builder = ProtocolProxy.SHelloReq.newBuilder();
			builder.setUin((int)uin);
			byte[] body = builder.build().toByteArray();
			send(body, 0x3101, 4, null);
		} else {
			this.stateListener.onChannelError(4, 0);
			return false;			
		}
		return true;
	}
	
		
	@Override
	public void onServerAddress(String proxyIp, int proxyPort) {
	}

	/**
	 * Called by ProtocolDriver when a write fails, a read throws or the stream ends; connectable
	 * is cleared only when a state listener is set.
	 */
	@Override
	public void onConnected() {
		if (stateListener != null) {
			connectable = false;
			this.stateListener.onChannelError(4, 0);
		}
	}

	@Override
	public void onDisconnected() {
		
	}
	
	@Override
	public boolean decodePacket(ProxyPacket packet, InputStream in) {
		try {
			// Field order mirrors encodePacket: flag byte, 4-byte int, subCommand byte except for
			// 0x023f, then a length-prefixed header.
			packet.encryptFlag = in.read();
			packet.sessionId = (int)IOUtils.readInt(in);
			if(0x023f!=packet.command)
			{
			packet.subCommand = in.read();
			}
			int length = IOUtils.readShort(in);
			if (length < 0 || length > in.available()) {
				return false;
			}
			packet.header = IOUtils.readBytes(in, length);
			// encryoflag =1 为加密
			if (packet.encryptFlag == 1) {				
				int size = IOUtils.readShort(in);
				if (size < 0 || size > in.available()) {
					return false;
				}
				byte[] buffer = IOUtils.readBytes(in, size);
				buffer = oicq.wlogin_sdk.tools.f.b(buffer, 0, buffer.length, wloginKey);
				if (buffer == null) {
					return false;
				}
				packet.payload = buffer;
			} else {
				packet.payload = IOUtils.readBytes(in, in.available());
			}
			return true;
		} catch (IOException e) {
			QTLog.printStackTrace(e);
			return false;
		}
	}
	
	
	
	@Override
	public boolean handleResponse(final ProxyPacket packet) {
		boolean handled = false;
		// Broadcast packets are unwrapped and split; if unwrapPacket fails the packet counts as
		// unhandled.
		if (packet.command == 0x193) {
			if (unwrapPacket(packet))
				handled = handleMultiBroadcast(packet);
		} else {
			QTLog.e("ProxyServer","recv command = %x , subcmd = %x , seq:%d ", packet.command,packet.subCommand,packet.seq);
			if (packet.command == 0x17a) {
				// The first payload byte is the verify result.
				QTLog.v("ProxyServer", "st verify result = %d", packet.payload[0]);
				handled = true;
				if (verifyListener != null) verifyListener.onVerifyResult(packet.payload[0]);
			} else if (packet.command == 0x3101 && packet.subCommand == 0x4) {
				handled = handleHelloRsp(packet);
			} else if((packet.command==0x3102&&packet.subCommand==0x01)||(packet.command == 0x186&&packet.subCommand==0x18)){
				// 被踢下线
				QTLog.i("kickOff","proxyServer kickOffEvent");
				handled = handleKickoff(packet);
			} else {
				// Listeners are tried in insertion order until one returns true; handled is true
				// whenever any listener exists, even if none accepted the packet.
				synchronized(lock){
					if(listeners != null && !listeners.isEmpty()){
						for (PacketHandler deliver : listeners) {
							if (deliver.handleResponse(packet)) break;
						}
						handled = true;
					}
				}
			}
		}
		return handled;
	}
	/**
	 * Posts an AccountStub notification and returns false, so handleResponse reports the packet as
	 * unhandled.
	 */
	public boolean handleKickoff(ProxyPacket packet) {
		QTLog.i("kickOff","handleKickoff");
		NotificationCenter.getInstance().post(new AccountStub());
		return false;
	}
	
	public boolean handleHelloRsp(ProxyPacket packet) {
		try {
			// Any parsed response counts as handled; only result 0 resets helloRetries.
			ProtocolProxy.SHelloRsp rsp = ProtocolProxy.SHelloRsp.parseFrom(packet.payload);
			if (rsp != null) {
				if (rsp.getResult() == 0) {
					helloRetries = 0;
					QTLog.i("ProxyServer", "hello proxy success!!!!");
				}
				return true;
			}
			return false;
		} catch (InvalidProtocolBufferException e) {
			QTLog.printStackTrace(e);
		}
		return false;	
	}
	
	public boolean handleMultiBroadcast(ProxyPacket packet) {
		
		QTLog.v("ProxyServer", "mutlibroadcast subcmd = " + packet.subCommand);
		try {
			// Only subcommand 42 is split; other subcommands return false. After one skipped byte
			// comes a 2-byte item count, then per item a 2-byte length covering a subcommand byte
			// plus payload; e.g. length 5 gives a subCommand byte and a 4-byte payload.
			if (packet.subCommand == 42) {
				ByteArrayInputStream in = new ByteArrayInputStream(packet.payload);
				in.read();
				int length = IOUtils.readShort(in);
				for (int i = 0; i < length; i++) {
					int len = IOUtils.readShort(in);
					// A length of zero or past the remaining bytes stops the loop; items already
					// delivered stay delivered and the method still returns true.
					if (len < 1 || len > in.available()) {
						break;
					}
					ProxyPacket pkt = ProxyPacket.obtain();
					pkt.command = 0x186;
					pkt.subCommand = in.read();
					pkt.payload = IOUtils.readBytes(in, len - 1);
					
					QTLog.i("ProxyServer", "mutlibroadcast recv command = 186, subcmd = " + pkt.subCommand);
					
					// Each item, as a 0x186 packet, is offered to the listeners in order until one
					// accepts it.
					synchronized(lock)
					{
						Iterator<PacketHandler> iterator = listeners.iterator();
						while (iterator.hasNext()) {
							PacketHandler current = iterator.next();
							if (current.handleResponse(pkt)) break;
						}
					}

				}
				return true;
			}
		} catch (IOException e) {
			QTLog.printStackTrace(e);
		}
		return false;
	}
	
	/**
	 * Rebuilds packet.payload from an 8-byte inner header of four shorts: one ignored, cmd, plain
	 * length and processed length. For cmd 0 the result is the plain bytes, then the encryptLen
	 * bytes after f.b with wloginKey, then any trailing bytes; otherwise it is everything after
	 * the header. E.g. cmd 0, len 3, encryptLen 0 and 2 trailing bytes give a 5-byte payload.
	 */
	public boolean unwrapPacket(ProxyPacket packet) {
		try {
			ByteArrayInputStream in = new ByteArrayInputStream(packet.payload);
			
			IOUtils.readShort(in);
			int cmd = IOUtils.readShort(in);
			int len = IOUtils.readShort(in);
			int encryptLen = IOUtils.readShort(in);
			
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			
			if (cmd == 0) {
				if (len > in.available()) {
					return false;
				}
				if (len > 0) {
					out.write(IOUtils.readBytes(in, len));
				}
				if (encryptLen > in.available()) {
					return false;
				}
				if (encryptLen > 0) {
					byte[] encrypted = IOUtils.readBytes(in, encryptLen);
					byte[] decrypted = oicq.wlogin_sdk.tools.f.b(encrypted, 0, encrypted.length, wloginKey);
					if (decrypted != null) {
						out.write(decrypted);
					} else {
						return false;
					}
				}
				if (in.available() > 0) {
					byte[] payload = IOUtils.readBytes(in, in.available());
					out.write(payload);
				}
			} else {
				byte[] buffer = new byte[in.available()];
				in.read(buffer);
				out.write(buffer);
			}
			
			// An empty result is rejected because subCommand is taken from its first byte.
			if (out.size() == 0) {
				return false;
			}
			packet.payload = out.toByteArray();
			packet.subCommand = packet.payload[0] & 0xff;
			
			return true;
		} catch (IOException e) {
			QTLog.printStackTrace(e);
		}
		return false;
	}
}
