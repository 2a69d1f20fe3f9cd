/*
 * Keeps a client's view of the current room in step with a proxy connection: it sends queries for
 * room settings, member pages and sub-room counts, and parses replies and server broadcasts into
 * the shared RoomInfo and RoomEventListener callbacks. handleResponse routes each packet by
 * command and subcommand to one private handler; replies return that handler's result, while
 * broadcasts under 0x186 are handled but return false. Most handlers compare the packet's room id
 * with anchorInfo.roomId and drop packets for other rooms. Join and quit broadcasts share
 * myRoomNum and roomNumDirty to decide when a room number is reported. The constructor registers
 * with the connection and release undoes that, so no request may be sent after release.
 */
package com.tencent.qt.base.room;

import com.tencent.qt.base.ListenerDispatcher;
import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.account.Gender;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.channel.ProxyPacket;
import com.tencent.qt.base.util.PacketWriter;
import com.tencent.qt.base.util.ProtoReader;
import com.tencent.qt.base.util.TimerScheduler;
import com.tencent.qt.base.voice.VoiceManager;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.IOUtils;
import com.tencent.qt.qtx.app.AppStateService;
import com.tencent.qt.qtx.account.AccountInfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Listeners added through ListenerDispatcher receive every callback fired here; replies reach this
 * object only through handleResponse.
 */
public class SimpleRoomStateProfile extends ListenerDispatcher<RoomEventListener> implements
        com.tencent.qt.base.channel.PacketHandler
{

    /**
     * Set in the constructor and nulled by release; every query method sends through it.
     */
    public com.tencent.qt.base.channel.ProxyServer connection;

    /**
     * Read by pullMembers and handlePullMemberResult, while the other handlers fetch
     * "room_service" again on each packet.
     */
    public RoomInfo roomService;

    /**
     * Last room number reported through onQueryMyRoomNum by a join or quit broadcast; starts at 0,
     * so in mode 1 the first number of 10 or more is reported.
     */
    public int myRoomNum;

    /**
     * While true, the next join or quit broadcast reports its room number however close it is;
     * reporting clears it.
     */
    public boolean roomNumDirty;

    private Runnable timerTask;

    private int timerId;

    public SimpleRoomStateProfile(com.tencent.qt.base.channel.ProxyServer connection,
            RoomInfo roomService)
    {
        this.connection = connection;
        // Registration is what makes the connection call handleResponse for incoming packets.
        this.connection.addListener(this);
        this.roomService = roomService;

        myRoomNum = 0;
        roomNumDirty = false;
        timerTask = new FlagSetterTask(this);
        timerId = TimerScheduler.getInstance().schedule(5000, timerTask, 99999999, 5000);
    }

    @Override
    public void release()
    {
        // The dispatcher is released before unregistering, after which the fields are nulled.
        super.release();
        connection.removeListener(this);
        connection = null;
        roomService = null;
    }

    @Override
    public boolean handleResponse(ProxyPacket packet)
    {
        switch (packet.command)
        {
            case 0x182:
                return handleRoomState(packet);
            case 0x183:
                if (packet.subCommand == 10)
                {
                    return handlePullMemberResult(packet);
                }
                else if (packet.subCommand == 11)
                {
                    return handleSubRoomsQuery(packet);
                }

                // Any other 0x183 subcommand ends in return false.
                break;

            case 0x186:
                // broadcasts are handled, but never reported as consumed
                if (packet.subCommand == 2)
                {
                    handleUserJoinRoom(packet);
                }
                else if (packet.subCommand == 3)
                {
                    handleUserQuitRoom(packet);
                }
                else if (packet.subCommand == 10)
                {
                    handleRoomStateBroadcast(packet);
                }
                // A separate if rather than else-if; since subCommand holds one value, at most one
                // broadcast handler runs per packet.
                if (packet.subCommand == 13)
                {
                    handleMemberState(packet);
                }

            // The 0x186 case has no break and falls into default, which only breaks.
            default:
                break;
        }

        // Unknown commands and all broadcasts end here; the broadcast handlers' return values are
        // discarded.
        return false;
    }

    public boolean queryRoomState(int appid)
    {
        // These six values are 30, 36, 37, 38, 43 and 143 in decimal, the same tag types
        // handleRoomState reads from the reply.
        int[] states = new int[6];
        states[0] = 0x1E;
        states[1] = 0x24;
        states[2] = 0x25;
        states[3] = 0x26;
        states[4] = 0x2B;
        states[5] = 0x8F;

        try
        {
            PacketWriter writer = new PacketWriter();
            int size = states.length;

            // Body is the appid as a long, the tag count, each tag, then writeList(null).
            writer.writeLong((long) appid);
            writer.write(size);

            for (int i = 0; i < states.length; i++)
            {
                writer.write(states[i]);
            }

            writer.writeList(null);

            // The reply comes back as command 0x182 and is routed to handleRoomState; an
            // IOException while writing makes this return false without sending.
            return connection.send(writer.toByteArray(), 0x182, 1, this);
        }
        catch (IOException e)
        {
        }
        return false;
    }

    /**
     * Returns true on every path, so a 0x182 reply is always consumed, even when it carries an
     * error or fails to parse.
     */
    private boolean handleRoomState(ProxyPacket packet)
    {
        QTLog.v("SimpleRoomStateProfile", "onQueryRoomState");
        ProtoReader reader = new ProtoReader(packet.payload);
        try
        {
            // A nonzero result byte is followed by an error message instead of room data.
            int result = reader.readByte();
            if (result != 0)
            {
                QTLog.e("SimpleRoomStateProfile", reader.readErrorMessage());
                return true;
            }

            long uin = reader.readUInt();
            int idx = reader.readByte();
            // A uin of -1 or a negative tag count is logged as a protocol error and nothing is
            // changed.
            if (uin == -1 || idx < 0)
            {
                QTLog.e("SimpleRoomStateProfile", "protocl error");
                return true;
            }

            RoomInfo info = (RoomInfo) ChannelHost.getInstance().getService("room_service");
            // A reply for a room other than the current anchor room is consumed without changing
            // roomConfig.
            if (uin != info.anchorInfo.roomId)
            {
                return true;
            }

            for (int i = 0; i < idx; i++)
            {
                com.tencent.qt.base.protocol.Packet pack = reader.readTag();
                // Null or empty tags are skipped but still count toward idx, so the loop reads
                // exactly idx tags.
                if (pack == null || pack.getDataLength() == 0)
                {
                    continue;
                }
                // Tag types other than these six are read and ignored.
                switch (pack.type)
                {
                    case 30:
                        info.roomConfig.micMode = pack.getUnsignedByte();
                        break;

                    case 36:
                        info.roomConfig.textBan = pack.getBoolean();
                        break;

                    case 37:
                        info.roomConfig.textFrequency = (int) pack.getInteger();
                        break;

                    case 38:
                        info.roomConfig.voiceBan = pack.getBoolean();
                        break;

                    case 43:
                        info.roomConfig.speakDelayTime = (int) pack.getInteger();
                        break;

                    case 143:
                        info.roomConfig.touristTicketBan = pack.getBoolean();
                        break;
                }

            }

            // Listeners get only the room mode, info.mode; the parsed values are in info.roomConfig.
            if (listeners != null)
            {
                // A copy: a listener may remove itself in onQueryRoomState, as ListenerDispatcher allows.
                Iterator<RoomEventListener> iter = new ArrayList<RoomEventListener>(listeners).iterator();
                while (iter.hasNext())
                {
                    iter.next().onQueryRoomState(info.mode);
                }
            }
        }
        catch (Exception e)
        {
            // An exception stops parsing, keeps any settings already written into roomConfig and
            // skips the listener calls.
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Layout: roomNum, 1, 0, byte 5, the user's uin and user type, byte 1, pullType, the current room id,
     * offset, then 0.
     */
    public boolean pullMembers(int roomNum, int pullType, int offset)
    {
        try
        {
            PacketWriter writer = new PacketWriter();
            writer.writeLong((long) roomNum);
            writer.write(1);
            writer.write(0);
            writer.writeByte(5);
            writer.writeUInt(roomService.session.getUin());
            writer.writeLong((long) roomService.session.getUserType());

            writer.writeByte(1);
            writer.writeByte(pullType);

            writer.writeUInt(roomService.anchorInfo.roomId);
            writer.writeLong((long) offset);
            writer.write(0);
            // Sent as 0x183 subcommand 10, so the reply is routed to handlePullMemberResult.
            return connection.send(writer.toByteArray(), 0x183, 10, this);
        }
        catch (IOException e)
        {
        }
        return false;
    }

    /**
     * Each entry of a successful reply is passed to every listener, and role-0 entries trigger
     * another pull; failures are reported once per listener with zero fields.
     */
    private boolean handlePullMemberResult(ProxyPacket packet)
    {
        PullMemberResult result = new PullMemberResult();
        // The returned code, the entry list and the server time are read from the parsed result.
        result.parse(packet.payload);
        if (result.result == 0)
        {
            Iterator<PullMemberResult.PullMemberEntry> iter = result.entries.iterator();
            while (iter.hasNext())
            {
                PullMemberResult.PullMemberEntry entry = iter.next();
                if (listeners != null)
                {
                    Iterator<RoomEventListener> iterListener = listeners.iterator();
                    while (iterListener.hasNext())
                    {
                        iterListener.next().onPullMemberResult(result.result, entry.status, entry.joinTime,
                                entry.role,
                                entry.accounts);
                    }
                }

                // Each role-0 entry sends its own request, so one reply with three such entries
                // sends three; each reply returns through this method, so the chain goes on until
                // a reply holds no role-0 entry.
                if (entry.role == 0)
                {
                    long shouldReget = result.serverTime;
                    // The follow-up request passes the current room id as pullMembers' first
                    // argument and reuses the entry's pullType and offset.
                    int gid = (int) roomService.anchorInfo.roomId;
                    pullMembers(gid, entry.status, entry.joinTime);
                }
            }
            return true;
        }
        else
        {
            if (listeners != null)
            {
                Iterator<RoomEventListener> iter = listeners.iterator();
                while (iter.hasNext())
                {
                    RoomEventListener listener = iter.next();
                    // On failure listeners receive the error code with zero status, time and role
                    // and null accounts.
                    listener.onPullMemberResult(result.result, 0, 0, 0, null);
                }
            }
        }
        // Both paths return true, so a 0x183/10 reply is always consumed.
        return true;
    }

    /**
     * Sends the anchor room id, the current room id and 0, each as a long, as 0x183 subcommand 11;
     * returns false without sending when "room_service" is missing.
     */
    public boolean querySubRooms()
    {
        PacketWriter writer = new PacketWriter();
        RoomInfo info = (RoomInfo) ChannelHost.getInstance().getService("room_service");
        if (info == null)
        {
            return false;
        }

        try
        {
            // The (int) cast keeps the low 32 bits and then sign-extends, so a room id of
            // 2147483648 is written as -2147483648.
            writer.writeLong((long) (int) info.anchorInfo.roomId);
            writer.writeLong((long) (int) info.roomInfo.roomId);
            writer.writeLong(0L);
            return connection.send(writer.toByteArray(), 0x183, 11, this);
        }
        catch (IOException e)
        {
            return false;
        }
    }

    /**
     * Builds a map with "count" and, when the count is positive, "members", and passes it to
     * onQuerySubRoomsOnlines only when the result byte is 0.
     */
    private boolean handleSubRoomsQuery(ProxyPacket packet)
    {
        ProtoReader reader = new ProtoReader(packet.payload);
        HashMap<String, Object> resultMap = new HashMap<String, Object>();
        RoomInfo info = (RoomInfo) ChannelHost.getInstance().getService("room_service");
        if (info == null)
        {
            // Returning false here, or on an IOException, makes handleResponse report the packet
            // as not consumed.
            return false;
        }

        long myUin = info.anchorInfo.roomId;
        try
        {
            int result = reader.readByte();
            if (result == 0)
            {
                int n = reader.readShort();
                // "count" holds the announced count even if fewer pairs are read below.
                resultMap.put("count", n);
                if (n > 0)
                {
                    List<RoomEventListener.RoomMemberRef> members = new ArrayList<RoomEventListener.RoomMemberRef>();
                    for (int i = 0; i < n; i++)
                    {
                        long uin = reader.readUInt();
                        long roomNum = reader.readUInt();
                        if (uin == -1 || roomNum == -1)
                        {
                            // A -1 in either field stops reading: with n = 3 and a -1 in the
                            // second pair, "members" holds one entry while "count" stays 3.
                            break;
                        }
                        // The entry matching anchorInfo.roomId is also reported through
                        // onQueryMyRoomNum before being added to the list.
                        if (myUin == uin)
                        {
                            if (listeners != null)
                            {
                                Iterator<RoomEventListener> iter = listeners.iterator();
                                while (iter.hasNext())
                                {
                                    iter.next().onQueryMyRoomNum((int) roomNum);
                                }
                            }
                        }
                        RoomEventListener.RoomMemberRef member = new RoomEventListener.RoomMemberRef();
                        member.uin = uin;
                        // The second value of each pair is stored in the member's type field.
                        member.type = (int) roomNum;
                        members.add(member);
                    }
                    resultMap.put("members", members);
                }

                if (listeners != null)
                {
                    Iterator<RoomEventListener> iter = listeners.iterator();
                    while (iter.hasNext())
                    {
                        iter.next().onQuerySubRoomsOnlines(result, resultMap);
                    }
                }
            }
            else
            {
                // A nonzero result is only logged; listeners are not called and the packet still
                // counts as consumed.
                QTLog.i("SimpleRoomStateProfile", "cause: " + reader.readErrorMessage());
            }
        }
        catch (IOException e)
        {
            return false;
        }
        return true;
    }

    /**
     * Parses a join broadcast for the anchor room, may report a new room number, and then passes
     * the member to every listener.
     */
    private boolean handleUserJoinRoom(ProxyPacket packet)
    {
        ProtoReader reader = new ProtoReader(packet.payload);
        RoomInfo info = (RoomInfo) ChannelHost.getInstance().getService("room_service");
        if (info == null)
        {
            return false;
        }

        try
        {
            long atid = info.anchorInfo.roomId;
            long tid = reader.readUInt();
            if (atid != tid)
            {
                return false;
            }

            AccountInfo member = new AccountInfo();

            // Fields are read in a fixed order: uin, user type, face id, nickname bytes, level, a
            // room id byte, then an optional nested block.
            member.setUin(reader.readUInt());
            member.setUserType(reader.readByte());
            member.setFaceId((int) reader.readUInt());
            byte name[] = reader.readBytes();
            if (name != null)
            {
                // new String(byte[]) decodes with the platform's default charset.
                member.setNickname(new String(name));
            }
            member.setLevel((int) reader.readUInt());
            // This byte is passed as both of the first two arguments of onUserJoinRoomEvent.
            int roomId = reader.readByte();
            byte[] compdata = reader.readBytes();
            boolean isFirstEntry = false;
            // Without the nested block, gender stays unset and no room number is reported.
            if (compdata != null && compdata.length > 0)
            {
                ProtoReader compreader = new ProtoReader(compdata);
                member.setGender(Gender.valueOf(compreader.readByte()));

                long roomNum = compreader.readUInt();
                // report the number unless it is close to the last known one and not marked dirty
                isFirstEntry = 1 == info.mode
                && (Math.abs(roomNum - myRoomNum) < 10 && !roomNumDirty) ? false : true;
                // Example: mode 1, myRoomNum 100, roomNumDirty false. A roomNum of 105 is not
                // reported. A roomNum of 110 differs by 10, so it is reported and becomes
                // myRoomNum. With any mode other than 1, the number is always reported.
                if (isFirstEntry)
                {
                    // Storing the number in myRoomNum makes later broadcasts within 10 of it
                    // silent in mode 1 until roomNumDirty is set again.
                    roomNumDirty = false;
                    // The truncated number is also written into the shared RoomInfo.
                    info.roomInfo.roomNum = (int) roomNum;
                    myRoomNum = (int) roomNum;
                    if (listeners != null)
                    {
                        Iterator<RoomEventListener> iter = listeners.iterator();
                        while (iter.hasNext())
                        {
                            iter.next().onQueryMyRoomNum((int) roomNum);
                        }
                    }
                }
            }

            if (listeners != null)
            {
                Iterator<RoomEventListener> iter = listeners.iterator();
                while (iter.hasNext())
                {
                    // Listeners hear of the join even when the room number was not reported.
                    iter.next().onUserJoinRoomEvent(roomId, roomId, member);
                }
            }

        }
        catch (IOException e)
        {
            return false;
        }
        return true;
    }

    /**
     * Same flow as handleUserJoinRoom with fewer fields: no nickname or level, and the nested
     * block holds only the room number, not the gender.
     */
    private boolean handleUserQuitRoom(ProxyPacket packet)
    {
        ProtoReader reader = new ProtoReader(packet.payload);
        RoomInfo info = (RoomInfo) ChannelHost.getInstance().getService("room_service");
        if (info == null)
        {
            return false;
        }

        try
        {
            long atid = info.anchorInfo.roomId;
            long tid = reader.readUInt();
            if (atid != tid)
            {
                return false;
            }

            AccountInfo member = new AccountInfo();

            member.setUin(reader.readUInt());
            member.setUserType(reader.readByte());
            member.setFaceId((int) reader.readUInt());
            int roomId = reader.readByte();
            byte[] compdata = reader.readBytes();
            boolean isFirstEntry = false;
            if (compdata != null && compdata.length > 0)
            {
                ProtoReader compreader = new ProtoReader(compdata);
                long roomNum = compreader.readUInt();
                // Shares myRoomNum with join broadcasts: in mode 1, after a join reports 50, a
                // quit carrying 52 is not reported.
                isFirstEntry = 1 == info.mode
                && (Math.abs(roomNum - myRoomNum) < 10 && !roomNumDirty) ? false : true;
                if (isFirstEntry)
                {
                    roomNumDirty = false;
                    info.roomInfo.roomNum = (int) roomNum;
                    myRoomNum = (int) roomNum;
                    if (listeners != null)
                    {
                        Iterator<RoomEventListener> iter = listeners.iterator();
                        while (iter.hasNext())
                        {
                            iter.next().onQueryMyRoomNum((int) roomNum);
                        }
                    }
                }
            }

            if (listeners != null)
            {
                Iterator<RoomEventListener> iter = listeners.iterator();
                while (iter.hasNext())
                {
                    iter.next().onUserQuitRoomEvent(roomId, roomId, member);
                }
            }

        }
        catch (IOException e)
        {
            return false;
        }
        return true;
    }

    /**
     * Reads the room id from a raw stream after a fixed header, applies up to four room settings
     * and notifies listeners with info.mode.
     */
    private boolean handleRoomStateBroadcast(ProxyPacket packet)
    {
        try
        {
            ByteArrayInputStream stream = new ByteArrayInputStream(packet.payload);
            // skip the header fields that precede the room id
            stream.skip(4);
            stream.skip(4);
            stream.skip(1);
            stream.skip(4);

            // This value is compared with anchorInfo.roomId below.
            long tuid = IOUtils.readInt(stream, true);
            // The room service is fetched from AppStateService here, while the other handlers use
            // ChannelHost.
            RoomInfo info = (RoomInfo) AppStateService.getInstance().getService("room_service");
            if (info == null)
            {
                return false;
            }

            if (tuid != info.anchorInfo.roomId)
            {
                return false;
            }

            // read() returns -1 at the end of the stream, so an empty remainder runs the loop zero
            // times.
            int count = stream.read();
            for (int i = 0; i < count; i++)
            {
                com.tencent.qt.base.protocol.Packet pack = com.tencent.qt.base.protocol.Packet
                        .parse(stream, true);
                if (pack == null)
                {
                    continue;
                }

                switch (pack.type)
                {
                    case 30:
                        // Whenever a type-30 tag arrives and the voice engine is present, the mic
                        // is disabled and micOpen cleared, even if the mode value is unchanged.
                        int newMode = pack.getUnsignedByte();

                        VoiceManager vm = (VoiceManager) ChannelHost.getInstance().getService(
                                "voice_engine");
                        if (vm != null)
                        {
                            vm.disableMic();
                            info.roomConfig.micOpen = false;
                        }

                        // micMode is updated whether or not the voice engine was found.
                        info.roomConfig.micMode = newMode;
                        break;

                    case 36:
                        info.roomConfig.textBan = pack.getBoolean();
                        break;

                    case 37:
                        info.roomConfig.textFrequency = (int) pack.getInteger();
                        break;

                    // Types 38 and 143, which handleRoomState reads, are ignored in this
                    // broadcast.
                    case 43:
                        info.roomConfig.speakDelayTime = (int) pack.getInteger();
                        break;
                }
            }

            if (listeners != null)
            {
                // Listeners are iterated over a copy, as in handleRoomState.
                Iterator<RoomEventListener> it = new ArrayList<RoomEventListener>(listeners).iterator();
                while (it.hasNext())
                {
                    it.next().onQueryRoomState(info.mode);
                }
            }

        }
        catch (Exception e)
        {
            // Any exception returns false and skips the listener calls, but settings already
            // applied remain in roomConfig.
            return false;
        }
        return true;
    }

    /**
     * Applies flag tags 51 to 53 to roomConfig, but only when the broadcast concerns the anchor
     * room and names the logged-in account's uin.
     */
    private boolean handleMemberState(ProxyPacket packet)
    {
        QTLog.v("SimpleRoomStateProfile", "onBroadcastMemberState");
        ProtoReader reader = new ProtoReader(packet.payload);
        RoomInfo info = (RoomInfo) ChannelHost.getInstance().getService("room_service");
        Account account = (Account) ChannelHost.getInstance().getService("account_service");

        if (info == null || account == null)
        {
            return false;
        }

        try
        {
            long tid = info.anchorInfo.roomId;
            if (tid != reader.readUInt())
            {
                return false;
            }

            // Three fields that precede the member uin are read and discarded to reach it.
            reader.readUInt();
            reader.readByte();
            reader.readUInt();
            long uin = reader.readUInt();
            long self = account.getUserInfo().getUin();
            // Broadcasts about other members are consumed without reading their tags.
            if (uin == self)
            {
                int idx = reader.readByte();
                for (int i = 0; i < idx; i++)
                {
                    com.tencent.qt.base.protocol.Packet pack = reader.readTag();
                    // Null or empty tags are skipped but still count toward idx.
                    if (pack == null || pack.getDataLength() == 0)
                    {
                        continue;
                    }
                    switch (pack.type)
                    {
                        case 51:
                            info.roomConfig.tag51Flag = pack.getBoolean();
                            break;

                        case 52:
                            info.roomConfig.tag52Flag = pack.getBoolean();
                            break;

                        case 53:
                            info.roomConfig.tag53Flag = pack.getBoolean();

                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Returns true after parse errors too; false only when a service is missing or the room
        // does not match.
        return true;
    }

}
