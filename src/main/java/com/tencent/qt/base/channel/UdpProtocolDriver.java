/*
 * Frames and exchanges UDP packets for a pluggable PacketCodec. open binds a socket for sendTo,
 * and connect fixes a peer for send; both start a ReceiveThread that loops on receive with a
 * 3-second timeout while the shared volatile running flag holds. Outgoing requests are framed by
 * encodeRequest around the codec's body. Each datagram goes through decodePacket to the codec's
 * handleResponse, so codec callbacks run on the receive thread.
 */
package com.tencent.qt.base.channel;

import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.network.HostNameResolver;
import com.tencent.qt.framework.util.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;

public class UdpProtocolDriver {
	int sequence = 1;
	DatagramSocket socket;
	PacketCodec delegate;
	ProxyListener listener;
	
	private int nextSequence() {
		// Returns the counter before incrementing, reduced mod 65535: a counter of 65534 gives
		// 65534, 65535 gives 0, and 65536 gives 1.
		return sequence++ % 65535;
	}
	
	volatile boolean running = false;
	public UdpProtocolDriver() {
	}
	
	public void setDelegate(PacketCodec delegate) {
		this.delegate = delegate;
	}
	
	public void setListener(ProxyListener listener) {
		this.listener = listener;
	}
	

	/**
	 * After a failed connect no receive thread was started, and there is nothing to stop.
	 * onConnected fires first as a pre-teardown notice. The socket is closed before the join, so
	 * a receive in progress ends at once.
	 */
	public void close() {
		try {
			running = false;
			if (null != listener)
				listener.onConnected();
			if (null != receiveThread) {
				receiveThread.interrupt();
				socket.close();
				receiveThread.join();
			}
			QTLog.w("UdpProtocolDriver", "mSocket.close()");
			if (null != listener)
				listener.onDisconnected();
		} catch (InterruptedException e) {
			QTLog.printStackTrace(e);
		}
		
	}

    class ReceiveThread extends Thread {
		public ReceiveThread() {
			super("udp_receiver");
		}
		
		@Override
		public void run() {
			while (running) {
				try {
					// receive shrinks the packet length to each datagram's size, so it is reset to
					// the full 1024 bytes here; otherwise a later, longer datagram would be cut
					// short.
					receivePacket.setData(receiveBuffer);
					if (!socket.isClosed())
						socket.receive(receivePacket);
					
					onDataReceived(receivePacket.getData(), receivePacket.getLength());
				} catch (InterruptedIOException e) {
					// Read timeouts and interrupts only restart the loop, so running is checked
					// again; any other exception, such as receive failing after close, ends the
					// thread.
					continue;
				} catch (Exception e) {
					QTLog.printStackTrace(e);
					break;
				}
			}
			running = false;
			QTLog.v("UdpProtocolDriver", "receiver thread done!!!");
		}
	}

    ReceiveThread receiveThread;
    
    /**
     * Binds to the given local address, or to any free port when null, with no peer, so sends must
     * use sendTo. On failure it returns false and starts no thread.
     */
    public boolean open(SocketAddress address) {
		boolean ok = false;
		try {
			if (address != null)
				socket = new DatagramSocket(address);
			else
				socket = new DatagramSocket();
			socket.setSoTimeout(3 * 1000);
			running = true;
			receiveThread = new ReceiveThread();
			receiveThread.start();
			ok = true;
		} catch (Exception e) {
			QTLog.printStackTrace(e);
		} 
		return ok;
	}
	
	/**
	 * The connected socket lets send omit an address. listener.onServerAddress fires only after
	 * the receiver has started. On failure the socket made here is closed and false is returned.
	 */
	public boolean connect(String host, int port) {
		if (null == delegate)
			throw new IllegalStateException("protocol delegate should set valid handler before connect");
		
		boolean ok = false;
		DatagramSocket created = null;
		try {
			String ip = HostNameResolver.resovleHost(host);
			socket = created = new DatagramSocket();
			socket.connect(new InetSocketAddress(ip, port));
			socket.setSoTimeout(3 * 1000);
			running = true;
			receiveThread = new ReceiveThread();
			receiveThread.start();
			ok =true;
			if (null != listener)
				listener.onServerAddress(host, port);
		} catch (Exception e) {
			QTLog.printStackTrace(e);
			if (null != created && !ok)
				created.close();
			ok = false;
		} 
		return ok;
	}
    
    /**
     * Frame layout: head, a two-byte 9602 field, two-byte command, two-byte sequence, four-byte
     * uin, the codec's part, optional extra, then tail; the fixed 10 counts those 2+2+2+4 bytes.
     * The sum only sizes the stream's first buffer, which grows as needed. encodedLength runs
     * before encodePacket because VoiceServer and PingManager replace request.body there.
     */
    public byte[] encodeRequest(ProxyRequest request) throws IOException {
    	int len = ProtocolConstants.PacketTypes.head.length + ProtocolConstants.PacketTypes.tail.length + 4 + 6;
    	len += delegate.encodedLength(request);
    	if (null != request.extra)
    		len += request.extra.length;
    	ByteArrayOutputStream baos = new ByteArrayOutputStream(len);
    	baos.write(ProtocolConstants.PacketTypes.head);
    	IOUtils.writeShort(baos, 9602);
    	IOUtils.writeShort(baos, request.command);
    	// Only encrypt requests carry a sequence: a nonzero seq set by the caller, otherwise the
    	// next counter value.
    	if (request.encrypt)
    		IOUtils.writeShort(baos, request.seq != 0 ? request.seq : nextSequence());
    	else
    		IOUtils.writeShort(baos, 0);
    	IOUtils.writeInt(baos, request.uin);
    	if (!delegate.encodePacket(request, baos))
    		return null;
    	
    	if (null != request.extra && request.extra.length > 0)
    		baos.write(request.extra);
    	baos.write(ProtocolConstants.PacketTypes.tail);
    	return baos.toByteArray();
    }

	/**
	 * Sets the destination on the shared sendPacket, which keeps it for later send calls. Returns
	 * false when there is no socket, the codec fails or sending throws.
	 */
	public boolean sendTo(ProxyRequest request, InetSocketAddress address) {
		boolean ok = false;
		if (null == socket) {
			QTLog.e("UdpProtocolDriver", "send error for no valid socket,you should call bind or connect before send");
		} else {
			try {
				byte[] data = encodeRequest(request);
				if (null != data) {
					sendPacket.setData(data);
					sendPacket.setSocketAddress(address);
					socket.send(sendPacket);
					QTLog.v(	"UdpProtocolDriver", String.format("send command = %x , subcmd = %x , len = %d", request.command,
									request.subCommand, data.length));
					ok = true;
				}
			} catch (Exception e) {
				QTLog.printStackTrace(e);
			} 
		}
		return ok;
	}
	
	   
	public boolean send(ProxyRequest request) {
		boolean ok = false;
		if (null == socket) {
			QTLog.e("UdpProtocolDriver", "send error for no valid socket,you should call bind or connect before send");
		} else {
			try {
				byte[] data = encodeRequest(request);
				if (null != data) {
					sendPacket.setData(data);
					socket.send(sendPacket);
					QTLog.v("UdpProtocolDriver", String.format("send command = %x , subcmd = %x , len = %d", request.command,
									request.subCommand, data.length));
					ok = true;
				}
			} catch (Exception e) {
				QTLog.printStackTrace(e);
			} 
		}
		return ok;
	}
	
    final static int UDP_PACKET_LENGTH = 1024;
    
    byte[] sendBuffer = new byte[UDP_PACKET_LENGTH];	
    DatagramPacket sendPacket = new DatagramPacket(sendBuffer, UDP_PACKET_LENGTH);
	byte[] receiveBuffer = new byte[UDP_PACKET_LENGTH];
	DatagramPacket receivePacket = new DatagramPacket(receiveBuffer, UDP_PACKET_LENGTH);

	protected void onDataReceived(byte[] pData, int len) {
		if (len > 0) {
			ProxyPacket packet = decodePacket(pData, len);
			if (null == packet) {
				QTLog.v("UdpProtocolDriver", "unpack packet fail");
				return;
			}
			
			deliver(packet);
		}
	}

	/**
	 * Verifies head and tail within the first len bytes, then reads flags, command and seq, the
	 * codec's part, and the rest as extraBytes. With a 2-byte head and a 1-byte tail, len 40 gives
	 * a 37-byte stream starting at offset 2. Once obtained, the pooled packet is recycled on every
	 * failure path and null is returned.
	 */
	public ProxyPacket decodePacket(byte[] pData, int len) {
		if (pData == null)
			return null;
		byte[] head = ProtocolConstants.PacketTypes.head;
		byte[] tail = ProtocolConstants.PacketTypes.tail;
		if (!IOUtils.startWiths(pData, head) || !IOUtils.endWiths(pData, len, tail)){
			QTLog.w("UdpProtocolDriver", "unpack error lost sync");
			return null;
		}
		
		ProxyPacket packet = ProxyPacket.obtain();
		int offset = head.length;
		int length = len - offset - tail.length;
		ByteArrayInputStream bais = new ByteArrayInputStream(pData, offset, length);
		boolean ok = false;
		try {
		  packet.flags = IOUtils.readShort(bais);
		  packet.command = IOUtils.readShort(bais);
		  packet.seq = IOUtils.readShort(bais);
		  ok = delegate.decodePacket(packet, bais);
		  if (!ok) {
			QTLog.w("UdpProtocolDriver", "unpack error incomplete");
			packet.recycle();
			packet = null;
			return null;
		  }
		  packet.extraBytes = IOUtils.readLeftBytes(bais);
		}catch (IOException e) {
		  QTLog.v("UdpProtocolDriver", "unpack error unknown!!!");
		  packet.recycle();
		  packet = null;
		  return null;
		}
	    return packet;
	}

	/**
	 * The packet is recycled as soon as handleResponse returns, so handlers must copy anything
	 * they keep.
	 */
	public void deliver(ProxyPacket packet) {
		QTLog.v("UdpProtocolDriver", String.format("recv command = %x , subcmd = %x", packet.command,
				packet.subCommand));
		if (null != delegate)
			delegate.handleResponse(packet);
		packet.recycle();
	}




}
