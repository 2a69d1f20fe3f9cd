// Stand-in for the room-tree services behind the app's proxy server (part of the stand-in servers,
// called from Proxy), as the topology screen (RoomTopoActivity) asks them: the sub-rooms of a main
// room 381/14 (those of stubs/rooms.properties whose parent it is, in one zlib-packed round), the
// asker's role in the room 381/7 (0, the user type every join reply gives) and the online counts of
// rooms 380/7 (the links in each room now); the online counts of a main room's sub-rooms in the form
// of 0x183/11, which the proxy tells a member after its room or member queries.
package stubs.server;

import com.tencent.qt.base.channel.ProxyPacket;
import com.tencent.qt.base.util.PacketWriter;
import com.tencent.qt.base.util.ProtoReader;

import java.io.IOException;
import java.util.TreeSet;
import java.util.zip.DeflaterOutputStream;

class TopoCommands {
    final Proxy proxy;

    TopoCommands(Proxy proxy) {
        this.proxy = proxy;
    }

    byte[] answer(Proxy.Link link, ProxyPacket request) throws IOException {
        ProtoReader in = new ProtoReader(request.payload);
        PacketWriter out = new PacketWriter();
        switch (request.command << 8 | request.subCommand) {
        case 381 << 8 | 14: { // u32 from, u32 cursor, u32 main room, u32 flag, u8 n, n tags, 0 -> u8 0, u32 main, u32 next (0: no more), u32 owner, u32 max users, u16 n, u32 size, zlib of n x (u32 room, u8 k, k TLVs)
            in.readUInt();
            in.readUInt();
            long main = in.readUInt();
            TreeSet<Long> subs = subRooms(main);
            PacketWriter nodes = new PacketWriter();
            for (long sub : subs) {
                nodes.writeUInt(sub);
                nodes.writeByte(3);
                ProfileCommands.tlv(nodes, 13, proxy.room(sub, "name").getBytes("utf-8"));
                ProfileCommands.tlv(nodes, 102, ProfileCommands.number(main, 4));
                ProfileCommands.tlv(nodes, 10, ProfileCommands.number(proxy.number(sub, "flag"), 4));
            }
            java.io.ByteArrayOutputStream packed = new java.io.ByteArrayOutputStream();
            DeflaterOutputStream zip = new DeflaterOutputStream(packed);
            zip.write(nodes.toByteArray());
            zip.close();
            out.writeByte(0);
            out.writeUInt(main);
            out.writeUInt(0);
            out.writeUInt(main);
            out.writeUInt(0);
            out.writeShort(subs.size());
            out.writeUInt(nodes.toByteArray().length);
            out.writeBytes(packed.toByteArray());
            break;
        }
        case 381 << 8 | 7: // u32 room, 0 -> u8 0, u32 room, u16 n, n x (u32 room, u8 role)
            long room = in.readUInt();
            out.writeByte(0);
            out.writeUInt(room);
            out.writeShort(1);
            out.writeUInt(room);
            out.writeByte(0);
            break;
        case 380 << 8 | 7: { // u8 n, n x u32 room, 0 -> u8 0, u8 n, n x (u32 room, u32 online)
            int n = in.readByte();
            out.writeByte(0);
            out.writeByte(n);
            for (int i = 0; i < n; i++) {
                long id = in.readUInt();
                out.writeUInt(id);
                out.writeUInt(proxy.members(id).size());
            }
            break;
        }
        default:
            return null;
        }
        return out.toByteArray();
    }

    /** The rooms of stubs/rooms.properties whose parent is main. */
    TreeSet<Long> subRooms(long main) {
        TreeSet<Long> subs = new TreeSet<Long>();
        for (String name : proxy.servers.rooms.stringPropertyNames()) {
            if (name.endsWith(".parent") && proxy.servers.rooms.getProperty(name).trim().equals(String.valueOf(main))) {
                subs.add(Long.parseLong(name.substring(0, name.indexOf('.'))));
            }
        }
        return subs;
    }

    /** 0x183/11 as SimpleRoomStateProfile reads it (u8 0, u16 n, n x (u32 room, u32 online)): the online counts of main's sub-rooms. */
    byte[] onlines(long main) throws IOException {
        TreeSet<Long> subs = subRooms(main);
        PacketWriter out = new PacketWriter();
        out.writeByte(0);
        out.writeShort(subs.size());
        for (long sub : subs) {
            out.writeUInt(sub);
            out.writeUInt(proxy.members(sub).size());
        }
        return out.toByteArray();
    }
}
