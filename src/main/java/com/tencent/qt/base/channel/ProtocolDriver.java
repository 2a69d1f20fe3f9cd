/*
 * Runs one TCP connection that frames outgoing requests and splits incoming bytes into packets.
 * connect2 opens the socket, then starts a receiver thread and a Handler on the shared io_looper.
 * send packs a ProxyRequest on the caller's thread and queues the bytes for that Handler to write.
 * The receiver thread appends each read to recvBuffer, cuts length-prefixed frames with readFrame,
 * parses them with unpack and passes them to packetHandler, so decoding and handling run on that
 * thread. The closed flag, read by both threads, gates sending and ends the receive loop.
 */
package com.tencent.qt.base.channel;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.network.HostNameResolver;
import com.tencent.qt.framework.util.BitStream;
import com.tencent.qt.framework.util.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

public class ProtocolDriver {
	PacketCodec packetHandler;
	
	/**
	 * Written right after the length field of every outgoing frame; unpack accepts an incoming
	 * frame only when it starts with typeA, typeB or typeC.
	 */
	byte[] cipherKey = ProtocolConstants.PacketTypes.typeA;
	
	ProxyListener connectionListener;
	
	InputStream inputStream;
	
	OutputStream outputStream;
	
	Socket socket;
	
	/**
	 * Keeps received bytes across reads so a frame split over several reads is parsed once it is
	 * complete; readFrame treats available() as a bit count, hence its divide by 8.
	 */
	BitStream recvBuffer = new BitStream();
	
	SenderHandler sender;
	
	ReceiverThread receiver;
	
	/**
	 * Starts true so send refuses until connect2 succeeds; close2 sets it before closing the
	 * streams so the receiver's failing read does not report a lost connection.
	 */
	boolean closed = true;
	
	static int versionFlag = 1;
	
	public static int endOfStream = -1;

	public void setConnectionListener(ProxyListener connectionListener) {
		this.connectionListener = connectionListener;
	}
	
	public void setPacketHandler(PacketCodec packetHandler) {
		this.packetHandler = packetHandler;
	}
	
	public void setCipherKey(byte[] cipherKey) {
		this.cipherKey = cipherKey;
	}
	
	class SenderHandler extends Handler {
		public SenderHandler(Looper looper) {
			super(looper);
		}
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			try {
				switch (msg.what) {
				// Message code 1 carries a packed frame from send; frames are written on the
				// io_looper thread in queue order.
				case 1: {
					byte[] data = (byte[])msg.obj;
					outputStream.write(data, 0, data.length);
				}
				break;
				}
			} catch (IOException e) {
				QTLog.printStackTrace(e);
				
				// A failed write is reported through onConnected, the same callback the receiver
				// uses when the connection is lost.
				if (connectionListener != null) {
					connectionListener.onConnected();
				}
			}
		}
	}

	/**
	 * The closed check makes a second call, such as the one at the end of the receiver thread, do
	 * nothing; closing the socket unblocks the receiver's pending read.
	 */
	public void close2() {
		if (closed) return ;
		
		closed = true;
		try {
			QTLog.v("ProtocolDriver", "output socket close()");
			
			inputStream.close();
			outputStream.close();
			socket.close();
			receiver = null;
		} catch (Exception e) {
			QTLog.printStackTrace(e);
		}
	}

	public boolean connect2(String host, int port) {
		try {					
			InetAddress address = InetAddress.getByName(HostNameResolver.resovleHost(host));	
			SocketAddress sockaddr = new InetSocketAddress(address, port);	
			socket = new Socket();			
			// Gives up after 3000 ms; any exception in this block leaves closed true and returns
			// false.
			socket.connect(sockaddr, 3000);	
			inputStream = socket.getInputStream();	
			outputStream = socket.getOutputStream();				
			QTLog.v("ProtocolDriver", "output socket connect()");			
			Looper looper = (Looper)ChannelHost.getInstance().getService("io_looper");
			sender = new SenderHandler(looper);
			receiver = new ReceiverThread();
			receiver.setName("tcp_receiver");
			// Must be cleared before start, or the receive loop would exit at once.
			closed = false;
			receiver.start();
			if (connectionListener != null) {
				connectionListener.onServerAddress(host, port);
			}
			return true;
		} catch (Exception e) {
			QTLog.printStackTrace(e);
			return false;
		}
	}
	
	/**
	 * Returns null when no codec is set, the codec fails or writing throws. encodedLength must run
	 * before encodePacket because the codec may replace req.body there.
	 */
	public byte[] pack(ProxyRequest req) {
		try {
			byte[] buffer = null;
			
			if (packetHandler != null) {
				int length = packetHandler.encodedLength(req);	
				// The 12 covers the 2-byte length field, the constant, command, seq and the 4-byte
				// uin; e.g. encodedLength 30 and no extra gives 30 + 12 + 2 = 44.
				length += 12; //包头长度
				if(req.extra!=null)
				{
					length+=req.extra.length;
				}
				length+=2;
				ByteArrayOutputStream out = new ByteArrayOutputStream();			
				IOUtils.writeShort(out, length);			
				out.write(cipherKey);								
				// Read back by unpack as flags.
				IOUtils.writeShort(out, 0x2582);				
				IOUtils.writeShort(out, req.command);			
				// 非加密包的seq写0
				if (req.encrypt) {								
					IOUtils.writeShort(out, req.seq);
				} else {
					IOUtils.writeShort(out, 0);			
				}								
				IOUtils.writeInt(out, req.uin);				
				if (packetHandler.encodePacket(req, out)) {
					if (req.extra != null && req.extra.length > 0) {
						out.write(req.extra);
					}
					out.write(ProtocolConstants.PacketTypes.typeD);
					buffer = out.toByteArray();
				}
			}
			
			return buffer;
		} catch (IOException e) {
			QTLog.printStackTrace(e);
			return null;
		}
	}
	
	/**
	 * Returns true once the frame is queued; a later write failure surfaces only through the
	 * listener.
	 */
	public boolean send(ProxyRequest req) {
		if (!closed) {
			byte[] request = pack(req);
			
			if (request != null) {
				sender.sendMessage(sender.obtainMessage(1, request));
				return true;
			}
		}
		
		return false;
	}
	
	class ReceiverThread extends Thread {
		@Override
		public void run() {			
			byte[] buffer = new byte[1024];
			
			while (!closed) {
				try {
					int r = inputStream.read(buffer);
					
					// On end of stream, reports the loss unless close2 already ran, then leaves
					// the loop.
					if (r != endOfStream) {
						recvBuffer.write(buffer, 0, r, true);
						parseBuffer();
					} else {
						QTLog.i("ProtocolDriver", "ProtocolDriver socket error");
						if (!closed && connectionListener != null) {
							connectionListener.onConnected();
						}
						break;
					}
				} catch (IOException e) {
					QTLog.printStackTrace(e);
					if (!closed && connectionListener != null) {
						connectionListener.onConnected();
					}
					
					QTLog.printStackTrace(e);
					break;
				}
			}

			// Reached on every exit path, so the streams and socket end up closed; does nothing if
			// close2 already ran.
			close2();
			QTLog.v("ProtocolDriver", "receiver thread done!!!");
		}		
	}
	
	/**
	 * Drains every complete frame in recvBuffer; a frame that unpack rejects is dropped and
	 * parsing moves on to the next.
	 */
	public void parseBuffer()
	{
		byte[] packet;
		
		while ((packet = readFrame(recvBuffer)) != null) {
			ProxyPacket pack = unpack(packet);
			if (pack != null ) {
				dispatch(pack);
			}
		}
	}

	public ProxyPacket unpack(byte[] packet) {
		if (packet == null) return null;
		
		ProxyPacket pack = ProxyPacket.obtain();
		
		byte[] typeA = ProtocolConstants.PacketTypes.typeA;
		byte[] typeB = ProtocolConstants.PacketTypes.typeB;
		byte[] typeC = ProtocolConstants.PacketTypes.typeC;
		byte[] typeD = ProtocolConstants.PacketTypes.typeD;
		
		boolean ext = false;
		boolean noitem = false;
		
		// typeA and typeB mark the form with a 4-byte uin, which typeB leaves out; typeC frames
		// carry an 8-byte uin instead.
		if (IOUtils.startWiths(packet, typeA) || IOUtils.startWiths(packet, typeB)) {
			ext = true;
		}
		
		if (IOUtils.startWiths(packet, typeB)) {
			noitem = true;
		}
		
		if (!ext && !IOUtils.startWiths(packet, typeC)) {
			return null;
		}
		
		if (!IOUtils.endWiths(packet, typeD)) {
			return null;
		}
		
		if (packet.length < typeA.length + typeD.length) {
			return null;
		}
		
		// Skips typeA.length marker bytes whichever marker matched, and keeps the typeD trailer
		// out of the stream.
		int offset = typeA.length;
		int length = packet.length - offset - typeD.length;
		
		ByteArrayInputStream baos = new ByteArrayInputStream(packet, offset, length);
		try {
			pack.flags		= IOUtils.readShort(baos);
			pack.command 	= IOUtils.readShort(baos);
			pack.seq 		= IOUtils.readShort(baos);
			if (!noitem) {
				if (ext) {
					pack.uin = IOUtils.readInt(baos);
				} else {
					pack.uin = IOUtils.readNumber(baos, 8, true);
				}
			}
			if (packetHandler == null) {
				return null;
			}
			boolean decodeSuccess = packetHandler.decodePacket(pack, baos);
			if (decodeSuccess) {
				// Any bytes the codec left unread are kept as extraBytes.
				if (baos.available() > 0) {
					pack.extraBytes = IOUtils.readBytes(baos, baos.available());
				}
				return pack;
			}
			return null;
		} catch (IOException e) {
			QTLog.v("ProtocolDriver", "unpack error!!!");
		}
		
		return null;
	}
	
	public void dispatch(ProxyPacket packet) {
		if (packetHandler != null) {
			packetHandler.handleResponse(packet);
		}
	}
	
	/**
	 * Returns one frame without its 2-byte length prefix, or null until more than 2 bytes are
	 * buffered and the whole frame has arrived. The prefix counts itself: with 40 bytes buffered
	 * and a prefix of 30 it consumes 30 bytes and returns 28; a prefix of 50 returns null and
	 * keeps the bytes.
	 */
	public byte[] readFrame(BitStream buffer)	{
		byte[] packet = null;
		int length = buffer.available() / 8;
		if (length > 2) {
			int rsize = (int)buffer.preReadBits(16);
			// A prefix below 2 cannot cover itself, so only the prefix is dropped and an empty
			// frame is returned, which keeps parseBuffer looping.
			if (rsize < 2) {
				buffer.skip(16);
				packet = new byte[0];
				buffer.compact();
			} else if (rsize <= length) {
				buffer.skip(16);
				packet = new byte[rsize - 2];
				buffer.read(packet);
				buffer.compact();
			}
		}
		return packet;
	}
}
