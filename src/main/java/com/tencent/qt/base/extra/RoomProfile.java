/*
 * Sends room queries over a shared proxy connection and decodes the replies, staying registered as
 * a listener on that connection until release. Replies enter through handleResponse, which routes
 * by command (381 for rooms, 392 for config) and then by sub-command to one decoder per reply
 * type. Room info, topology and role replies are posted to the notification center. Audio configs
 * are inflated, parsed and stored as channel services, and the room config is applied only to the
 * current room. Each request method builds a payload whose command pair matches one of these
 * decoders.
 */
package com.tencent.qt.base.extra;

import com.tencent.qt.base.ListenerDispatcher;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.channel.PacketHandler;
import com.tencent.qt.base.channel.ProxyPacket;
import com.tencent.qt.base.channel.ProxyServer;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.protocol.Packet;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.base.util.InflateUtils;
import com.tencent.qt.base.voice.AudioConfigParser;
import com.tencent.qt.base.voice.VoiceManager;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

public class RoomProfile extends ListenerDispatcher implements PacketHandler, RoomActionService {
	/**
	 * Shared connection used by every request method; release sets it to null.
	 */
	ProxyServer sender;
	
	public RoomProfile(ProxyServer sender) {
		this.sender = sender;
		// Registering here is what lets handleResponse receive replies; release undoes it.
		sender.addListener(this);
	}
	
	@Override
	public void release() {
		sender.removeListener(this);
		// After this the request methods would dereference a null sender, so none of them may be
		// called after release.
		this.sender = null;
	}
	
	@Override
	public boolean handleResponse(ProxyPacket packet) {
		// Returns false for any command other than 381 and 392, leaving the packet unclaimed.
		switch (packet.command) {
		case 381:
			return dispatchRoomMessage(packet);
		case 392:
			return handleConfig(packet);
		}
		return false;
	}
	
	private boolean handleConfig(ProxyPacket packet) {
		QTLog.v("SimpleRoomProfile", "onHandleConfig");
		switch (packet.subCommand) {
		case 3:
			handleGlobalAudioConfig(packet);
			return true;
		case 7:
			handleRoomAudioConfig(packet);
			return true;
		default:
			return false;
		}
	}
	
	private void handleGlobalAudioConfig(ProxyPacket packet) {
		QTLog.v("SimpleRoomProfile", "onQueryGlobalAudioConfig");
		AudioConfigParser current = (AudioConfigParser) ChannelHost.getInstance().getService("audio_config");
		/* already got global audio config */
		if (current != null) {
			/* don't update the global audio config */
			return;
		}
		
		// Payload layout is a result int, one ignored int, the inflated length, the compressed
		// length, then the compressed bytes.
		ByteArrayInputStream in = new ByteArrayInputStream(packet.payload);
		try {
			int result = (int) IOUtils.readInt(in);
			if (result != 0) {
				return;
			}
			
			/* unused field */
			IOUtils.readInt(in);
			long uncompressed = IOUtils.readInt(in);
			long srclen = IOUtils.readInt(in);
			// Rejects a compressed length that is zero or less, or larger than the bytes left; for
			// example, srclen 500 with 300 bytes available returns here.
			if (srclen <= 0 || srclen > in.available()) {
				return;
			}
			byte[] content = IOUtils.readBytes(in, (int) srclen);
			if (content == null || content.length == 0) {
				return;
			}
			
			byte[] dest = InflateUtils.inflateToBytes(content, 0, content.length);
			// The inflated size must equal the declared length exactly, otherwise the reply is
			// dropped and nothing is stored.
			if (dest == null || dest.length != uncompressed) {
				return;
			}
			
			AudioConfigParser audioConfig = new AudioConfigParser();
			try {
				audioConfig.parse(dest);
				QTLog.i("SimpleRoomProfile", "parse global AudioConfig successfully!");
				// The config is stored only after parse succeeds, so malformed XML leaves the
				// service unset and a later reply can still fill it.
				ChannelHost.getInstance().setService("audio_config", audioConfig);
			} catch (XmlPullParserException e) {
				QTLog.printStackTrace(e);
				return;
			}
		} catch (IOException e) {
		}
	}
	
	private void handleRoomAudioConfig(ProxyPacket packet) {
		QTLog.v("SimpleRoomProfile", "onQueryRoomAudioConfig");
		ByteArrayInputStream in = new ByteArrayInputStream(packet.payload);
		try {
			int result = (int) IOUtils.readInt(in);
			if (result != 0) {
				return;
			}
			
			/* unused fields */
			IOUtils.readInt(in);
			// Before the room id come the result, an ignored int, then 4 and 8 skipped bytes;
			// after the room id another ignored int comes before the same two lengths the global
			// handler reads.
			in.skip(4);
			in.skip(8);
			long roomId = IOUtils.readInt(in);
			IOUtils.readInt(in);
			long uncompressed = IOUtils.readInt(in);
			long srclen = IOUtils.readInt(in);
			if (srclen <= 0 || srclen > in.available()) {
				return;
			}
			byte[] content = IOUtils.readBytes(in, (int) srclen);
			if (content == null || content.length == 0) {
				return;
			}
			
			byte[] dest = InflateUtils.inflateToBytes(content, 0, content.length);
			if (dest == null || dest.length != uncompressed) {
				QTLog.w("SimpleRoomProfile", "uncompress bytes length != rawlen");
				return;
			}
			
			AudioConfigParser audioConfig = new AudioConfigParser();
			try {
				audioConfig.parse(dest);
				QTLog.i("SimpleRoomProfile", "parse room AudioConfig successfully!");
				
				RoomInfo roomInfo = (RoomInfo) ChannelHost.getInstance().getService("room_service");
				// Applied only when room_service describes the same anchor room; a config for
				// another room is parsed and discarded.
				if (roomInfo != null && roomInfo.anchorInfo.roomId == roomId) {
					roomInfo.audioConfig = audioConfig;
					
					VoiceManager voiceManager = (VoiceManager) ChannelHost.getInstance().getService(
							"voice_engine");
					if (voiceManager != null) {
						// The voice engine is told through requestRender only when the current
						// room's config was actually replaced.
						voiceManager.requestRender();
					}
				}
			} catch (XmlPullParserException e) {
				QTLog.printStackTrace(e);
			}
		} catch (IOException e) {
		}
	}
	
	public boolean dispatchRoomMessage(ProxyPacket packet) {
		// Sub-command 1 answers setRoomAttributes, 14 answers updateRoomWithFlag and 7 answers
		// deleteRoom; anything else is left unclaimed.
		switch (packet.subCommand) {
		case 1:
			handleRoomInfo(packet);
			return true;
		case 14:
			handleRoomTopo(packet);
			return true;
		case 7:
			handleAdminRight(packet);
			return true;
		default:
			return false;
		}
	}
	
	private void handleAdminRight(ProxyPacket packet) {
		ByteArrayInputStream in = new ByteArrayInputStream(packet.payload);
		// The first byte is the result; an empty payload gives -1 and takes the failure path.
		int result = in.read();
		RoomOnlineInfo onlineInfo = new RoomOnlineInfo();
		onlineInfo.result = result;
		try {
			if (result != 0) {
				String cause = IOUtils.readCString(in, "utf-8");
				QTLog.e("SimpleRoomProfile", "onGetAdminRight failed, cause: %s", cause);
				// On failure, listeners get an info object carrying only the result.
				NotificationCenter.getInstance().post(onlineInfo);
				return;
			}
			
			onlineInfo.roomId = IOUtils.readInt(in, true);
			// Each entry is a 4-byte user and a 1-byte role; a repeated user keeps the last role
			// read.
			int count = IOUtils.readShort(in, true);
			if (count > 0) {
				Map<Long, Integer> onlineCounts = new HashMap<Long, Integer>();
				for (int i = 0; i < count; i++) {
					long user = IOUtils.readInt(in, true);
					int role = in.read();
					// Stops early at a -1 value, which read() returns at end of stream, keeping
					// the entries read so far.
					if (user == -1 || role == -1) {
						break;
					}
					onlineCounts.put(user, role);
				}
				// Left null when the count is zero or negative.
				onlineInfo.onlineCounts = onlineCounts;
			}
			NotificationCenter.getInstance().post(onlineInfo);
		} catch (IOException e) {
			QTLog.printStackTrace(e);
		}
	}
	
	private void handleRoomTopo(ProxyPacket packet) {
		ByteArrayInputStream in = new ByteArrayInputStream(packet.payload);
		RoomTopoInfo topoInfo = new RoomTopoInfo();
		try {
			int result = in.read();
			topoInfo.result = result;
			// Results 1 and 3 are posted at once, with no room data.
			if (result == 1 || result == 3) {
				NotificationCenter.getInstance().post(topoInfo);
				return;
			}
			
			// Any other result is posted as 0, but the local result still decides whether the node
			// list is compressed.
			topoInfo.result = 0;
			topoInfo.roomId = IOUtils.readInt(in, true);
			topoInfo.parentRoomId = IOUtils.readInt(in, true);
			topoInfo.ownerId = IOUtils.readInt(in, true);
			int maxUsers = (int) IOUtils.readInt(in, true);
			topoInfo.maxUsers = maxUsers;
			
			// The node count is read before any decompression; for a result other than 0, such as
			// 2, the nodes follow uncompressed in the same stream.
			int count = IOUtils.readShort(in, true);
			/* 压缩的数据, 开始解压 */
			if (result == 0) {
				// srclen is only checked to be positive; the bytes actually inflated come from the
				// length-prefixed block read next.
				int srclen = (int) IOUtils.readInt(in, true);
				if (srclen <= 0) {
					QTLog.e("SimpleRoomProfile", "onGetRoomTopoInfo srclen(%d) invalid", srclen);
					// Failures on the compressed path return without posting, so listeners get no
					// reply for this packet.
					return;
				}
				
				byte[] payload = IOUtils.readWLenData(in, true);
				if (payload == null) {
					QTLog.e("SimpleRoomProfile", "onGetRoomTopoInfo zipped data is null");
					return;
				}
				
				payload = InflateUtils.inflateToBytes(payload, 0, payload.length);
				if (payload == null) {
					QTLog.e("SimpleRoomProfile", "onGetRoomTopoInfo uncompress data failed!");
					return;
				}
				in = new ByteArrayInputStream(payload);
			}
			
			if (count > 0) {
				List<RoomNode> nodes = new ArrayList<RoomNode>();
				for (int i = 0; i < count; i++) {
					long roomId;
					int propCount;
					roomId = IOUtils.readInt(in, true);
					propCount = in.read();
					// A -1 room id or a property count of zero or less ends the node list early.
					if (roomId == -1 || propCount <= 0) {
						break;
					}
					RoomNode node = new RoomNode();
					node.roomId = roomId;
					for (int j = 0; j < propCount; j++) {
						// Each property is a typed Packet; null or empty ones are skipped without
						// ending the loop.
						Packet p = Packet.parse(in, true);
						if (p == null) {
							continue;
						}
						if (p.getDataLength() == 0) {
							continue;
						}
						
						switch (p.type) {
						case 10:
							node.setFlags((int) p.getInteger());
							break;
						
						case 103:
							node.weight = p.getShort();
							break;
						case 102:
							node.timestamp = p.getInteger();
							// Priority is 1 when the type 102 value equals the owner id, otherwise
							// 2.
							if (node.timestamp == topoInfo.ownerId) {
								node.priority = 1;
							} else {
								node.priority = 2;
							}
							break;
						case 13:
							node.name = p.toString();
							break;
						}
					}
					// Nodes whose timestamp is still 0, because type 102 was missing or zero, are
					// logged and left out of the list.
					if (node.timestamp == 0) {
						QTLog.w("SimpleRoomProfile", "room %d has none parent room", roomId);
						continue;
					}
					nodes.add(node);
				}
				topoInfo.nodes = nodes;
			}
			NotificationCenter.getInstance().post(topoInfo);
		} catch (Exception e) {
			// Any exception, including one from a malformed property, is only logged and nothing
			// is posted.
			QTLog.printStackTrace(e);
		}
	}
	
	private void handleRoomInfo(ProxyPacket packet) {
		ByteArrayInputStream in = new ByteArrayInputStream(packet.payload);
		// This is the result byte; an empty payload gives -1, which falls to the non-zero branch.
		int result = in.read();
		Map<String, Object> roomInfo = new HashMap<String, Object>();
		roomInfo.put("result", result);
		try {
			if (result == 0) {
				// Uses the readInt overload without the extra flag, unlike the topology and role
				// parsers; the 4 bytes after it are skipped.
				roomInfo.put("RoomId", IOUtils.readInt(in));
				in.skip(4);
				
				// The property count is one byte; -1 at end of stream makes the loop run zero
				// times.
				int count = in.read();
				for (int i = 0; i < count; i++) {
					Packet p = Packet.parse(in, true);
					if (p != null) {
						QTLog.i("SimpleRoomProfile", "typeId = " + p.type);
						// Raw Packet objects are stored under fixed keys; unknown types are
						// dropped and a repeated type overwrites the earlier entry.
						switch (p.type) {
						case 13:
							roomInfo.put("Name", p);
							break;
						case 10:
							roomInfo.put("Flag", p);
							break;
						case 112:
							roomInfo.put("DefaultId", p);
							break;
						case 38:
							roomInfo.put("VoiceBan", p);
							break;
						case 114:
							roomInfo.put("Logo", p);
							break;
						case 36:
							roomInfo.put("TextBan", p);
							break;
						case 37:
							roomInfo.put("TextFrequency", p);
							break;
						case 32:
							roomInfo.put("Tourist_Ban", p);
							break;
						case 34:
							roomInfo.put("Tourist_VoiceBan", p);
							break;
						case 33:
							roomInfo.put("Tourist_TextBan", p);
							break;
						case 108:
							roomInfo.put("TextLenLimit", p);
							break;
						case 60:
							roomInfo.put("Interval", p);
							break;
						case 109:
							roomInfo.put("CodecAbility", p);
							break;
						case 43:
							roomInfo.put("SpeakDelayTime", p);
							break;
						case 143:
							roomInfo.put("Tourist_TicketBan", p);
							break;
						case 106:
							roomInfo.put("ShortId", p);
							break;
						default:
							break;
						}
					}
				}
				NotificationCenter.getInstance().post("RoomInfo", roomInfo);
			} else {
				// Only result 1 carries a cause string; other non-zero results post just the
				// result.
				if (result == 1) {
					String cause = IOUtils.readCString(in, "utf-8");
					if (cause != null) {
						roomInfo.put("cause", cause);
					}
				}
				NotificationCenter.getInstance().post("RoomInfo", roomInfo);
			}
		} catch (Exception e) {
			QTLog.printStackTrace(e);
			// Decoding errors reach listeners as result -1, together with any entries already
			// collected.
			roomInfo.put("result", -1);
			NotificationCenter.getInstance().post("RoomInfo", roomInfo);
		}
	}
	
	@Override
	public boolean setRoomAttributes(long roomId, int[] attributes) {
		// Payload is the room id, a zero int, a count byte, one byte per attribute id, then a 0
		// terminator; out.write keeps only the low 8 bits of each value.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			IOUtils.writeInt(out, roomId);
			IOUtils.writeInt(out, 0L);
			out.write(attributes.length);
			for (int i = 0; i < attributes.length; i++) {
				out.write(attributes[i]);
			}
			out.write(0);
			
			byte[] payload = out.toByteArray();
			out.close();
			// Sent as 381/1, whose reply is decoded by handleRoomInfo.
			return sender.send(payload, 381, 1, this);
		} catch (IOException e) {
			return false;
		}
	}
	
	@Override
	public boolean updateRoomWithFlag(long roomId, long parentRoomId, long timestamp, int flag) {
		// These ids are the property types handleRoomTopo reads: 10 flags, 13 name, 102 timestamp
		// and 103 weight.
		int[] attributes = { 10, 13, 102, 103 };
		
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			// Field order on the wire is parent id, timestamp, room id, flag, each written through
			// the flagged writeInt overload.
			IOUtils.writeInt(out, parentRoomId, true);
			IOUtils.writeInt(out, timestamp, true);
			IOUtils.writeInt(out, roomId, true);
			IOUtils.writeInt(out, flag, true);
			out.write(attributes.length);
			for (int i = 0; i < attributes.length; i++) {
				out.write(attributes[i]);
			}
			out.write(0);
			
			byte[] payload = out.toByteArray();
			// Sent as 381/14, whose reply is decoded by handleRoomTopo.
			return sender.send(payload, 381, 14, this);
		} catch (IOException e) {
			return false;
		}
	}
	
	@Override
	public boolean deleteRoom(long roomId) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			IOUtils.writeInt(out, roomId, true);
			out.write(0);
			byte[] payload = out.toByteArray();
			// Sent as 381/7, whose reply handleAdminRight decodes into per-user roles.
			return sender.send(payload, 381, 7, this);
		} catch (IOException e) {
			return false;
		}
	}
	
	@Override
	public boolean removeRoom(long roomId) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			IOUtils.writeInt(out, roomId);
			out.write(0);
			
			byte[] payload = out.toByteArray();
			out.close();
			// Sent as 392/3, whose reply is decoded by handleGlobalAudioConfig.
			return sender.send(payload, 392, 3, this);
		} catch (IOException e) {
			return false;
		}
	}

	@Override
	public boolean updateRoom(long roomId, long type, long receiver) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			IOUtils.writeInt(out, roomId);
			IOUtils.writeInt(out, 0L);
			// A zero int and eight zero bytes sit between the room id and the type field.
			IOUtils.writeNumber(out, 0L, 8, true);
			IOUtils.writeInt(out, type);
			IOUtils.writeInt(out, receiver);
			out.write(0);
			
			byte[] payload = out.toByteArray();
			out.close();
			// Sent as 392/7, whose reply handleRoomAudioConfig applies only to the current room.
			return sender.send(payload, 392, 7, this);
		} catch (IOException e) {
			return false;
		}
	}
}
