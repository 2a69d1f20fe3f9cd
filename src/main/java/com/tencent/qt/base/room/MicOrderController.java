/*
 * Keeps a room's mic queue in step with the server. It sends command 391 requests over the proxy
 * connection. As that connection's listener, it parses 391 replies and 390 notifications into
 * micOrderList, the micOn and micLocked flags and micTime, then informs the MicOrderListeners.
 * Each handler changes state only for packets whose channel equals the room's roomId. A countdown
 * runs through TimerScheduler and LeftTimeTask and reports to one LeftTimeListener; switching the
 * mic on parks the count in savedLeftTime, and switching it off restarts from there. release()
 * must come last, since it cancels a pending query before nulling room and connection.
 */
package com.tencent.qt.base.room;

import android.util.Log;

import com.tencent.qt.base.ListenerDispatcher;
import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.account.Gender;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.channel.ProxyPacket;
import com.tencent.qt.base.channel.ProxyServer;
import com.tencent.qt.base.protocol.Packet;
import com.tencent.qt.base.util.PacketWriter;
import com.tencent.qt.base.util.ProtoReader;
import com.tencent.qt.base.util.TimerScheduler;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.account.AccountInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MicOrderController extends ListenerDispatcher<MicOrderService.MicOrderListener> implements MicOrderService {

    /**
     * Its anchorInfo.roomId is written into every request and compared with the channel of every
     * incoming packet; release sets it to null.
     */
    RoomInfo room;
    /**
     * All sends go through this connection; the constructor registers this controller on it so
     * that incoming packets reach handleResponse.
     */
    ProxyServer connection;
    /**
     * Ordered mic queue; isSelfOnMic treats index 0 as the user on the mic, and handlers insert,
     * move and remove entries by position. It becomes null after release.
     */
    List<MicOrderService.MicOrderItem> micOrderList;
    /**
     * Countdown value parked while the mic is on and used to restart the timer when it goes off;
     * -1 means nothing is saved, and startLeftTimer ignores that value.
     */
    int savedLeftTime;
    /**
     * Set from tag 64 of a mic state packet; while it is true the countdown is paused.
     */
    boolean micOn;
    /**
     * Set from tag 61 of a mic state packet.
     */
    boolean micLocked;
    /**
     * Set only from tag 60 in handleMicStateUpdate.
     */
    int micTime;
    /**
     * Single countdown listener, replaced on each setListener call; it receives every
     * remaining-time value.
     */
    LeftTimeListener listener;
    /**
     * Remaining countdown, decremented once per timer firing; stopLeftTimer resets it to -1.
     */
    int leftTime;
    /**
     * TimerScheduler id of the running countdown, or -1 when none is scheduled.
     */
    int timerId = -1;
    public final int STATE_IDLE = 0;
    public final int STATE_WAITING = 1;
    public final int STATE_ACTIVE = 2;
    public final int STATE_BUSY = 3;
    public final int STATE_CLOSED = 4;
    /**
     * True while a list query sent by queryMicOrderList is treated as outstanding; release cancels
     * it.
     */
    private boolean querying = false;


    /**
     * Starts with an empty queue and no saved countdown, and registers on the connection so that
     * handleResponse receives packets.
     */
    public MicOrderController(ProxyServer connection, RoomInfo room) {
        this.connection = connection;
        this.room = room;

        micOrderList = new ArrayList<MicOrderService.MicOrderItem>();
        savedLeftTime = -1;
        connection.addListener(this);

    }

    @Override
    public void release() {
        // Order matters here: cancelMicOrderQuery needs room and connection, so it runs before
        // they are nulled, and the countdown is cancelled before the queue is dropped.
        if (querying)
            cancelMicOrderQuery();

        stopLeftTimer();
        if (micOrderList != null) {
            micOrderList.clear();
            micOrderList = null;
        }

        if (connection != null) {
            connection.removeListener(this);
            connection = null;
        }

        if (room != null)
            room = null;

        super.release();
    }

    /**
     * Clears only the query and mic flags; the queue, the countdown values and any running timer
     * are left as they are.
     */
    public void reset() {
        querying = false;
        micOn = false;
        micLocked = false;
    }

    /**
     * Linear scan that returns the first entry with this uin, or null when none matches.
     */
    private MicOrderService.MicOrderItem findMicOrder(long uin) {
        MicOrderService.MicOrderItem micOrder;

        for (int i = 0; i < micOrderList.size(); ++i) {
            micOrder = micOrderList.get(i);
            if (micOrder.getUin() == uin)
                return micOrder;
        }

        return null;
    }

    /**
     * Sends subcommand 6 of command 391 with the order value and the room id; the reply with that
     * subcommand is parsed by handleMicOrderList. An IOException while building the packet is
     * swallowed, and the method then returns false.
     */
    public boolean sendMicOrderQuery(int order) {
        boolean sent = false;

        try {
            PacketWriter wt = new PacketWriter();
            wt.writeInt(order);
            wt.writeUInt(room.anchorInfo.roomId);
            wt.writeBytes(null);
            sent = connection.send(wt.toByteArray(), 391, 6, this);
        } catch (IOException e) {

        }

        return sent;
    }

    /**
     * Sends subcommand 1 of command 391 with the room id; replies with subcommand 1 are routed to
     * handleJoinMicOrder. It returns false without sending when room or connection is null, as
     * after release.
     */
    public boolean queryMicOrderList() {
        try {
            if (room != null && connection != null) {
                PacketWriter wt = new PacketWriter();
                wt.writeUInt(room.anchorInfo.roomId);
                wt.writeBytes(null);
                // querying mirrors whether the send succeeded, so a failed send leaves nothing for
                // release to cancel.
                querying = connection.send(wt.toByteArray(), 391, 1, this);
                return querying;
            }
        } catch (IOException e) {

        }

        return false;
    }

    /**
     * Sends subcommand 2 of command 391 for the room; replies with that subcommand go to
     * handleExitMicOrder.
     */
    public boolean cancelMicOrderQuery() {
        boolean result = false;

        try {
            result = false;
            if (room != null) {
                PacketWriter wt = new PacketWriter();
                wt.writeUInt(room.anchorInfo.roomId);
                wt.writeBytes(null);
                result = connection.send(wt.toByteArray(), 391, 2, this);

                // querying stays true only when the cancel could not be sent, so a later release
                // tries again.
                querying = !result;
            }
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    /**
     * Sends subcommand 3 of command 391 listing the values 64 and 61. Those are the tag types that
     * handleMicStateChange, the parser for subcommand 3 replies, reads into micOn and micLocked.
     */
    public boolean queryMicState() {
        boolean sent = false;

        try {
            int[] APPID = new int[]{64, 61};

            PacketWriter wt = new PacketWriter();
            wt.writeUInt(room.anchorInfo.roomId);
            // A short count comes before the values; here it is 2.
            wt.writeShort(APPID.length);
            for (int i = 0; i < APPID.length; i++)
                wt.writeShort(APPID[i]);
            wt.writeBytes(null);

            sent = connection.send(wt.toByteArray(), 391, 3, this);
        } catch (IOException e) {

        }
        return sent;
    }


    /**
     * Routes by command: every 391 handler first reads a result code and 390 handlers do not.
     * Returns true only when both command and subcommand have a handler, because every handler
     * returns true.
     */
    @Override
    public boolean handleResponse(ProxyPacket packet) {
        boolean handled = false;
        switch (packet.command) {
            case 391:
                handled = dispatchMicOrderPacket(packet);
                break;
            case 390:
                handled = dispatchMicStatePacket(packet);
                break;
            default:
                break;
        }
        return handled;
    }


    /**
     * Maps 391 subcommands 1, 2, 3 and 6 to their parsers; other subcommands return false.
     */
    public boolean dispatchMicOrderPacket(ProxyPacket packet) {
        boolean handled = false;
        switch (packet.subCommand) {
            case 1:
                handled = handleJoinMicOrder(packet);
                break;
            case 2:
                handled = handleExitMicOrder(packet);
                break;
            case 3:
                handled = handleMicStateChange(packet);
                break;
            case 6:
                handled = handleMicOrderList(packet);
                break;
            default:
                break;
        }
        return handled;
    }

    /**
     * Maps 390 subcommands 16 to 20 and 49 to their parsers; other subcommands return false.
     */
    public boolean dispatchMicStatePacket(ProxyPacket packet) {
        boolean handled = false;
        switch (packet.subCommand) {
            case 19:
                handled = handleMicOrderUpdate(packet);
                break;
            case 20:
                handled = handleMicOrderTimeout(packet);
                break;
            case 49:
                handled = handleMicOrderRefresh(packet);
                break;
            case 17:
                handled = handleExitMicOrderNotify(packet);
                break;
            case 18:
                handled = handleMicStateUpdate(packet);
                break;
            case 16:
                handled = handleMicOrderJoinNotify(packet);
                break;
            default:
                break;
        }
        return handled;
    }

    /**
     * 处理排麦列表
     */
    public boolean handleMicOrderList(ProxyPacket packet) {
        // Rebuilds the whole queue from a list reply. The reply holds a result code, two skipped
        // ints, the channel, the remaining time, an entry count, the entries and one decoration
        // blob. Any exception ends parsing silently and the method still returns true; the list
        // was already cleared, so it may hold only the entries parsed so far, and listeners are
        // not called.
        try {
            MicOrderService.MicOrderItem micOrder = null;
            ProtoReader r = new ProtoReader(packet.payload);
            // With a non-zero result code nothing is parsed and no listener is called.
            final int result = r.readShort();
            if (result == 0) {
                r.readInt();
                r.readInt();
                long channel = r.readUInt();

                if (channel == room.anchorInfo.roomId) {
                    // Read as an unsigned int and narrowed to int; it feeds the countdown after
                    // listeners are notified.
                    final int timeLeft = (int) r.readUInt();
                    int length = r.readInt();
                    int extraLen, len;
                    byte[] binaryExtraData;
                    // Cleared before parsing, so the reply replaces the queue rather than merging
                    // into it.
                    micOrderList.clear();
                    for (int num = 0; num < length; ++num) {
                        Packet pkt;
                        ProtoReader er = null;
                        micOrder = new MicOrderService.MicOrderItem();
                        micOrder.setUin(r.readUInt()); // uin
                        extraLen = r.readShort(); // tag count
                        if (extraLen > 0) {
                            for (len = 0; len < extraLen; ++len) {
                                pkt = r.readTag();
                                switch (pkt.type) {
                                    case 1:
                                        micOrder.setNickname(new String(pkt.data));
                                        break;
                                    case 4:
                                        micOrder.setGender(Gender.valueOf(pkt.getUnsignedByte()));
                                        break;
                                    case 5:
                                        micOrder.setLevel((int) pkt.getInteger());
                                        break;
                                    case 0:
                                        // Tag 0 is a nested record, a short user type followed by
                                        // an unsigned priority, read by a second reader over the
                                        // tag data.
                                        er = new ProtoReader(pkt.data);
                                        int usertype = er.readShort();
                                        micOrder.setUserType(usertype);
                                        QTLog.i("111", "tyctest mic userty=" + usertype + " uin=" + micOrder.getUin());
                                        int priority = (int) er.readUInt();
                                        micOrder.setPriority(priority);
                                        QTLog.i("111", "tyctest mic pri=" + priority + " uin=" + micOrder.getUin());
                                        break;
                                }
                            }
                        }
                        // Each entry ends with a short that is stored as its sequence.
                        micOrder.sequence = r.readShort();
                        micOrderList.add(micOrder);
                    }

                    // 解析 装扮
                    if (micOrderList.size() > 0) {
                        // Only one decoration blob follows the entries, and it applies to the
                        // entry whose uin it names; tags 9, 200 and 85 set car id, car url and
                        // position. The blob is read only when at least one entry was parsed.
                        binaryExtraData = r.readBytes();
                        ProtoReader reader = new ProtoReader(binaryExtraData);
                        // uin
                        long uin = reader.readUInt();
                        micOrder = findMicOrder(uin);
                        if (micOrder != null) {
                            final int tagCount = reader.readShort();
                            for (int i = 0; i < tagCount; ++i) {
                                Packet packet1 = reader.readTag();
                                switch (packet1.type) {
                                    case 9:
                                        micOrder.setCarId(packet1.getInteger());
                                        break;
                                    case 200:
                                        micOrder.setCarUrl(packet1.toString());
                                        break;
                                    case 85:
                                        micOrder.position = (int) packet1.getInteger();
                                        break;
                                }
                            }
                        }
                    }

                    // This loop variable shadows the listener field only inside the loop; the
                    // countdown code below uses the LeftTimeListener field.
                    for (MicOrderService.MicOrderListener listener : listeners)
                        listener.onQueryMicOrderList(result, micOrderList);

                    // 更新排麦时间
                    if (micOn) {
                        // While the mic is on the countdown stays paused: the new value goes into
                        // both savedLeftTime and leftTime and is pushed once to the
                        // LeftTimeListener, without starting a timer.
                        savedLeftTime = timeLeft;
                        leftTime = timeLeft;
                        if (listener != null)
                            listener.onLeftTimeClick(leftTime);
                    } else {
                        // startLeftTimer replaces any running countdown but ignores values of 0 or
                        // less, so a zero time leaves an existing timer running.
                        startLeftTimer(timeLeft);
                    }
                }
            }


        } catch (Exception e) {

        }
        return true;
    }

    /**
     * 是否在麦上
     */
    public boolean isSelfOnMic() {
        // Compares the head of the queue with the logged-in account's uin from the account
        // service; an empty or released queue counts as not on the mic.
        if (micOrderList != null && micOrderList.size() > 0) {
            MicOrderService.MicOrderItem micOrder = micOrderList.get(0);
            Account account = (Account) ChannelHost.getInstance().getService("account_service");
            if (micOrder.getUin() == account.getUserInfo().getUin())
                return true;
            return false;
        }
        return false;
    }

    /**
     * 处理下麦动作
     */
    public boolean handleExitMicOrder(ProxyPacket packet) {
        // Reply to a subcommand 2 request: on result 0 for this room, it removes the first entry
        // whose uin is the own account's.
        try {
            MicOrderService.MicOrderItem micOrder = null;
            Account account = (Account) ChannelHost.getInstance().getService("account_service");
            ProtoReader r = new ProtoReader(packet.payload);

            int result = r.readShort();
            if (result == 0) {
                long channel = r.readUInt();
                if (channel == room.anchorInfo.roomId) {
                    //删除自己的信息
                    Iterator<MicOrderService.MicOrderItem> it = micOrderList.iterator();
                    while (it.hasNext()) {
                        micOrder = (MicOrderService.MicOrderItem) it.next();
                        if (micOrder.getUin() == account.getUserInfo().getUin()) {
                            // The loop breaks right after removing through the list, so the
                            // iterator is never advanced after the change; advancing it could
                            // throw ConcurrentModificationException.
                            micOrderList.remove(micOrder);
                            break;
                        }
                    }
                }
            }

            // Listeners get the result code and the own uin here, even when the result is non-zero
            // or the channel differs.
            for (MicOrderService.MicOrderListener listener : listeners)
                listener.onExitMicOrderList(result, account.getUserInfo().getUin());

        } catch (IOException e) {

        }
        return true;
    }

    /**
     * 处理上麦动作
     */
    public boolean handleJoinMicOrder(ProxyPacket packet) {
        // Reply to a subcommand 1 request: on result 0 for this room, it builds an entry for the
        // logged-in account from its AccountInfo and the session's user type.
        try {
            MicOrderService.MicOrderItem micOrderItem = null;
            Account account = (Account) ChannelHost.getInstance().getService("account_service");
            AccountInfo accountInfo = account.getUserInfo();
            ProtoReader r = new ProtoReader(packet.payload);

            int result = r.readShort();

            if (result == 0) {
                long channel = r.readUInt();
                if (channel == room.anchorInfo.roomId) {
                    int position = r.readShort();
                    micOrderItem = new MicOrderItem();
                    micOrderItem.setUin(accountInfo.getUin());
                    micOrderItem.setGender(accountInfo.getGender());
                    micOrderItem.setCarUrl(accountInfo.getCarUrl());
                    micOrderItem.setCarId(accountInfo.getCarId());
                    micOrderItem.setNickname(accountInfo.getNickname());
                    micOrderItem.setUserType(room.session.getUserType());

                    // The entry is added only when the server position equals the current size,
                    // that is, at the end. With 3 entries, position 3 appends and position 2 adds
                    // nothing.
                    if (micOrderList.size() == position)
                        micOrderList.add(micOrderItem);
                }
            }
            // Listeners are always called; the item is null when the result is non-zero or the
            // channel differs, and it is passed even when it was not appended.
            for (MicOrderService.MicOrderListener listener : listeners)
                listener.onJoinMicOrderList(result, micOrderItem);
        } catch (IOException e) {

        }


        return true;
    }


    /**
     * 处理禁麦事件
     */
    public boolean handleMicStateChange(ProxyPacket packet) {
        // Reply carrying mic flags as tags after a result code and the channel: tag 61 sets
        // micLocked and reports code 2, and tag 64 sets micOn and reports code 1.
        try {
            ProtoReader r = new ProtoReader(packet.payload);
            Packet pkt;
            int result = r.readShort();
            if (result == 0) {
                long channel = r.readUInt();
                if (channel == room.anchorInfo.roomId) {
                    int count = r.readShort();
                    for (int i = 0; i < count; i++) {
                        pkt = r.readTag();
                        switch (pkt.type) {

                            case 61:
                                micLocked = pkt.getBoolean();
                                for (MicOrderService.MicOrderListener listener : listeners)
                                    listener.onMicStateChange(2);
                                break;

                            case 64:
                                // stopLeftTimer resets leftTime to -1, so the value is saved
                                // before stopping, and only on an off-to-on change so that a
                                // repeated on does not overwrite it. For example, with leftTime
                                // 42, mic on gives savedLeftTime 42 and stops the timer; mic off
                                // restarts the count at 42.
                                boolean wasOn = micOn;
                                micOn = pkt.getBoolean();
                                if (micOn) {
                                    if (!wasOn)
                                        savedLeftTime = leftTime;
                                    stopLeftTimer();
                                } else {
                                    // When nothing was saved (-1), startLeftTimer does nothing.
                                    startLeftTimer(savedLeftTime);
                                }
                                for (MicOrderService.MicOrderListener listener : listeners)
                                    listener.onMicStateChange(1);
                                break;
                        }
                    }
                }
            }

        } catch (IOException e) {

        }


        return true;
    }

    /**
     * 处理上麦通知
     */
    public boolean handleMicOrderJoinNotify(ProxyPacket packet) {
        // Notification that a user joined: the header's uin and tag count are read past, and the
        // entry's uin and details come only from the extra data blob.
        try {
            MicOrderService.MicOrderItem micOrder = new MicOrderService.MicOrderItem();
            ProtoReader r = new ProtoReader(packet.payload);
            long channel = r.readUInt();
            if (channel == room.anchorInfo.roomId) {
                r.readUInt(); //uin
                int position = r.readShort();
                r.readShort(); // tag count

                // 额外数据
                byte[] binaryExtraData = r.readBytes();
                // With an empty or missing blob, the entry keeps its default fields but is still
                // considered for appending.
                if (binaryExtraData != null && binaryExtraData.length > 0) {
                    ProtoReader reader = new ProtoReader(binaryExtraData);
                    // uin
                    long uin = reader.readUInt();
                    micOrder.setUin(uin);

                    final int tagCount = reader.readShort();
                    for (int i = 0; i < tagCount; ++i) {
                        Packet packet1 = reader.readTag();
                        switch (packet1.type) {
                            case 1:
                                micOrder.setNickname(packet1.toString());
                                break;
                            case 4:
                                micOrder.setGender(Gender.valueOf(packet1.getUnsignedByte()));
                                break;
                            case 9:
                                micOrder.setCarId(packet1.getInteger());
                                break;
                            case 200:
                                micOrder.setCarUrl(packet1.toString());
                                break;
                            case 0:
                                ProtoReader er = new ProtoReader(packet1.data);
                                int usertype = er.readShort();
                                micOrder.setUserType(usertype);
                                break;
                        }
                    }
                }
                // Appended only when position equals the current size, as in handleJoinMicOrder;
                // listeners get result 0 and the item either way.
                if (micOrderList.size() == position)
                    micOrderList.add(micOrder);
                for (MicOrderService.MicOrderListener listener : listeners)
                    listener.onJoinMicOrderList(0, micOrder);
            }
        } catch (IOException e) {

        }

        return true;
    }

    /**
     * Removes the first entry with the notified uin and calls listeners with result 0 even when no
     * entry matched; the break right after removal keeps the for-each from resuming on the changed
     * list.
     */
    public boolean handleExitMicOrderNotify(ProxyPacket packet) {
        try {
            ProtoReader r = new ProtoReader(packet.payload);
            long channel = r.readUInt();
            long uin;
            if (channel == room.anchorInfo.roomId) {
                uin = r.readUInt(); //uin
                for (MicOrderService.MicOrderItem micOrderItem : micOrderList) {
                    if (micOrderItem.getUin() == uin) {
                        micOrderList.remove(micOrderItem);
                        break;
                    }
                }
                for (MicOrderService.MicOrderListener listener : listeners)
                    listener.onExitMicOrderList(0, uin);
                return true;
            }
        } catch (IOException e) {

        }


        return true;

    }

    /**
     * Applies queue edits carried as tags and calls onMicOrderListChange after each edit that
     * runs. Tag 66 records a uin that enables appending from the trailing blob; 68 clears; 69, 70
     * and 72 move an entry; 67 removes one; 71 passes a manager time increment through. A break
     * inside a case leaves only the switch, so an edit whose uin is not found is skipped without
     * notification and the remaining tags are still processed.
     */
    public boolean handleMicOrderUpdate(ProxyPacket packet) {
        try {
            ProtoReader r = new ProtoReader(packet.payload);
            long channel = r.readUInt();
            if (channel == room.anchorInfo.roomId) {
                // The two unsigned ints before the tag count are read past.
                r.readUInt(); //uin
                r.readUInt();
                int TagCount = r.readShort();
                long uin = 0;
                for (int i = 0; i < TagCount; i++) {
                    Packet pkt = null;
                    pkt = r.readTag();
                    switch (pkt.type) {
                        case 66:
                            uin = pkt.getInteger();
                            break;
                        case 68:
                            micOrderList.clear();
                            for (MicOrderService.MicOrderListener listener : listeners) {
                                listener.onMicOrderListChange(micOrderList);
                            }
                            break;
                        case 69:
                            long targetUin = pkt.getUnsignedInteger();
                            int pos = 0;
                            for (pos = 0; pos < micOrderList.size(); pos++) {
                                if (micOrderList.get(pos).getUin() == targetUin)
                                    break;
                            }
                            if (pos >= micOrderList.size())
                                break;
                            // Moves the entry one place toward the head by swapping it with its
                            // predecessor; [A,B,C] with B gives [B,A,C]. An entry already at the
                            // head stays put, but listeners are still notified.
                            if (pos > 0) {
                                MicOrderItem remove = micOrderList.remove(pos);
                                micOrderList.add(pos - 1, remove);
                            }
                            for (MicOrderService.MicOrderListener listener : listeners) {
                                listener.onMicOrderListChange(micOrderList);
                            }
                            break;

                        case 70:
                            targetUin = pkt.getUnsignedInteger();
                            pos = 0;
                            for (pos = 0; pos < micOrderList.size(); pos++) {
                                if (micOrderList.get(pos).getUin() == targetUin)
                                    break;
                            }
                            // Moves the entry one place toward the tail; it is skipped without
                            // notification when the entry is last or missing, since a missing uin
                            // leaves pos equal to the size. [A,B,C] with B gives [A,C,B].
                            if (pos >= micOrderList.size() - 1)
                                break;
                            MicOrderItem remove = micOrderList.remove(pos);
                            micOrderList.add(pos + 1, remove);
                            for (MicOrderService.MicOrderListener listener : listeners) {
                                listener.onMicOrderListChange(micOrderList);
                            }
                            break;
                        case 72:
                            targetUin = pkt.getUnsignedInteger();

                            pos = 0;
                            for (pos = 0; pos < micOrderList.size(); pos++) {
                                if (micOrderList.get(pos).getUin() == targetUin)
                                    break;
                            }
                            if (pos >= micOrderList.size())
                                break;
                            // Places the entry directly behind the head: [A,B,C,D] with D gives
                            // [A,D,B,C]. With A, the old second entry becomes head, giving
                            // [B,A,C,D]; a one-entry list stays as it was.
                            remove = micOrderList.remove(pos);
                            if (micOrderList.size() > 0)
                                micOrderList.add(1, remove);
                            else
                                micOrderList.add(remove);
                            for (MicOrderService.MicOrderListener listener : listeners) {
                                listener.onMicOrderListChange(micOrderList);
                            }
                            break;
                        case 67:
                            targetUin = pkt.getUnsignedInteger();
                            pos = 0;
                            for (pos = 0; pos < micOrderList.size(); pos++) {
                                if (micOrderList.get(pos).getUin() == targetUin)
                                    break;
                            }
                            // Listeners are notified even when the uin was not in the queue.
                            if (pos < micOrderList.size()) {
                                micOrderList.remove(pos);
                            }
                            for (MicOrderService.MicOrderListener listener : listeners) {
                                listener.onMicOrderListChange(micOrderList);
                            }
                            break;
                        case 71:
                            for (MicOrderService.MicOrderListener listener : listeners) {
                                listener.onManagerMicTimeInc(pkt.getInteger());
                            }
                            break;
                    }
                }
                // A short after the tags is read past; the blob is read only when tag 66 supplied
                // a non-zero uin.
                r.readShort();
                if (uin != 0) {
                    byte[] binaryExtraData = r.readBytes();
                    if (binaryExtraData != null && binaryExtraData.length > 0) {
                        ProtoReader reader = new ProtoReader(binaryExtraData);
                        // The appended entry takes its uin from the blob, not from tag 66, and it
                        // is added at the end whether or not that uin is already queued.
                        MicOrderService.MicOrderItem micOrderItem = new MicOrderService.MicOrderItem();
                        // uin
                        micOrderItem.setUin(reader.readUInt());

                        final int tagCount = reader.readShort();
                        for (int j = 0; j < tagCount; ++j) {
                            Packet packet1 = reader.readTag();
                            switch (packet1.type) {
                                case 1:
                                    micOrderItem.setNickname(packet1.toString());
                                    break;
                                case 4:
                                    micOrderItem.setGender(Gender.valueOf(packet1.getUnsignedByte()));
                                    break;
                                case 9:
                                    micOrderItem.setCarId(packet1.getInteger());
                                    break;
                                case 200:
                                    micOrderItem.setCarUrl(packet1.toString());
                                    break;
                                case 0:
                                    ProtoReader er = new ProtoReader(packet1.data);
                                    int usertype = er.readShort();
                                    micOrderItem.setUserType(usertype);
                                    break;
                            }
                        }
                        micOrderList.add(micOrderItem);
                        for (MicOrderService.MicOrderListener listener : listeners)
                            listener.onMicOrderListChange(micOrderList);
                    }
                }
            }
        } catch (IOException e) {
        }
        return true;
    }

    /**
     * Notification form of handleMicStateChange, with no result code and one unsigned int skipped
     * after the channel. Tag 60 stores micTime and reports code 3. Tags 61 and 64 behave as in the
     * reply handler, including saving the countdown before the timer stops.
     */
    public boolean handleMicStateUpdate(ProxyPacket packet) {
        try {
            ProtoReader r = new ProtoReader(packet.payload);
            Packet pkt;
            long channel = r.readUInt();
            if (channel == room.anchorInfo.roomId) {
                r.readUInt();
                int count = r.readShort();
                for (int i = 0; i < count; ++i) {
                    pkt = r.readTag();
                    switch (pkt.type) {

                        case 61:
                            micLocked = pkt.getBoolean();
                            for (MicOrderService.MicOrderListener listener : listeners)
                                listener.onMicStateChange(2);
                            break;

                        case 64:
                            boolean wasOn = micOn;
                            micOn = pkt.getBoolean();
                            if (micOn) {
                                if (!wasOn)
                                    savedLeftTime = leftTime;
                                stopLeftTimer();
                            } else {
                                startLeftTimer(savedLeftTime);
                            }

                            for (MicOrderService.MicOrderListener listener : listeners)
                                listener.onMicStateChange(1);
                            break;
                        case 60:
                            micTime = (int) pkt.getInteger();
                            for (MicOrderService.MicOrderListener listener : listeners)
                                listener.onMicStateChange(3);
                            break;
                    }
                }
            }

        } catch (IOException e) {
        }

        return true;
    }

    /**
     * Handles the end of the head's turn: the head entry is removed so the second entry becomes
     * head, and listeners get the uin, topUin and leftTime read from the packet.
     */
    public boolean handleMicOrderTimeout(ProxyPacket packet) {
        try {
            long uin, topUin;
            ProtoReader r = new ProtoReader(packet.payload);
            long channel = r.readUInt();
            if (channel == room.anchorInfo.roomId) {
                uin = r.readUInt(); //uin
                topUin = r.readUInt();
                // This local shadows the field, so the running countdown is not changed here.
                int leftTime = r.readShort();
                // The decoration blob is read only when topUin matches the second entry, the one
                // about to become head; it updates that entry's uin, car id and car url.
                if (micOrderList.size() > 1 && topUin != 0 && topUin == micOrderList.get(1).getUin()) {
                    MicOrderItem micOrderItem = micOrderList.get(1);
                    // 额外数据
                    byte[] binaryExtraData = r.readBytes();
                    if (binaryExtraData != null && binaryExtraData.length > 0) {
                        ProtoReader reader = new ProtoReader(binaryExtraData);
                        // uin
                        long uin1 = reader.readUInt();
                        micOrderItem.setUin(uin1);

                        final int tagCount = reader.readShort();
                        for (int i = 0; i < tagCount; ++i) {
                            Packet packet1 = reader.readTag();
                            switch (packet1.type) {
                                case 9:
                                    micOrderItem.setCarId(packet1.getInteger());
                                    break;
                                case 200:
                                    micOrderItem.setCarUrl(packet1.toString());
                                    break;
                            }
                        }
                    }
                }
                // With an empty queue nothing is removed and listeners are not called.
                if (micOrderList.size() > 0) {
                    micOrderList.remove(0);
                    for (MicOrderService.MicOrderListener listener : listeners)
                        listener.onMicOrderTimeout(uin, topUin, leftTime);
                }
            }

        } catch (IOException e) {
        }


        return true;

    }

    /**
     * Replaces the queue from a full refresh notification. The header holds the uin of the entry
     * moving up, a skipped uint, the own seat number passed to listeners as myPos, a position, the
     * remaining time and a picture url. These are stored on riseUp, which becomes the first parsed
     * entry.
     */
    public boolean handleMicOrderRefresh(ProxyPacket packet) {
        try {
            ProtoReader r = new ProtoReader(packet.payload);
            long channel = r.readUInt();
            if (channel == room.anchorInfo.roomId) {
                int pktType = 0;
                Packet pkt;

                // 解释用户列表
                List<MicOrderService.MicOrderItem> micOrder_temp = new ArrayList<MicOrderService.MicOrderItem>();
                MicOrderService.MicOrderItem riseUp = new MicOrderService.MicOrderItem();
                long risedUin = r.readUInt(); // uin
                r.readUInt();
                long seq =  r.readUInt();     // 座次
                int myPos = (int)seq;
                long firstPosAction = r.readUInt();
                long timeLeft =  r.readUInt();// 剩余时间
                String picUrl = new String(r.readBytes());
                riseUp.position = (int) firstPosAction;
                riseUp.setUin(risedUin);
                riseUp.setCarUrl(picUrl);
                // The remaining time is also stored as riseUp's car id; a tag 9 in the first entry
                // overwrites it.
                riseUp.setCarId(timeLeft);
                int micusercount = r.readInt();
                for (int num = 0; num < micusercount; ++num) {
                    ProtoReader er = null;
                    MicOrderService.MicOrderItem micorderitem;
                    // The first entry reuses riseUp, so it keeps the header's position, and its
                    // car id and car url unless tags 9 or 200 replace them; its uin is always
                    // replaced by the one read next.
                    if (num == 0) {
                        micorderitem = riseUp;
                    } else {

                        micorderitem = new MicOrderService.MicOrderItem();
                    }
                    micorderitem.setUin(r.readUInt()); // uin
                    int tagcount = r.readShort();
                    for (int tag = 0; tag < tagcount; ++tag) {
                        pkt = r.readTag();
                        pktType = pkt.type;
                        switch (pktType) {
                            case 1:
                                micorderitem.setNickname(new String(pkt.data));
                            break;
                            case 5:
                                micorderitem.setLevel((int) pkt.getInteger());
                            break;
                            case 0:
                                er = new ProtoReader(pkt.data);
                                int usertype = er.readShort();
                                micorderitem.setUserType(usertype);
                            break;
                            case 4:
                                micorderitem.setGender(Gender.valueOf(pkt.getUnsignedByte()));
                            break;
                            case 9:
                                micorderitem.setCarId(pkt.getInteger());
                            break;
                            case 200:
                                micorderitem.setCarUrl(pkt.toString());
                            break;
                            default:
                                break;
                        }
                    }
                    // Each entry ends with a short that is read past.
                    r.readShort();
                    micOrder_temp.add(micorderitem);
                }
                // An empty refresh leaves the queue unchanged, but listeners are still notified.
                if (micOrder_temp.size() == 0) {

                } else if (micOrder_temp.size() > 20 && micOrderList.size() > 20) {

                    // When both lists exceed 20 entries, the first 20 slots come from the refresh,
                    // and later slots keep old entries whose uin is absent from the refresh.
                    // Refresh entries past index 19 are dropped. For example, with 30 old and 25
                    // new, the result is new[0..19] followed by those of old[20..29] not in the
                    // new list.
                    List<MicOrderService.MicOrderItem> micOrderTemp2 = new ArrayList<MicOrderService.MicOrderItem>();
                    for (int index = 0; index < micOrderList.size(); index++) {
                        if (index < 20) {
                            micOrderTemp2.add(micOrder_temp.get(index));
                        } else {
                            MicOrderService.MicOrderItem temp = micOrderList.get(index);
                            int indexCheck = -1;
                            for (int j = 0; j < micOrder_temp.size(); j++) {
                                MicOrderService.MicOrderItem temp2 = micOrder_temp.get(j);
                                if (temp.getUin() != temp2.getUin()) {
                                    continue;
                                } else {
                                    indexCheck = index;
                                    break;
                                }
                            }
                            if (indexCheck == -1) {
                                micOrderTemp2.add(temp);
                            }
                        }
                    }
                    micOrderList.clear();
                    micOrderList.addAll(micOrderTemp2);
                } else {
                    // Otherwise the refresh replaces the queue outright.
                    micOrderList.clear();
                    micOrderList.addAll(micOrder_temp);
                }

                for (MicOrderService.MicOrderListener listener : listeners)
                    listener.onMicOrderListRefresh(myPos, micOrderList,(int)timeLeft);
            }

        } catch (IOException e) {
        }
        return true;
    }

    /**
     * Cancels the scheduled countdown if one exists and always sets leftTime to -1, even when no
     * timer ran, so callers that need the value must read it first.
     */
    public void stopLeftTimer() {
        if (timerId != -1) {
            TimerScheduler.getInstance().cancel(timerId);
            timerId = -1;
        }
        leftTime = -1;
    }

    public boolean isLeftTimerRunning() {
        return timerId != -1;
    }

    /**
     * Starts a fresh countdown from the given value, which shadows the field; values of 0 or less
     * are ignored and leave any current timer alone. A running timer is stopped first, so only one
     * id is held at a time. The value and 1000L go to TimerScheduler together with a LeftTimeTask
     * that calls onTimerTick on each firing.
     */
    public void startLeftTimer(int leftTime) {
        if (leftTime > 0) {
            stopLeftTimer();

            this.leftTime = leftTime;
            timerId = TimerScheduler.getInstance().schedule(1000L, new LeftTimeTask(this), this.leftTime, 0L);
        }
    }


    /**
     * Receives each remaining-time value, from onTimerTick and from handleMicOrderList.
     */
    public interface LeftTimeListener {
        public void onLeftTimeClick(int leftTime);
    }

    public void setListener(LeftTimeListener listener) {
        this.listener = listener;
    }

    /**
     * Called by LeftTimeTask on each firing; it decrements leftTime and reports the new value. The
     * stop at zero sits inside the listener check, so the countdown is stopped here only when a
     * LeftTimeListener is set. Starting from 3, the listener sees 2, 1 and 0, and the timer is
     * then cancelled.
     */
    final void onTimerTick() {
        leftTime--;
        Log.e("in mic", "mLeftTime:" + leftTime);
        if (listener != null) {
            listener.onLeftTimeClick(leftTime);

            if (leftTime == 0) {
                stopLeftTimer();
            }
        }
    }

    public boolean isMicOn() {
        return micOn;
    }

    public boolean isMicLocked() {
        return micLocked;
    }

    public int getMicTime() {
        return micTime;
    }

    /**
     * Returns the live internal list, not a copy: callers see later edits, and the result is null
     * after release.
     */
    public List<MicOrderService.MicOrderItem> getMicOrderList() {
        return micOrderList;
    }

}
