/*
 * Fills the static descriptor and field-accessor-table slots of ProtocolProxy once protobuf has
 * built the proxy protocol's file descriptor. The runtime calls assignDescriptors with the built
 * FileDescriptor. The method stores it, then walks the file's top-level message types by position,
 * 0 through 37, keeping each descriptor and wrapping it in a FieldAccessorTable that lists that
 * message's field names. All of these slots are static fields of ProtocolProxy, so any code that
 * reads them has to run after this callback. No extensions are registered, so the method returns
 * nothing to add.
 */
package com.tencent.qt.base.protocol.proxy;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Implements the protobuf callback that a generated file's descriptor builder invokes once the
 * FileDescriptor exists.
 */
class ProtocolProxyDescriptors implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{
    /**
     * Each get(n) below needs the file to declare at least 38 top-level messages. With fewer,
     * List.get throws IndexOutOfBoundsException and none of the later slots are filled.
     */
    @Override
    public ExtensionRegistry assignDescriptors
        (Descriptors.FileDescriptor fdesc)
    {
        // Saved first, ahead of every lookup below. Those lookups fetch the message list through
        // ProtocolProxy.getFileDescriptor() rather than reading fdesc directly.
        ProtocolProxy.descriptor = fdesc;
        // getMessageTypes lists only top-level messages, in declaration order. Index 0 is
        // therefore the first message in the .proto file, and every index below must follow that
        // order exactly; nested messages are not counted.
        ProtocolProxy.typeListDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(0);
        // The two-argument FieldAccessorTable pairs camel-case names with the message's fields by
        // position. Here "DwType" goes to field 0 and "DwFlag" to field 8, nine in all; the
        // trailing comma adds no element. Before use, the table still needs
        // ensureFieldAccessorsInitialized with the message and builder classes, which resolve
        // names such as getDwType.
        ProtocolProxy.SPendingRspTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.typeListDescriptor,
                new java.lang.String[] { "DwType", "DwSubType", "StrTypeName", "DwOrderMod", "DwOrder", "DwMaxRoom", "DwMaxUser", "DwRefreshTime", "DwFlag", });
        // A table serves whichever descriptor it is built with, here message 1. Its nine names
        // must match message 1's fields, whatever the assigned field is called.
        ProtocolProxy.roomListDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(1);
        ProtocolProxy.ReportAearIdReqTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.roomListDescriptor,
                new java.lang.String[] { "DwRoomID", "DwShortID", "CLogoTimeStampType", "DwLogoTimeStamp", "StrDescription", "DwOrder", "DwCurrentUserNum", "StrRoomName", "DwRoomMode", });
        // Message 2 has two fields, Uin and Machinecode. Message 4 below starts with the same two
        // and adds DevName, giving three entries.
        ProtocolProxy.firstDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(2);
        ProtocolProxy.ReportAearIdRspTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.firstDescriptor,
                new java.lang.String[] { "Uin", "Machinecode", });
        // Nine names for message 3, ending in ErrMsg. The array length has to equal the message's
        // field count, because names are matched to fields one by one.
        ProtocolProxy.sLoginRspDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(3);
        ProtocolProxy.SLoginKickOffInformTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.sLoginRspDescriptor,
                new java.lang.String[] { "Result", "Nickname", "Score", "Sex", "Hellotime", "Headtimestamp", "Headlogo", "Gtkey", "ErrMsg", });
        ProtocolProxy.anotherDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(4);
        ProtocolProxy.UserKeyTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.anotherDescriptor,
                new java.lang.String[] { "Uin", "Machinecode", "DevName", });
        // Message 5 has five fields ending in BindAreaIdList. Message 7 repeats these five and
        // appends Uuid and Openid, for seven.
        ProtocolProxy.sLolLoginRspDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(5);
        ProtocolProxy.PushByMultiFilterReqTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.sLolLoginRspDescriptor,
                new java.lang.String[] { "Result", "ErrMsg", "AreaIdList", "MainAreaId", "BindAreaIdList", });
        // Messages 6, 8 and 10 begin with the same seven names, from AccountName to DevName. Each
        // still gets its own table, since a table is tied to a single descriptor.
        ProtocolProxy.PushByMultiFilterReqDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(6);
        ProtocolProxy.PushByMultiFilterRspTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.PushByMultiFilterReqDescriptor,
                new java.lang.String[] { "AccountName", "AccountType", "Openappid", "ClientType", "Areaid", "Machinecode", "DevName", });
        ProtocolProxy.PushByMultiFilterRspDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(7);
        ProtocolProxy.SUserTimeoutInformTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.PushByMultiFilterRspDescriptor,
                new java.lang.String[] { "Result", "ErrMsg", "AreaIdList", "MainAreaId", "BindAreaIdList", "Uuid", "Openid", });
        // Message 8 uses the same seven names as message 6, so reordering fields in either message
        // means editing its own list, not the other's.
        ProtocolProxy.commLoginReqDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(8);
        ProtocolProxy.UpdateSessStateInformTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.commLoginReqDescriptor,
                new java.lang.String[] { "AccountName", "AccountType", "Openappid", "ClientType", "Areaid", "Machinecode", "DevName", });
        ProtocolProxy.UpdateSessStateInformDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(9);
        ProtocolProxy.ReportIlligalContentTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.UpdateSessStateInformDescriptor,
                new java.lang.String[] { "Result", "ErrMsg", "Uuid", "Openid", });
        // Message 10 carries the seven names of messages 6 and 8 plus ConnFlag as the eighth
        // entry.
        ProtocolProxy.ReportIlligalContentDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(10);
        ProtocolProxy.CheckLoginSessReqTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.ReportIlligalContentDescriptor,
                new java.lang.String[] { "AccountName", "AccountType", "Openappid", "ClientType", "Areaid", "Machinecode", "DevName", "ConnFlag", });
        ProtocolProxy.CheckLoginSessReqDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(11);
        ProtocolProxy.CheckLoginSessRspTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.CheckLoginSessReqDescriptor,
                new java.lang.String[] { "Result", "ErrMsg", "Uuid", "Openid", });
        // Names are case-sensitive. "Clienttype" here and "ClientType" at message 6 resolve to
        // differently named accessor methods, so each must match its own generated class.
        ProtocolProxy.CheckLoginSessRspDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(12);
        ProtocolProxy.SLoginKickOffInformTableUnused = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.CheckLoginSessRspDescriptor,
                new java.lang.String[] { "AccountName", "AccountType", "Areaid", "Clienttype", "Openappid", });
        // Messages 13 and 14 each have a single field, so their tables hold one name: Uin and
        // Result respectively.
        ProtocolProxy.TypeListDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(13);
        ProtocolProxy.TypeListTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.TypeListDescriptor,
                new java.lang.String[] { "Uin", });
        ProtocolProxy.RoomListDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(14);
        ProtocolProxy.RoomListTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.RoomListDescriptor,
                new java.lang.String[] { "Result", });
        // Message 15 has ten fields, from EntryType to MachineCode. Its descriptor and table go
        // into the sJoinReq slots.
        ProtocolProxy.sJoinReqDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(15);
        ProtocolProxy.sJoinReqFieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.sJoinReqDescriptor,
                new java.lang.String[] { "EntryType", "UserShortId", "RoomType", "RoomId", "DstRoomId", "ShortId", "Password", "JoinDstRoomFlag", "NickName", "MachineCode", });
        // Message 16 has the longest list here, sixteen names from Result to JoinDstRoomFlag, so a
        // count mismatch is most likely in this table.
        ProtocolProxy.SLoginRspDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(16);
        ProtocolProxy.fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.SLoginRspDescriptor,
                new java.lang.String[] { "Result", "Nickname", "RoomType", "RoomId", "DstRoomId", "UserType", "UserPrivilege", "VoiceConnKey", "RoomMode", "BufLoginKey", "StType", "StrSig", "ErrMsg", "VoiceIp", "Voiceport", "JoinDstRoomFlag", });
        ProtocolProxy.SLolLoginReqDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(17);
        ProtocolProxy.SLolLoginReqTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.SLolLoginReqDescriptor,
                new java.lang.String[] { "Uin", });
        ProtocolProxy.SLolLoginRspDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(18);
        ProtocolProxy.SLolLoginRspTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.SLolLoginRspDescriptor,
                new java.lang.String[] { "Result", });
        // Message 19 has seven fields, starting with Uin and ending with TimeStamp. Message 20
        // below likewise ends in TimeStamp.
        ProtocolProxy.SLolLoginByQtAccountReqDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(19);
        ProtocolProxy.SLolLoginByQtAccountReqTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.SLolLoginByQtAccountReqDescriptor,
                new java.lang.String[] { "Uin", "PageSwitch", "StartPos", "ItemCnt", "RecommendType", "SubType", "TimeStamp", });
        ProtocolProxy.pullRecommendRoomRspDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(20);
        ProtocolProxy.SLolLoginByQtAccountRspTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.pullRecommendRoomRspDescriptor,
                new java.lang.String[] { "Result", "TotalCnt", "CurCnt", "RecommendType", "SubType", "RoomList", "TimeStamp", });
        ProtocolProxy.CommLoginReqDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(21);
        ProtocolProxy.CommLoginReqTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.CommLoginReqDescriptor,
                new java.lang.String[] { "Uin", "TimeStamp", });
        // Message 22 lists Result, TypeList and TimeStamp. The table stores only names; field
        // types come from the descriptor.
        ProtocolProxy.CommLoginRspDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(22);
        ProtocolProxy.CommLoginRspTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.CommLoginRspDescriptor,
                new java.lang.String[] { "Result", "TypeList", "TimeStamp", });
        ProtocolProxy.LoginAndReconnectReqDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(23);
        ProtocolProxy.LoginAndReconnectReqTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.LoginAndReconnectReqDescriptor,
                new java.lang.String[] { "Token", });
        ProtocolProxy.LoginAndReconnectRspDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(24);
        ProtocolProxy.LoginAndReconnectRspTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.LoginAndReconnectRspDescriptor,
                new java.lang.String[] { "Result", });
        ProtocolProxy.LoginUserMsgDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(25);
        ProtocolProxy.LoginUserMsgTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.LoginUserMsgDescriptor,
                new java.lang.String[] { "Uin", "State", });
        ProtocolProxy.SLogoutRspDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(26);
        ProtocolProxy.SLogoutRspTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.SLogoutRspDescriptor,
                new java.lang.String[] { "Result", "ErrorMsg", "State", });
        // From message 23 onward the pattern repeats unchanged: the descriptor at index n goes
        // into one slot and a table over it into the next.
        ProtocolProxy.SJoinReqDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(27);
        ProtocolProxy.SJoinReqTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.SJoinReqDescriptor,
                new java.lang.String[] { "Uin", "NickName", "AreaId", });
        ProtocolProxy.SJoinRspDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(28);
        ProtocolProxy.SJoinRspTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.SJoinRspDescriptor,
                new java.lang.String[] { "Result", });
        ProtocolProxy.SHelloReqDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(29);
        ProtocolProxy.SHelloReqTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.SHelloReqDescriptor,
                new java.lang.String[] { "Uin", "DevType", "DevIp", });
        ProtocolProxy.SHelloRspDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(30);
        ProtocolProxy.SHelloRspTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.SHelloRspDescriptor,
                new java.lang.String[] { "Uin", "ClientType", "Sid", });
        // Message 31 has five fields, ending in Speed and Body.
        ProtocolProxy.pushByMultiFilterReqDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(31);
        ProtocolProxy.SPullRecommendRoomReqTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.pushByMultiFilterReqDescriptor,
                new java.lang.String[] { "Clienttype", "Openappid", "Areaid", "Speed", "Body", });
        ProtocolProxy.SPullRecommendRoomRspDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(32);
        ProtocolProxy.SPullRecommendRoomRspTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.SPullRecommendRoomRspDescriptor,
                new java.lang.String[] { "Result", });
        ProtocolProxy.SPullRecommendRoomTypeReqDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(33);
        ProtocolProxy.SPullRecommendRoomTypeReqTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.SPullRecommendRoomTypeReqDescriptor,
                new java.lang.String[] { "UserKey", });
        ProtocolProxy.SPullRecommendRoomTypeRspDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(34);
        ProtocolProxy.SPullRecommendRoomTypeRspTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.SPullRecommendRoomTypeRspDescriptor,
                new java.lang.String[] { "EventType", "UserKey", });
        // Messages 35 and 36 have one field each, Uin and UserKey. UserKey also appears at
        // messages 33 and 34.
        ProtocolProxy.STokenReqDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(35);
        ProtocolProxy.STokenReqTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.STokenReqDescriptor,
                new java.lang.String[] { "Uin", });
        ProtocolProxy.STokenRspDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(36);
        ProtocolProxy.STokenRspTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.STokenRspDescriptor,
                new java.lang.String[] { "UserKey", });
        // Index 37 is the last message type assigned. A message appended to the .proto file after
        // it would get no descriptor slot or table here.
        ProtocolProxy.SPendingReqDescriptor = ProtocolProxy.getFileDescriptor().getMessageTypes().get(37);
        ProtocolProxy.SPendingReqTable = new
            GeneratedMessage.FieldAccessorTable(
                ProtocolProxy.SPendingReqDescriptor,
                new java.lang.String[] { "Result", });
        // Returning null tells the protobuf runtime there are no extensions to register for this
        // file.
        return null;
    }
}
