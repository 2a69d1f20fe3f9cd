/*
 * Round-trips generated protobuf messages of the login, room-join, public-chat and directory
 * protocols. Each message is built, serialized with toByteArray, parsed back with parseFrom and
 * compared with equals. assertParsesBack also needs the parsed copy's toString, which protobuf
 * builds from the field descriptors, to contain one field line, so a message bound to the wrong
 * descriptor shows missing or misnamed fields.
 */
package com.tencent.qt.base.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.tencent.qt.base.protocol.pb.ProtocolChatMsg.MsgBody;
import com.tencent.qt.base.protocol.pb.ProtocolChatMsg.MsgHead;
import com.tencent.qt.base.protocol.pb.ProtocolChatMsg.MsgInfo;
import com.tencent.qt.base.protocol.pb.ProtocolChatMsg.MsgText;
import com.tencent.qt.base.protocol.pb.ProtocolChatMsg.PublicChatMsgBroadcast;
import com.tencent.qt.base.protocol.pb.ProtocolChatMsg.TextHead;
import com.tencent.qt.base.protocol.pb.accesscomm.accesscomm;
import com.tencent.qt.base.protocol.pb.dirinterface.dirinterface;
import com.tencent.qt.base.protocol.proxy.ProtocolProxy.SJoinReq;
import com.tencent.qt.base.protocol.proxy.ProtocolProxy.SJoinRsp;
import com.tencent.qt.base.protocol.proxy.ProtocolProxy.SLoginReq;
import com.tencent.qt.base.protocol.proxy.ProtocolProxy.SLoginRsp;

import org.junit.Test;

/** Messages of the login, room-join, chat and directory jobs: each parses back equal and prints by reflection. */
public class ProxyChatDirMessagesTest {

  /**
   * equals compares every field value, so a field lost or changed on the way fails here. The text
   * check runs on the parsed copy and prints that text on failure.
   */
  private static void assertParsesBack(Message sent, Message parsed, String printed) {
    assertEquals(sent, parsed);
    assertTrue(parsed.toString(), parsed.toString().contains(printed));
  }

  @Test
  public void login() throws Exception {
    SLoginReq req = SLoginReq.newBuilder().setUin(10001).setMachinecode(ByteString.copyFrom(new byte[32])).build();
    assertParsesBack(req, SLoginReq.parseFrom(req.toByteArray()), "uin: 10001");
    // Mixes string and number fields, so more than one wire type takes part in the comparison.
    SLoginRsp rsp = SLoginRsp.newBuilder().setResult(0).setNickname("tester").setScore(7).setSex(1)
        .setHeadtimestamp(1400000000).setHeadlogo("http://p.qlogo.cn/a").setErrMsg("ok").build();
    assertParsesBack(rsp, SLoginRsp.parseFrom(rsp.toByteArray()), "nickname: \"tester\"");
  }

  @Test
  public void joinRoom() throws Exception {
    // The password is set as raw bytes that start with 0x9f, which cannot begin a UTF-8 character,
    // so they must travel as bytes and not through a string.
    SJoinReq req = SJoinReq.newBuilder().setEntryType(3).setUserShortId(0).setRoomType(0).setRoomId(600)
        .setDstRoomId(601).setJoinDstRoomFlag(1).setPasswordBytes(ByteString.copyFrom(new byte[] {(byte) 0x9f, 0x01}))
        .setMachineCodeBytes(ByteString.copyFrom(new byte[32])).build();
    SJoinReq parsedReq = SJoinReq.parseFrom(req.toByteArray());
    assertParsesBack(req, parsedReq, "dst_room_id: 601");
    // The password bytes themselves must come back identical.
    assertEquals(req.getPasswordBytes(), parsedReq.getPasswordBytes());
    SJoinRsp rsp = SJoinRsp.newBuilder().setResult(0).setNickname("tester").setRoomId(600).setDstRoomId(601)
        .setUserType(2).setUserPrivilege(4).setRoomMode(1).setStType(1).setStrSig(ByteString.copyFromUtf8("sig"))
        .setBufLoginKey(ByteString.copyFrom(new byte[16])).addVoiceIp(0x0100007f).addVoiceport(8000).addVoiceport(8001).build();
    SJoinRsp parsedRsp = SJoinRsp.parseFrom(rsp.toByteArray());
    // voiceport is repeated, so the second value must appear in the text as well as the first.
    assertParsesBack(rsp, parsedRsp, "voiceport: 8001");
    // Both added ports must survive, so the count is 2.
    assertEquals(2, parsedRsp.getVoiceportCount());
  }

  @Test
  public void publicChatBroadcastCarriesMsgInfo() throws Exception {
    TextHead head = TextHead.newBuilder().setColor(0xff0000).setSize(12).setFontName("Arial").build();
    // The chat body is nested: MsgInfo is built separately so it can be serialized into the
    // broadcast's msg bytes field.
    MsgInfo info = MsgInfo.newBuilder().setHead(MsgHead.newBuilder().setDwVersion(1))
        .setNewMsgBody(MsgBody.newBuilder().setText(MsgText.newBuilder().setHead(head).setUFlags(0)
            .setStr(ByteString.copyFromUtf8("hi /:12:")))).build();
    // The nickname is carried as bytes, and msg holds MsgInfo's encoding, so the broadcast knows
    // nothing of MsgInfo's fields.
    PublicChatMsgBroadcast sent = PublicChatMsgBroadcast.newBuilder().setUin(10001).setUserType(1)
        .setNickName(ByteString.copyFromUtf8("tester")).setMsg(info.toByteString()).build();
    PublicChatMsgBroadcast parsed = PublicChatMsgBroadcast.parseFrom(sent.toByteArray());
    assertParsesBack(sent, parsed, "uin: 10001");
    // MsgInfo needs its own parse from the carried bytes, and its font name must survive both
    // layers.
    assertParsesBack(info, MsgInfo.parseFrom(parsed.getMsg()), "font_name: \"Arial\"");
  }

  @Test
  public void interfaceList() throws Exception {
    // A directory request for interfaces by type, asking for one interface type for a mobile
    // client.
    dirinterface.GetInterfaceListProto req = dirinterface.GetInterfaceListProto.newBuilder()
        .setSubcmd(dirinterface.DIR_SUB_CMD.SUB_CMD_GET_INTERFACE_BY_TYPE)
        .setGetInterfaceByTypeReq(dirinterface.ReqGetInfSvrByType.newBuilder().addInfType(accesscomm.InfType.InfQTX)
            .setRoomType(accesscomm.RoomType.RoomFix).setClientType(dirinterface.ClientType.CLIENT_TYPE_MOBILE)).build();
    // Enum fields print by name, so the text shows InfQTX and not its number.
    assertParsesBack(req, dirinterface.GetInterfaceListProto.parseFrom(req.toByteArray()), "inf_type: InfQTX");
    dirinterface.GetInterfaceListProto rsp = dirinterface.GetInterfaceListProto.newBuilder()
        .setSubcmd(dirinterface.DIR_SUB_CMD.SUB_CMD_GET_INTERFACE_BY_TYPE).setResult(0)
        .setGetInterfaceByTypeRsp(dirinterface.RespGetInfSvrByType.newBuilder().addInfRes(accesscomm.InfSvrResult.newBuilder()
            .setInfType(accesscomm.InfType.InfQTX).addInfSvr(accesscomm.InterfaceSvr.newBuilder().setIp(0x0100007f))
            .addInfPort(8000))).build();
    dirinterface.GetInterfaceListProto parsed = dirinterface.GetInterfaceListProto.parseFrom(rsp.toByteArray());
    assertParsesBack(rsp, parsed, "inf_port: 8000");
    // Pins InfQTX's wire number at 3, not just its name, so a renumbered enum fails here.
    assertEquals(3, parsed.getGetInterfaceByTypeRsp().getInfRes(0).getInfType().getNumber());
  }
}
