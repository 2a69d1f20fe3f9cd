/*
 * Talks to one server over UDP and serves as both codec and listener for its own
 * UdpProtocolDriver. Commands become ProxyRequests whose body is framed by encodePacket. Incoming
 * frames are decoded here and then offered to registered handlers in insertion order until one
 * claims them. Connection events from the driver are logged and passed on to an outside listener.
 */
package com.tencent.qt.base.channel;

import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;

public class VoiceServer implements ProxyListener, PacketCodec {

	private Collection<PacketHandler> handlers;
	private UdpProtocolDriver driver;
	private byte key[];
	private byte extraKey[];
	private long uin;
	private ProxyListener listener;

	public VoiceServer(byte key[], byte extraKey[], long uin) {
		this.key = key;
		this.extraKey = extraKey;
		this.uin = uin;
		handlers = new ArrayList<PacketHandler>();
		driver = new UdpProtocolDriver();
		driver.setDelegate(this);
		// listener is still null at this point; the driver gets the real one through setListener.
		driver.setListener(listener);
	}

	public void setListener(ProxyListener listener) {
		this.listener = listener;
		driver.setListener(listener);
	}

	public void addHandler(PacketHandler handler) {
		// The contains check means each handler is registered once and so sees each packet at most
		// once.
		if (!handlers.contains(handler)) {
			handlers.add(handler);
		}
	}

	public void removeHandler(PacketHandler handler) {
		handlers.remove(handler);
	}

	public void connect(String ip, int port) {
		QTLog.v("VoiceServer", "connect " + ip + ':' + port);
		driver.connect(ip, port);
	}

	public void close() {
		if (null != driver)
			driver.close();
	}

	public boolean sendCommand(byte[] body, int cmd, int subCmd) {
		ProxyRequest request = new ProxyRequest();
		request.command = cmd;
		request.subCommand = subCmd;
		request.body = body;
		request.uin = uin;
		request.packType = 1;
		// Only command 12544 attaches extraKey to the request.
		if (cmd == 12544)
			request.key = extraKey;
		return driver.send(request);
	}

	public boolean sendCommandWithData(byte[] body, byte []extra, int cmd, int subCmd) {
		ProxyRequest request = new ProxyRequest();
		request.command = cmd;
		request.subCommand = subCmd;
		// encrypt makes the driver write a sequence number into the header for these two
		// subcommands.
		if (subCmd == 49 || subCmd == 20)
			request.encrypt  = true;
		request.body = body;
		request.uin = uin;
		request.extra = extra;
		return driver.send(request);
	}

	@Override
	public int encodedLength(ProxyRequest request) {
		if (request.subCommand == 49 || request.subCommand == 20) { // sent without encryption
			return request.body.length + 3;
		}
		// Replaces body with the keyed f.a output before its length is counted, so this must run
		// once and before encodePacket. The +5 adds two bytes over the +3 case for the length
		// prefix that encodePacket writes.
		request.body = oicq.wlogin_sdk.tools.f.a(request.body, 0, request.body.length, key);
		return request.body.length + 5;
	}

	@Override
	public boolean encodePacket(ProxyRequest request, OutputStream os) {
		boolean ok;
		try {
			// Subcommands 17, 49 and 20 write the body raw; all others get a length prefix.
			// write(int) keeps only the low 8 bits of subCommand.
			if (request.subCommand == 17  || request.subCommand == 49 || request.subCommand == 20) {
				IOUtils.writeShort(os, 1);
				os.write(request.subCommand);
				os.write(request.body);
			} else {
				IOUtils.writeShort(os, 1);
				os.write(request.subCommand);
				IOUtils.writeWLenData(os, request.body, true);
			}
			ok = true;
		} catch (Exception e) {
			QTLog.printStackTrace(e);
			ok = false;
		} 
		return ok;
	}

	@Override
	public boolean decodePacket(ProxyPacket packet, InputStream is) {
		boolean ok = false;
		try {
			// read returns -1 at end of stream, which matches none of the raw cases and so takes
			// the length-prefixed branch.
			packet.subCommand = is.read();
			if (packet.subCommand == 17|| packet.subCommand == 20 || packet.subCommand ==49) {
				packet.payload = IOUtils.readLeftBytes(is);
			} else {
				byte[] bodyBuffer = IOUtils.readWLenData(is, true);
				if (bodyBuffer == null) {
					return ok;
				}
				packet.payload = oicq.wlogin_sdk.tools.f.b(bodyBuffer, 0, bodyBuffer.length, key);
			}
			ok = true;
		} catch (IOException e) {
			QTLog.printStackTrace(e);
		} 
		return ok;
	}

	@Override
	public boolean handleResponse(ProxyPacket packet) {
		// Runs on the driver's receive thread. A handler returning true stops the search, and the
		// method returns true whether or not any handler took the packet.
		for (PacketHandler handler : handlers) {
			if (handler.handleResponse(packet)) {
				break;
			}
		}
		return true;
	}

	@Override
	public void onServerAddress(String address, int port) {
		QTLog.v("VoiceServer", "connected to voice server!");
		if (null != listener)
			listener.onServerAddress(address, port);
	}

	@Override
	public void onConnected() {
		QTLog.v("VoiceServer", "will disconnect from voice server!");
		if (null != listener)
			listener.onConnected();
	}

	@Override
	public void onDisconnected() {
		QTLog.v("VoiceServer", "voice onSocketDidDisconnect");
		if (null != listener)
			listener.onDisconnected();
	}

}
