/*
 * Sends room-list requests over a shared ProxyServer and parses their replies, with itself passed
 * to each send as the handler. There are three requests: recommended room types as a protobuf
 * message (12545/6), a user's room list as a byte stream (381/11), and online counts for a batch
 * of rooms (380/7). Replies come in through handleResponse, which routes on command and then on
 * subcommand to a parser. The online counts and the room types go to the registered GiftListener
 * callbacks. Room lists are posted through NotificationCenter as RoomOnlineInfo objects. release
 * detaches from the sender and clears it, so it must be the last call.
 */
package com.tencent.qt.base.extra;

import com.tencent.qt.base.ListenerDispatcher;
import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.channel.ProxyPacket;
import com.tencent.qt.base.channel.ProxyServer;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.protocol.Packet;
import com.tencent.qt.base.protocol.proxy.ProtocolProxy;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomListProfile extends ListenerDispatcher<GiftListener> implements
        RoomListService {
    /**
     * Used by every request method and cleared by release, so no request may be made after
     * release.
     */
    ProxyServer sender;
    /**
     * Holds the most recent successful recommend-type reply; parseRecommendTypes refills this same
     * list in place and passes it to listeners.
     */
    List<RoomType> roomTypes=null;

    public RoomListProfile(ProxyServer sender) {
        this.sender = sender;
        // Registers with the sender here; release removes the registration.
        this.sender.addListener(this);
        roomTypes=new ArrayList<RoomListProfile.RoomType>();
    }

    @Override
    public void addListener(GiftListener l) {
        super.addListener(l);
    }

    @Override
    public void release() {
        sender.removeListener(this);
        sender = null;
        super.release();
    }

    @Override
    public boolean requestRecommendRoomTypes() {
        // The account is looked up by service name; its uin is narrowed to int for the protobuf
        // field.
        Account account = (Account) ChannelHost.getInstance().getService(
                "account_service");

        ProtocolProxy.SPullRecommendRoomTypeReq.Builder builder = ProtocolProxy.SPullRecommendRoomTypeReq.newBuilder();
        builder.setUin((int) account.getUserInfo().getUin());
        builder.setTimeStamp(0);

        ProtocolProxy.SPullRecommendRoomTypeReq req = builder.build();

        // Goes out as command 12545, subcommand 6; handleResponse routes the reply to
        // parseRecommendTypes.
        return sender.send(req.toByteArray(), 12545, 6, this);
    }

    @Override
    public boolean queryRooms(long uin, long version) {
        // These property tags are exactly the ones parseUserRoomList reads from the 381/11 reply
        // (13, 18, 81, 106, 114, 118).
        int[] propertys = { 106, 114, 13, 118, 81, 18 };

        // Payload layout: uin, version, one count byte, one byte per tag, then a terminating zero
        // byte; write(int) keeps only the low 8 bits, so each tag and the count must be below 256.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            IOUtils.writeInt(bos, uin);
            IOUtils.writeInt(bos, version);
            bos.write(propertys.length);
            for (int i = 0; i < propertys.length; i++) {
                bos.write(propertys[i]);
            }
            bos.write(0);
            byte[] data = bos.toByteArray();
            bos.close();
            // The reply returns as 381/11 and is handled by parseUserRoomList.
            return sender.send(data, 381, 11, this);
        } catch (IOException e) {

        }
        // Reached only when writing the payload throws; the exception is dropped and nothing is
        // sent.
        return false;
    }

    @Override
    public boolean batchQueryOnlineCount(List<RoomNode> rooms) {
        // An empty list returns false without sending anything.
        int size = rooms.size();
        if (size == 0)
            return false;

        boolean succ = false;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        try {
            // The room count is written as a single byte, the low 8 bits of size, and is followed
            // by one int per room id and a trailing zero byte.
            bos.write(size);

            for (int i = 0; i < size; i++) {
                IOUtils.writeInt(bos, rooms.get(i).roomId);
                QTLog.i("QTXRoomListProfile",
                        "batchqueryRoomOnlineCount index:%d roomid:%d", i, rooms
                                .get(i).roomId);
            }

            bos.write(0);
            byte[] data = bos.toByteArray();
            bos.close();
            // The reply returns as 380/7 and is handled by parseOnlineCounts.
            succ = sender.send(data, 380, 7, this);
        } catch (IOException e) {

        }

        return succ;
    }

    /**
     * Returns false for any command other than 380, 381 or 12545, and for subcommands that the
     * routing methods do not list.
     */
    @Override
    public boolean handleResponse(ProxyPacket packet) {
        boolean handled = false;
        switch (packet.command) {
        case 380:
            handled = dispatchBatchResponse(packet);
            break;
        case 381:
            handled = handleRoomListResponse(packet);
            break;
        case 12545:
            handled = handleRecommendTypes(packet);
            break;
        default:
            break;
        }

        return handled;
    }

    /**
     * Reply layout: a result byte, then either a C string with the error text or a count byte
     * followed by that many pairs of room id and online count. Listeners are called only on the
     * success path, including when parsing fails part way.
     */
    public boolean parseOnlineCounts(ProxyPacket packet) {
        boolean succ = false;
        ByteArrayInputStream bis = new ByteArrayInputStream(packet.payload);
        // An empty payload reads as -1, which is non-zero, so it takes the failure path.
        int result = bis.read();
        HashMap<Long, Long> counts = new HashMap<Long, Long>();

        try {
            if (result != 0) {
                String errorMsg = IOUtils.readCString(bis, "utf-8");
                if (errorMsg != null)
                    QTLog.i("QTXRoomListProfile",
                            "query onbatchqueryRoomOnlineCount fail, result = "
                                    + result);

                // A failed result returns false and no listener is told.
                return succ;
            }
            int count = bis.read();
            // A zero or missing count byte returns false without notifying listeners.
            if (count <= 0) {
                bis.close();
                return false;
            }
            while (count-- > 0) {
                Long room = IOUtils.readInt(bis);
                // A -1 room id or count ends the loop early; the pairs read before it are kept in
                // the map.
                if (room == -1)
                    break;

                long cnt = IOUtils.readInt(bis);
                if (cnt != -1)
                    counts.put(room, cnt);
                else
                    break;
            }
            bis.close();
        } catch (Exception e) {
            // After a parse exception, control still falls through to notify listeners with the
            // pairs read so far.
            QTLog.e("QTXRoomListProfile",
                    "parse onbatchqueryRoomOnlineCount exception");
        }

        // On this path result is always 0, and the map may be empty or partial.
        for (GiftListener l : listeners)
            l.onGiftCounts(result, counts);

        return true;

    }

    /**
     * Only subcommand 6 is handled under command 12545.
     */
    public boolean handleRecommendTypes(ProxyPacket packet) {
        boolean handled = false;
        switch (packet.subCommand) {
        case 6: {
            handled = parseRecommendTypes(packet);
            break;
        }
        default:
            break;
        }
        return handled;
    }

    /**
     * Command 380 carries two replies: subcommand 7 for online counts and subcommand 1 for a room
     * query.
     */
    public boolean dispatchBatchResponse(ProxyPacket packet) {
        boolean handled = false;
        switch (packet.subCommand) {
        case 7:
            handled = parseOnlineCounts(packet);
            break;
        case 1:
            handled = parseQueryRooms(packet);
            break;
        default:
            break;
        }

        return handled;
    }

    /**
     * Only subcommand 11 is handled under command 381.
     */
    public boolean handleRoomListResponse(ProxyPacket packet) {
        boolean handled = false;
        switch (packet.subCommand) {
        case 11:
            handled = parseUserRoomList(packet);
            break;
        default:
            break;
        }
        return handled;
    }

    /**
     * Reply layout: a result byte, a room id, one skipped byte, a short room count, then for each
     * room a property-count byte and that many tagged packets. A non-zero result posts a
     * RoomOnlineInfo that carries only the result and returns false.
     */
    public boolean parseQueryRooms(ProxyPacket packet) {
        boolean succ = false;
        ByteArrayInputStream bis = new ByteArrayInputStream(packet.payload);
        int result = bis.read();

        com.tencent.qt.base.room.RoomOnlineInfo up = new com.tencent.qt.base.room.RoomOnlineInfo();
        up.result = result;

        try {
            if (result != 0) {
                // The error text is read only when the result is 1; other non-zero codes are
                // posted without reading it.
                if (result == 1) {
                    String errorMsg = IOUtils.readCString(bis, "utf-8");
                    if (errorMsg != null)
                        QTLog.i("QTXRoomListProfile",
                                "query onResponseQueryRooms fail, result = 1");
                }
                NotificationCenter.getInstance().post(up);
                return succ;
            }
            up.roomId = IOUtils.readInt(bis);

            // skip one byte
            bis.read();
            up.count = IOUtils.readShort(bis);
            int count = up.count;
            List<RoomInfo> arrays = new ArrayList<RoomInfo>();
            // A count of zero or below leaves the list empty, and it is still posted.
            while (count-- > 0) {
                RoomInfo rm = new RoomInfo();
                int properties = bis.read();
                while (properties-- > 0) {
                    Packet p = Packet.parse(bis, true);
                    // A packet that cannot be parsed still uses up one of the property slots,
                    // because properties is decremented in the loop test.
                    if (p == null)
                        continue;
                    // Tags not listed here are read and ignored; the integer values are narrowed
                    // to int before they are stored.
                    switch (p.type) {
                    case 11:
                        rm.roomId = (int) p.getInteger();
                        break;
                    case 12:
                        rm.typeId = (int) p.getInteger();
                        break;
                    case 13:
                        rm.name = p.toString();
                        break;
                    case 106:
                        rm.level = (int) p.getInteger();
                        break;
                    case 114:
                        rm.onlineCount = (int) p.getInteger();
                        break;
                    case 152:
                        rm.coverId = (int) p.getInteger();
                        break;
                    case 153:
                        rm.rank = p.getUnsignedByte();
                        break;
                    }
                }
                arrays.add(rm);
            }
            up.members = arrays;
            // The info is posted only after every room parses; an exception part way posts
            // nothing, but the method still returns true.
            NotificationCenter.getInstance().post(up);
        } catch (Exception e) {
            QTLog.e("QTXRoomListProfile",
                    "parse queryrooms list info exception");
        }

        return true;

    }

    /**
     * Same layout as parseQueryRooms, with three differences: four bytes are skipped after the
     * room id, each room's id comes before its property count, and the tag set matches the one
     * queryRooms requests.
     */
    public boolean parseUserRoomList(ProxyPacket packet) {
        boolean succ = false;
        ByteArrayInputStream bis = new ByteArrayInputStream(packet.payload);
        int result = bis.read();
        com.tencent.qt.base.room.RoomOnlineInfo up = new com.tencent.qt.base.room.RoomOnlineInfo();
        up.result = result;

        try {
            if (result != 0) {
                if (result == 1) {
                    String errorMsg = IOUtils.readCString(bis, "utf-8");
                    if (errorMsg != null)
                        QTLog.i("QTXRoomListProfile",
                                "query userroomlist fail, result = 1");
                }
                NotificationCenter.getInstance().post(up);
                return succ;
            }

            up.roomId = IOUtils.readInt(bis);
            // skip four bytes
            bis.skip(4);
            up.count = IOUtils.readShort(bis);
            int count = up.count;
            List<RoomInfo> arrays = new ArrayList<RoomInfo>();

            while (count-- > 0) {
                RoomInfo room = new RoomInfo();
                room.roomId = IOUtils.readInt(bis);
                int properties = bis.read();
                while (properties-- > 0) {
                    Packet p = Packet.parse(bis, true);
                    if (p == null)
                        continue;
                    QTLog.i("QTXRoomListProfile", "typeId = " + p.type);

                    switch (p.type) {
                    case 13:
                        room.name = p.toString();
                        break;
                    case 18:
                        room.status = (int) p.getInteger();
                        break;
                    case 81:
                        room.categoryId = (int) p.getInteger();
                        break;
                    case 106:
                        // Level arrives as text; non-numeric text throws, and the catch below
                        // drops the whole reply without posting it.
                        room.level = Integer.parseInt(p.toString());
                        break;
                    case 114:
                        // Online count is read as a long here, while parseQueryRooms reads an
                        // integer and narrows it.
                        room.onlineCount = p.getLong();
                        break;
                    case 118:
                        room.subType = p.getUnsignedByte();
                        break;
                    }
                }
                arrays.add(room);
            }
            up.members = arrays;
            NotificationCenter.getInstance().post(up);
        } catch (Exception e) {
            QTLog.e("QTXRoomListProfile", "parse room list info exception");
        }
        return true;
    }

    /**
     * roomTypes is cleared on each successful reply, so it holds only that reply's entries.
     * Listeners get that list.
     */
    public boolean parseRecommendTypes(ProxyPacket packet) {
        try {
            ProtocolProxy.SPullRecommendRoomTypeRsp resp = ProtocolProxy.SPullRecommendRoomTypeRsp
                    .parseFrom(packet.payload);
            if (resp != null) {
                int ret = resp.getResult();
                // With a non-zero result the previous entries stay, and listeners still receive
                // them together with that result code.
                if (ret == 0) {
                    roomTypes.clear();
                    int count = resp.getTypeListCount();
                    for (int i = 0; i < count; i++) {
                        ProtocolProxy.TypeList data = resp.getTypeList(i);
                        RoomType room = new RoomType();
                        room.type = data.getDwType();
                        room.subType = data.getDwSubType();
                        room.name = data.getStrTypeName();
                        roomTypes.add(room);
                    }
                }
                for(GiftListener l:listeners)
                	l.onGiftList(ret,roomTypes);
            }
            return true;
        } catch (IOException e) {
        }
        // Also returns true when the payload fails to parse; in that case no listener is called.
        return true;
    }

    /**
     * Inner non-static class, so each instance is tied to the RoomListProfile that created it.
     */
    public class RoomType {
        public int type;
        public int subType;
        public String name;
    }

}
