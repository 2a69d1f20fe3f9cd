/*
 * Sends and receives room chat for one RoomInfo over a ProxyServer and hands every chat message to
 * OnChatListener listeners as a TypedPayload with code 4097. verify echoes an outgoing text
 * locally with kind 0 and sends it as command 389/1. handleResponse routes 390/32 message lists,
 * 390/70 protobuf broadcasts and 389/1 acks, and messages received this way go out with kind 1.
 * The constructor registers with the proxy; release unregisters and drops both references.
 */
package com.tencent.qt.base.room;

import com.tencent.qt.base.ListenerDispatcher;
import com.tencent.qt.base.channel.ProxyPacket;
import com.tencent.qt.base.channel.ProxyServer;
import com.tencent.qt.base.hummer.FaceElement;
import com.tencent.qt.base.hummer.HummerMessage;
import com.tencent.qt.base.hummer.HummerStyle;
import com.tencent.qt.base.hummer.TextElement;
import com.tencent.qt.base.protocol.pb.ProtocolChatMsg.MsgBody;
import com.tencent.qt.base.protocol.pb.ProtocolChatMsg.MsgInfo;
import com.tencent.qt.base.protocol.pb.ProtocolChatMsg.MsgText;
import com.tencent.qt.base.protocol.pb.ProtocolChatMsg.PublicChatMsgBroadcast;
import com.tencent.qt.base.protocol.pb.ProtocolChatMsg.TextHead;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class RoomService extends ListenerDispatcher<OnChatListener> implements ClientInfoProvider {
	ProxyServer proxy;
	RoomInfo roomInfo;
	private long sendCounter = 0;
	
	public RoomService(ProxyServer proxy,RoomInfo roomInfo) {
		this.roomInfo = roomInfo;
		this.proxy = proxy;
		this.proxy.addListener(this);
	}
	
	@Override
	public void release() {
		super.release();
		sendCounter = 0;
		roomInfo = null;
		proxy.removeListener(this);
		proxy = null;
	}
	
	@Override
	public long getUin() {
		return sendCounter;
	}
	
	/**
	 * Builds the local copy of an outgoing text. Room types 1, 4 and 8 get color 0xFFFFFF and
	 * other types get 0xFF000000; with no roomInfo the style keeps its defaults. The status starts
	 * as confirming.
	 */
	private ChatMessage buildMessage(String text,Session session) {
		ChatMessage message = new ChatMessage();
		
		HummerStyle style = new HummerStyle();
		if(roomInfo!=null) {
			switch(roomInfo.roomType){
				case 1:
				case 4:
				case 8:
					style.setColor(0xFFFFFF);
					break;
				default:
					style.setColor(0xFF000000);
					break;
			}
		}
		
		message.setSession(session);
		message.setStatus(ChatMessage.Status.confirming);
		HummerMessage hummer = HummerMessage.parseText(text);
		hummer.setStyle(style);
		message.setPayload(hummer);
		return message;
	}
	
	@Override
	public boolean verify(String text) {
		try {
			ChatMessage message = buildMessage(text,roomInfo.session);
			long uin = roomInfo.session.getUin();
			// Listeners see the message before it is sent, so the echo is already shown even when
			// writing or sending then throws.
			dispatchChat(4097, 0, message);
			
			// The header holds the sender uin, the anchor room id, the single byte 4 and a zero
			// value, with each number written using the true flag of IOUtils.
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			IOUtils.writeInt(output, uin, true);
			IOUtils.writeInt(output, roomInfo.anchorInfo.roomId, true);
			output.write(4);
			IOUtils.writeInt(output, 0L, true);
			byte[] buffer = output.toByteArray();
			
			// The reused stream then holds the body: a short length of the payload bytes, followed
			// by those bytes.
			output.reset();
			byte[] content = message.getPayload().toBytes();
			IOUtils.writeShort(output, content.length);
			output.write(content);
			content = output.toByteArray();
					
			proxy.sendCommand(buffer, content, 389, 1, this);
			
			// The counter and lastSyncTime change only after sendCommand returns; an IOException
			// skips both and returns false.
			sendCounter++;
			roomInfo.roomConfig.lastSyncTime = System.currentTimeMillis();
			return true;
		}
		catch(IOException e) {
			QTLog.printStackTrace(e);
		}
		
		return false;
	}
	
	private void dispatchChat(int command,int errorCode,Object object) {
		TypedPayload payload = new TypedPayload();
		payload.code = command;
		payload.kind = errorCode;
		payload.data = object;
		dispatch("onChat", payload);
	}

	@Override
	public boolean handleResponse(ProxyPacket packet) {
		// Returns true for the three handled command pairs and false for any other packet.
		if(packet.command==390 && packet.subCommand==32) {
			handleMessageList(packet);
		}
		else if(packet.command==390 && packet.subCommand==70) {
			handleBroadcast(packet);
		}
		else if(packet.command==389 && packet.subCommand==1) {
			handleAck(packet);
		}
		else {
			return false;
		}
		return true;
	}

	private void handleMessageList(ProxyPacket packet) {
		try {
			ByteArrayInputStream input = new ByteArrayInputStream(packet.payload);
			// The layout is the room id and a short count, then for each message the uin, a
			// one-byte nickname length and the nickname, a user type byte, the privilege, the
			// timestamp and a length-prefixed message body. A list for another room is dropped.
			long roomId = IOUtils.readInt(input, true);
			if(roomId!=roomInfo.anchorInfo.roomId)
				return;
			int count = IOUtils.readShort(input, true);
			for(int index=0;index<count;index++) {
				ChatMessage message = new ChatMessage();
				Session session = new Session();
				session.setUin(IOUtils.readInt(input, true));
				int nickLen = input.read();
				// A length of 0, or -1 at the end of the stream, leaves the nickname unset.
				if(nickLen>0) {
					byte[] nickname = new byte[nickLen];
					input.read(nickname);
					session.setNickname(new String(nickname));
				}
				session.setUserType(input.read());
				session.setUserPrivilege((int) IOUtils.readInt(input, true));
				message.setSession(session);
				message.setTimestamp(IOUtils.readInt(input, true));
			
				byte[] data = new byte[IOUtils.readShort(input)];
				input.read(data);
				HummerMessage payload = new HummerMessage();
				payload.fromBytes(data);
				message.setPayload(payload);
				
				if(session.getUin()==proxy.getUin()&&message.getCount()==1)
					session.setAuthorized(true);
					
				dispatchChat(4097, 1, message);
			}
		}
		catch (Exception e) {
			// A parse failure stops the rest of the list, while messages already dispatched stay
			// dispatched.
			QTLog.printStackTrace(e);
		}
	}
	
	private void handleAck(ProxyPacket packet) {
		
	}
	
	private void handleBroadcast(ProxyPacket packet) {
		try {
			ByteArrayInputStream input = new ByteArrayInputStream(packet.payload);
			// The payload is a short length followed by a PublicChatMsgBroadcast protobuf of that
			// size.
			byte[] data = new byte[IOUtils.readShort(input, true)];
			input.read(data);
			PublicChatMsgBroadcast broadcast = PublicChatMsgBroadcast.parseFrom(data);
			
			ChatMessage message = new ChatMessage();
			Session session = new Session();
			session.setUin(broadcast.getUin());
			session.setNickname(new String(broadcast.getNickName().toByteArray()));
			session.setUserType(broadcast.getUserType());
			message.setSession(session);
			
			MsgInfo msgInfo = MsgInfo.parseFrom(broadcast.getMsg());
			msgInfo.getHead();
			MsgBody body = msgInfo.getNewMsgBody();
			if(body.hasText()) {
				
				MsgText msgText = body.getText();
				TextHead head = msgText.getHead();
				HummerMessage payload = new HummerMessage();
				HummerStyle style = new HummerStyle();
				// Only fields present in the text head change the style, and the char set value is
				// stored as the alignment.
				if(head.hasColor())
					style.setColor(head.getColor());
				if(head.hasSize())
					style.setFontSize(head.getSize());
				if(head.hasFontName())
					style.setFontName(head.getFontName());
				if(head.hasCharSet())
					style.setAlignment(head.getCharSet());
				if(head.hasEffect())
					style.setDecoration(head.getEffect());
					
				payload.setStyle(style);
				int uFlags = 0;
				if(msgText.hasUFlags())
					uFlags = msgText.getUFlags();
				// Only flags 0 to 2 are parsed; other flags leave the payload without elements, so
				// nothing is dispatched.
				switch(uFlags) {
					case 0:
					case 1:
					case 2:
						byte[] text = msgText.getStr().toByteArray();
						String str = new String(text);
						int start = 0;
						int len = str.length();
						// split into plain text runs and "/:<index>:" face tokens
						while(start<len) {
							int end;
							// Example: "hi/:12:yo" gives the text "hi", face 12 and the text "yo".
							// A "/:" with no closing colon ends the scan with the rest kept as
							// text. A non-number between the colons throws, and the catch drops
							// the whole message.
							int pos = str.indexOf("/:",start);
							if(pos<0) {
								TextElement element = new TextElement();
								element.setText(str.substring(start));
								payload.addElement(element);
								break;
							}
							else if(pos>=start) {
								end = str.indexOf(":",pos+2);
								if(end>-1) {
									// An empty index, as in "/::", keeps the text up to the second
									// colon and restarts the scan at that colon.
									if(end-pos<=2) {
										TextElement element = new TextElement();
										element.setText(str.substring(start,end));
										payload.addElement(element);
										start = end;
										continue;
									}
									if(pos!=start) {
										TextElement element = new TextElement();
										element.setText(str.substring(start,pos));
										payload.addElement(element);
									}
									int faceIndex=Integer.parseInt(str.substring(pos+2,end));
									// A negative index adds no face but is still consumed, because
									// start moves past the closing colon.
									if(faceIndex>-1) {
										FaceElement face = new FaceElement();
										face.setIndex(faceIndex);
										payload.addElement(face);
									}
									start = end+1;
								}
								else {
									TextElement element = new TextElement();
									element.setText(str.substring(start));
									payload.addElement(element);
									break;
								}
							}
						}
						break;
					default:
						break;
				}
				// A message with no elements, such as one with an empty string, is not dispatched.
				if(payload.getElements().size()>0) {
					message.setPayload(payload);
					if(session.getUin()==proxy.getUin()&&message.getCount()==1)
						session.setAuthorized(true);
					dispatchChat(4097, 1, message);
				}
			}
		}
		catch (Exception e) {
			QTLog.printStackTrace(e);
		}
	}
}
