// Stand-in for the mic-order (mic queue) service behind the app's proxy server (part of the stand-in
// servers, called from Proxy for command 391): each sub-room whose micmode (stubs/rooms.properties) is
// 2 keeps a queue in memory; its head has the mic for the room's mic time (the interval key, 300 s
// when it has none, as the room screen reads tag 60) and then leaves it. Requests, as
// MicOrderController writes them: list 391/6, join 391/1, leave 391/2, mic state 391/3 (tags 61
// locked, 64 mic held: neither is ever set here). The room's other members are told of a join
// (390/16), a leave or a member who left the room (390/17) and the end of the head's turn (390/20).
package stubs.server;

import com.tencent.qt.base.channel.ProxyPacket;
import com.tencent.qt.base.util.PacketWriter;
import com.tencent.qt.base.util.ProtoReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

class MicCommands {
    final Proxy proxy;
    /** The queue of each sub-room, head first. */
    final Map<Long, List<Proxy.Link>> queues = new HashMap<Long, List<Proxy.Link>>();
    /** The running turn of each sub-room's head, and when it began (ms). */
    final Map<Long, TimerTask> turns = new HashMap<Long, TimerTask>();
    final Map<Long, Long> since = new HashMap<Long, Long>();
    final Timer timer = new Timer("mic turns", true);

    MicCommands(Proxy proxy) {
        this.proxy = proxy;
    }

    /** The room's mic time in seconds. */
    int micTime(long room) {
        long time = proxy.number(room, "interval");
        return time == 0 ? 300 : (int) time;
    }

    synchronized List<Proxy.Link> queue(long room) {
        if (!queues.containsKey(room)) {
            queues.put(room, new ArrayList<Proxy.Link>());
        }
        return queues.get(room);
    }

    /** The reply to a 391 request, or null for another command. */
    synchronized byte[] answer(Proxy.Link link, ProxyPacket request) throws IOException {
        if (request.command != 391) {
            return null;
        }
        ProtoReader in = new ProtoReader(request.payload);
        int order = request.subCommand == 6 ? in.readInt() : 0;
        long room = in.readUInt();
        List<Proxy.Link> queue = queue(room);
        PacketWriter out = new PacketWriter();
        switch (request.subCommand) {
        case 6: // int order, u32 room -> u16 0, int order, int size, u32 room, u32 head's time left, int n, entries, the head's extra
            out.writeShort(0);
            out.writeInt(order);
            out.writeInt(queue.size());
            out.writeUInt(room);
            out.writeUInt(queue.isEmpty() ? 0 : Math.max(0, micTime(room) - (Servers.now() - since.get(room)) / 1000));
            out.writeInt(queue.size());
            for (int i = 0; i < queue.size(); i++) {
                out.writeUInt(queue.get(i).uin);
                out.write(tags(queue.get(i)));
                out.writeShort(i);
            }
            if (!queue.isEmpty()) {
                out.writeBytes(extra(queue.get(0), false));
            }
            break;
        case 1: // u32 room -> u16 result (1 not a queue room of the link, 2 queued already), u32 room, u16 position
            int result = room != link.subRoom || proxy.number(room, "micmode") != 2 ? 1 : queue.contains(link) ? 2 : 0;
            out.writeShort(result);
            if (result == 0) {
                out.writeUInt(room);
                out.writeShort(queue.size());
                queue.add(link);
                PacketWriter notice = new PacketWriter();
                notice.writeUInt(room);
                notice.writeUInt(link.uin);
                notice.writeShort(queue.size() - 1);
                notice.writeShort(0);
                notice.writeBytes(extra(link, true));
                tell(link, room, 16, notice.toByteArray());
                if (queue.size() == 1) {
                    turn(room);
                }
            }
            break;
        case 2: // u32 room -> u16 result (1 not queued), u32 room
            out.writeShort(queue.contains(link) ? 0 : 1);
            out.writeUInt(room);
            remove(link, room);
            break;
        case 3: { // u32 room, u16 n, n tags -> u16 0, u32 room, u16 n, the tags asked of 61 and 64 (1 byte: 0)
            List<Integer> asked = new ArrayList<Integer>();
            for (int n = in.readShort(); n > 0; n--) {
                int tag = in.readShort();
                if (tag == 61 || tag == 64) {
                    asked.add(tag);
                }
            }
            out.writeShort(0);
            out.writeUInt(room);
            out.writeShort(asked.size());
            for (int tag : asked) {
                ProfileCommands.tlv(out, tag, new byte[] {0});
            }
            break;
        }
        default:
            return null;
        }
        return out.toByteArray();
    }

    /** Takes link out of room's queue, telling the others (390/17); a head that leaves hands the mic on. */
    synchronized void remove(Proxy.Link link, long room) throws IOException {
        List<Proxy.Link> queue = queue(room);
        int at = queue.indexOf(link);
        if (at < 0) {
            return;
        }
        queue.remove(at);
        PacketWriter notice = new PacketWriter();
        notice.writeUInt(room);
        notice.writeUInt(link.uin);
        tell(link, room, 17, notice.toByteArray());
        if (at == 0) {
            turn(room);
        }
    }

    /** link leaves its room: out of its queue too. */
    void leave(Proxy.Link link) throws IOException {
        remove(link, link.subRoom);
    }

    /** Starts the turn of room's head, if any: after the mic time it leaves the queue and all are told (390/20). */
    synchronized void turn(final long room) {
        if (turns.containsKey(room)) {
            turns.remove(room).cancel();
        }
        if (queue(room).isEmpty()) {
            return;
        }
        since.put(room, Servers.now());
        TimerTask end = new TimerTask() {
            public void run() {
                synchronized (MicCommands.this) {
                    if (turns.get(room) != this || Servers.now() - since.get(room) < micTime(room) * 1000L) {
                        return;
                    }
                    List<Proxy.Link> queue = queue(room);
                    Proxy.Link head = queue.remove(0);
                    try {
                        PacketWriter notice = new PacketWriter();
                        notice.writeUInt(room);
                        notice.writeUInt(head.uin);
                        notice.writeUInt(queue.isEmpty() ? 0 : queue.get(0).uin);
                        notice.writeShort(queue.isEmpty() ? 0 : micTime(room));
                        if (!queue.isEmpty()) {
                            notice.writeBytes(extra(queue.get(0), false));
                        }
                        tell(null, room, 20, notice.toByteArray());
                    } catch (IOException e) {
                        // a member gone
                    }
                    turn(room);
                }
            }
        };
        turns.put(room, end);
        timer.schedule(end, 100, 100); // ends when the servers' clock has passed the mic time
    }

    /** 390/sub to room's members but from. */
    void tell(Proxy.Link from, long room, int sub, byte[] body) {
        for (Proxy.Link member : proxy.members(room)) {
            try {
                if (member != from) {
                    member.push(390, sub, body);
                }
            } catch (IOException e) {
                // that member's link is gone
            }
        }
    }

    /** A member's tags: u16 count, 1 nickname, 4 sex, 0 (u16 user type 0, u32 priority 0). */
    static byte[] tags(Proxy.Link member) throws IOException {
        PacketWriter out = new PacketWriter();
        out.writeShort(3);
        ProfileCommands.tlv(out, 1, member.nickname.getBytes("utf-8"));
        ProfileCommands.tlv(out, 4, new byte[] {(byte) member.sex});
        ProfileCommands.tlv(out, 0, new byte[6]);
        return out.toByteArray();
    }

    /** The extra block of an entry: u32 uin, then its tags (or none). */
    static byte[] extra(Proxy.Link member, boolean withTags) throws IOException {
        PacketWriter out = new PacketWriter();
        out.writeUInt(member.uin);
        out.write(withTags ? tags(member) : new byte[2]);
        return out.toByteArray();
    }
}
