/*
 * Round-trips messages from several generated outer classes through each message's own parser. The
 * classes cover gifts, profile, fans level, anchor online, balance and video state.
 * assertRoundTrip then checks equality and one field line in the printed text.
 */
package com.tencent.qt.base.protocol.pb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.Message;

import org.junit.Test;

/**
 * Each message must parse back equal, and its reflective toString must show its fields: that fails
 * when a descriptor assigner binds a table to a message of another shape.
 */
public class GeneratedMessagesTest {

    private static void assertRoundTrip(Message m, String expectedText) throws Exception {
        // getParserForType lets one helper parse any message type without naming its class.
        Message back = m.getParserForType().parseFrom(m.toByteArray());
        assertEquals(m, back);
        // The printed text is also the failure message, so a wrong binding shows the fields that
        // were actually printed.
        assertTrue(back.toString(), back.toString().contains(expectedText));
    }

    @Test
    public void giftMessagesRoundTrip() throws Exception {
        // gift_num: 2 only appears if the field named gift_num holds the 2 passed to setGiftNum.
        assertRoundTrip(PayGiftSvr.GivePayGiftReq.newBuilder().setUin(10001L).setRoomId(7).setSubRoomId(8)
                .setType(0).setGiftId(3).setGiftNum(2).setSource(3).setUserName(ByteString.copyFromUtf8("me"))
                .build(), "gift_num: 2");
        assertRoundTrip(PayGiftSvr.GivePayGiftRsp.newBuilder().setResult(0).setUin(10001L).setRoomId(7)
                .setSubRoomId(8).setBalance(95).build(), "balance: 95");
    }

    @Test
    public void messagesOfEachWrittenOuterClassRoundTrip() throws Exception {
        assertRoundTrip(ProfileSvrProtocol.BtFetchFansHouseInfoRsp.newBuilder().setResult(0)
                .addFansHouseInfoList(ProfileSvrProtocol.FansHouseOwnerInfo.newBuilder().setUin(42L)
                        .setUserNick("owner").setUserLogUrl("http://a/b")).build(), "user_nick: \"owner\"");
        // The nested request is filled through getGetIntimacyReqBuilder, which marks it as set on
        // the outer builder, so build includes it.
        FansLevelProtos.FansLevelExProto.Builder fans = FansLevelProtos.FansLevelExProto.newBuilder().setSubcmd(7);
        fans.getGetIntimacyReqBuilder().setAnchorUin(5L).setTaskId(9);
        assertRoundTrip(fans.build(), "task_id: 9");
        // A repeated nested message, so the check reaches a field inside a list element.
        assertRoundTrip(Protocol_0x3300_AnchorOnline.GetOnlineAnchorRsp.newBuilder().setResult(0)
                .addAnchorList(Protocol_0x3300_AnchorOnline.AnchorInfo.newBuilder().setUin(3).setMainRoomId(100)
                        .setSubRoomId(101)).build(), "sub_room_id: 101");
        assertRoundTrip(TDianProtos.GetBalanceRsp.newBuilder().setResult(0)
                .setUserId(ByteString.copyFromUtf8("10001")).setBalance(500).build(), "balance: 500");
        // These field names keep their mixed case, so the printed line reads "Width", and a check
        // with "width" would not match.
        assertRoundTrip(VideoStateProtos.RoomVideoStateBroadcast.newBuilder().setRoomID(100).setVideoChanel(0)
                .setPlayingInfos(VideoStateProtos.VideoLiveInfo.newBuilder().setUin(3)
                        .addVideoResList(VideoStateProtos.VideoResInfo.newBuilder().setVideoID(6).setWidth(640)))
                .build(), "Width: 640");
    }
}
