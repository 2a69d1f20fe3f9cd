/*
 * Fills the static descriptor and field-accessor-table slots of ProfileSvrProtocol once the
 * protocol buffer runtime has built the file descriptor for its messages. The single method
 * receives that descriptor and stores it. It then walks the file's message types by position,
 * pairing each descriptor with a GeneratedMessage.FieldAccessorTable built from the camel-case
 * field names that reflection uses to reach the generated getters and setters. Nested types are
 * taken from their parent's descriptor, so each parent must be assigned first. The positional
 * indexes must match the order in which messages are declared in the schema the descriptor came
 * from.
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Stateless callback handed to the protobuf runtime. All of its results land in static fields of
 * ProfileSvrProtocol, so a second call replaces each descriptor and table slot with newly built
 * objects.
 */
class FileDescriptorAssigner
    implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{
  /**
   * Invoked by the runtime with the descriptor it has just built from the serialized schema. The
   * statements must stay in this order, because later ones read fields that earlier ones set.
   */
  @Override
  public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor)
  {
    // Stored before any lookup, since every top-level lookup below goes through
    // getFileDescriptor() rather than using the parameter directly.
    ProfileSvrProtocol.fileDescriptor = fileDescriptor;
    // getMessageTypes() lists only top-level messages, in declaration order, so index 0 is the
    // first one declared in the file. The indexes used below run from 0 to 49 with no gaps. Adding
    // or moving a message in the schema shifts every later index and would pair slots with the
    // wrong descriptors.
    ProfileSvrProtocol.roomKeyDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(0);
    // The name array gives one camel-case name per field, in the descriptor's field order:
    // 'RoomType' pairs with the first field and 'RoomId' with the second. Reflection builds
    // accessor method names such as getRoomType from these, so a misspelled name breaks reflective
    // access to that message.
    ProfileSvrProtocol.roomKeyAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.roomKeyDescriptor, new String[] { "RoomType", "RoomId" });
    ProfileSvrProtocol.attrInfoDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(1);
    // Tid, Value and StrValue recur for the three nested attribute messages set up further down.
    // Each of those has its own descriptor and table, so a change to one attribute message does
    // not carry over to the others.
    ProfileSvrProtocol.attrInfoAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.attrInfoDescriptor, new String[] { "Tid", "Value", "StrValue" });
    ProfileSvrProtocol.roomIntroMsgDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(2);
    // Six names for six positions. The table reads one name for each field of the descriptor, so a
    // message that gains a field needs its name added here at the same position, or the lookup for
    // that position runs past the array.
    ProfileSvrProtocol.roomIntroMsgAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.roomIntroMsgDescriptor, new String[] { "Subcmd", "Result", "EchoBuf", "SetRoomIntroInfoReq", "SetRoomIntroInfoRsp", "UpdateRoomIntroInfo" });
    ProfileSvrProtocol.setRoomIntroInfoReqDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(3);
    ProfileSvrProtocol.setRoomIntroInfoReqAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.setRoomIntroInfoReqDescriptor, new String[] { "Uin", "Root", "Father", "Self", "RoomIntro" });
    ProfileSvrProtocol.setRoomIntroInfoRspDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(4);
    // Each message gets its own table even when names repeat. Result appears in many response
    // types, and each table resolves it against its own message class only.
    ProfileSvrProtocol.setRoomIntroInfoRspAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.setRoomIntroInfoRspDescriptor, new String[] { "Result", "Uin", "RoomKey" });
    ProfileSvrProtocol.openFansHouseReqDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(5);
    ProfileSvrProtocol.openFansHouseReqAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.openFansHouseReqDescriptor, new String[] { "RootRoom", "FatherRoom", "RoomOrder", "SubRoomOwner", "OwnerName", "SubRoomName" });
    ProfileSvrProtocol.openFansHouseRspDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(6);
    ProfileSvrProtocol.openFansHouseRspAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.openFansHouseRspDescriptor, new String[] { "Result", "RootRoom", "FatherRoom", "SubRoom", "RoomOrder", "SubRoomOwner" });
    ProfileSvrProtocol.closeFansHouseReqDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(7);
    // Table slots are named with several suffixes (AccessorTable, FieldAccessors,
    // FieldAccessorTable). Each one is still assigned right after its descriptor and built from
    // it, so the pairing, not the name, ties them together.
    ProfileSvrProtocol.closeFansHouseReqFieldAccessors = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.closeFansHouseReqDescriptor, new String[] { "RootRoom", "FatherRoom", "SubRoom", "SubRoomOwner" });
    ProfileSvrProtocol.closeFansHouseRspDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(8);
    ProfileSvrProtocol.closeFansHouseRspFieldAccessors = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.closeFansHouseRspDescriptor, new String[] { "Result", "RootRoom", "FatherRoom", "SubRoom", "SubRoomOwner" });
    ProfileSvrProtocol.roomOrderInfoDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(9);
    // Index 9 sits between the close-house pair and the change-order pair. Its position in the
    // schema, not its role, decides the index, so this list must mirror the schema's order.
    ProfileSvrProtocol.roomOrderInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.roomOrderInfoDescriptor, new String[] { "RoomKey", "RoomOrder", "RoomName" });
    ProfileSvrProtocol.changeFansHouseOrderReqDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(10);
    ProfileSvrProtocol.changeFansHouseOrderReqAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.changeFansHouseOrderReqDescriptor, new String[] { "RootRoom", "FatherRoom", "RoomOrderInfo" });
    ProfileSvrProtocol.changeFansHouseOrderRspDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(11);
    ProfileSvrProtocol.changeFansHouseOrderRspFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.changeFansHouseOrderRspDescriptor, new String[] { "Result", "RootRoom", "FatherRoom", "RoomOrderInfo" });
    ProfileSvrProtocol.changeFansHouseNameReqDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(12);
    ProfileSvrProtocol.changeFansHouseNameReqAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.changeFansHouseNameReqDescriptor, new String[] { "RootRoom", "FatherRoom", "SubRoom", "RoomName" });
    ProfileSvrProtocol.changeFansHouseNameRspDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(13);
    ProfileSvrProtocol.changeFansHouseNameRspAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.changeFansHouseNameRspDescriptor, new String[] { "Result", "RootRoom", "FatherRoom", "SubRoom" });
    ProfileSvrProtocol.fansHouseOwnerInfoReqDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(14);
    ProfileSvrProtocol.fansHouseOwnerInfoReqFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.fansHouseOwnerInfoReqDescriptor, new String[] { "RootRoom", "FatherRoom" });
    ProfileSvrProtocol.fansHouseOwnerInfoDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(15);
    // Nine names, matching the nine fields of the index 15 message in order; UserLogTimestamp and
    // UserLogUrl are the eighth and ninth.
    ProfileSvrProtocol.fansHouseOwnerInfoAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.fansHouseOwnerInfoDescriptor, new String[] { "SubRoom", "RoomName", "RoomOrder", "RoomMode", "Uin", "UserNick", "Gender", "UserLogTimestamp", "UserLogUrl" });
    ProfileSvrProtocol.getFansHouseOwnerInfoRspDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(16);
    ProfileSvrProtocol.getFansHouseOwnerInfoRspAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.getFansHouseOwnerInfoRspDescriptor, new String[] { "Result", "RootRoom", "FatherRoom", "OwnerInfoList", "ErrMsg" });
    ProfileSvrProtocol.btFetchFansHouseInfoReqDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(17);
    // If a field such as FansHouseRoomidList is repeated, the runtime derives its list and count
    // accessors by adding suffixes to the bare name, so the name is given here without any suffix.
    ProfileSvrProtocol.btFetchFansHouseInfoReqFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.btFetchFansHouseInfoReqDescriptor, new String[] { "RootRoom", "FatherRoom", "FansHouseRoomidList" });
    ProfileSvrProtocol.btFetchFansHouseInfoRspDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(18);
    ProfileSvrProtocol.btFetchFansHouseInfoRspFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.btFetchFansHouseInfoRspDescriptor, new String[] { "Result", "RootRoom", "FatherRoom", "FansHouseInfoList", "ErrMsg" });
    ProfileSvrProtocol.setRoomAttrReqDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(19);
    ProfileSvrProtocol.setRoomAttrReqAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.setRoomAttrReqDescriptor, new String[] { "Room", "RoomAttrList" });
    ProfileSvrProtocol.setRoomAttrRspDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(20);
    ProfileSvrProtocol.setRoomAttrRspAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.setRoomAttrRspDescriptor, new String[] { "Result", "Room", "ErrMsg" });
    ProfileSvrProtocol.getRoomInfoReqDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(21);
    ProfileSvrProtocol.getRoomInfoReqAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.getRoomInfoReqDescriptor, new String[] { "Room", "BussinessContext" });
    ProfileSvrProtocol.getRoomInfoRspDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(22);
    // Five names here against two for the index 21 message. Each array is sized to its own
    // message's field list and cannot be reused between tables.
    ProfileSvrProtocol.getRoomInfoRspAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.getRoomInfoRspDescriptor, new String[] { "Result", "Room", "BussinessContext", "RoomAttrList", "ErrMsg" });
    ProfileSvrProtocol.updateRoomIntroInfoDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(23);
    ProfileSvrProtocol.updateRoomIntroInfoAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.updateRoomIntroInfoDescriptor, new String[] { "RoomKey", "RoomIntro" });
    ProfileSvrProtocol.subRoomInfoDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(24);
    ProfileSvrProtocol.subRoomInfoAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.subRoomInfoDescriptor, new String[] { "RoomKey", "RoomFlag", "RoomOrder", "RoomMode", "RoomName", "TransferSig" });
    ProfileSvrProtocol.userRoomListDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(25);
    ProfileSvrProtocol.userRoomListAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.userRoomListDescriptor, new String[] { "Uin", "UserType", "UserPriv", "OpType", "RootRoomKey", "FatherRoomKey", "RoomList" });
    ProfileSvrProtocol.userInfoChangeDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(26);
    ProfileSvrProtocol.userInfoChangeAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.userInfoChangeDescriptor, new String[] { "Uin", "UserType", "UserPriv", "RootRoomKey", "FatherRoomKey", "SelfRoomKey", "AttrList", "UserClientType", "OperateId" });
    // Nested types come from the parent descriptor, not the file list, so this relies on
    // userInfoChangeDescriptor being assigned on the line above. Index 0 is the first message
    // declared inside that parent. The top-level count does not move, and the next file-level
    // lookup takes index 27.
    ProfileSvrProtocol.userInfoChangeAttrInfoDescriptor = ProfileSvrProtocol.userInfoChangeDescriptor.getNestedTypes().get(0);
    ProfileSvrProtocol.userInfoChangeAttrInfoAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.userInfoChangeAttrInfoDescriptor, new String[] { "Tid", "Value", "StrValue" });
    ProfileSvrProtocol.roomMgrBroadCastDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(27);
    // Sixteen names, the longest list here. Their positions must follow the field order of the
    // index 27 message exactly, since swapping two names makes each position resolve to the other
    // field's methods.
    ProfileSvrProtocol.roomMgrBroadCastFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.roomMgrBroadCastDescriptor, new String[] { "OperateId", "RootRoomid", "ParentRoomid", "SelfRoomid", "ManagerUin", "ManagerName", "ManagerGender", "ManagerType", "ManagerPrive", "OperatedUin", "OperatedName", "OperatedGender", "OperatedType", "OperatedPrive", "ManagerClientType", "OperatedClientType" });
    ProfileSvrProtocol.addSmallHouseManagerReqDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(28);
    ProfileSvrProtocol.addSmallHouseManagerReqFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.addSmallHouseManagerReqDescriptor, new String[] { "RootRoomid", "ParentRoomid", "SelfRoomid", "RoomType", "ClientType", "ManagerUin", "OperatedUin" });
    ProfileSvrProtocol.addSmallHouseManagerRspDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(29);
    ProfileSvrProtocol.addSmallHouseManagerRspFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.addSmallHouseManagerRspDescriptor, new String[] { "Result", "ErrMessage" });
    ProfileSvrProtocol.cancleSmallHouseManagerReqDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(30);
    ProfileSvrProtocol.cancleSmallHouseManagerReqFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.cancleSmallHouseManagerReqDescriptor, new String[] { "RootRoomid", "ParentRoomid", "SelfRoomid", "RoomType", "ClientType", "ManagerUin", "OperatedUin" });
    ProfileSvrProtocol.cancleSmallHouseManagerRspDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(31);
    ProfileSvrProtocol.cancleSmallHouseManagerRspFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.cancleSmallHouseManagerRspDescriptor, new String[] { "Result", "ErrMessage" });
    ProfileSvrProtocol.zhjzManagerInfoOperationReqDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(32);
    ProfileSvrProtocol.zhjzManagerInfoOperationReqFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.zhjzManagerInfoOperationReqDescriptor, new String[] { "RootRoomid", "ParentRoomid", "SelfRoomid", "RoomType", "ClientType", "ManagerUin", "OperatedUin", "OperateType" });
    ProfileSvrProtocol.zhjzManagerInfoOperationRspDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(33);
    // FailUinList sits between Result and ErrMessage, so it is the second field; the responses at
    // index 33 and 37 share this three-name layout.
    ProfileSvrProtocol.zhjzManagerInfoOperationRspFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.zhjzManagerInfoOperationRspDescriptor, new String[] { "Result", "FailUinList", "ErrMessage" });
    ProfileSvrProtocol.guestOperationReqDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(34);
    ProfileSvrProtocol.guestOperationReqAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.guestOperationReqDescriptor, new String[] { "RootRoomid", "ParentRoomid", "SelfRoomid", "RoomType", "ClientType", "OperedClientType", "ManagerUin", "OperatedUin", "OperateType", "GuestName" });
    ProfileSvrProtocol.guestOperationRspDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(35);
    ProfileSvrProtocol.guestOperationRspAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.guestOperationRspDescriptor, new String[] { "Result", "ErrMessage" });
    ProfileSvrProtocol.managerOperationReqDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(36);
    ProfileSvrProtocol.managerOperationReqAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.managerOperationReqDescriptor, new String[] { "RootRoomid", "ParentRoomid", "SelfRoomid", "RoomType", "ClientType", "ManagerUin", "OperatedUin", "OperateType" });
    ProfileSvrProtocol.managerOperationRspDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(37);
    ProfileSvrProtocol.managerOperationRspAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.managerOperationRspDescriptor, new String[] { "Result", "FailUinList", "ErrMessage" });
    ProfileSvrProtocol.uinClientTypeDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(38);
    ProfileSvrProtocol.uinClientTypeAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.uinClientTypeDescriptor, new String[] { "Uin", "ClientType" });
    ProfileSvrProtocol.cmdAndSubCmdDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(39);
    ProfileSvrProtocol.cmdAndSubCmdAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.cmdAndSubCmdDescriptor, new String[] { "Cmd", "Subcmd" });
    ProfileSvrProtocol.businessID2CmdAndSubcmdDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(40);
    // The descriptor slot is spelled businessID2CmdAndSubcmdDescriptor and its table slot
    // businessId2CmdAndSubcmdFieldAccessorTable. The two differ in case and suffix, so both
    // spellings must be kept when this pair is edited.
    ProfileSvrProtocol.businessId2CmdAndSubcmdFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.businessID2CmdAndSubcmdDescriptor, new String[] { "BusinessId", "CmdSubcmdList" });
    ProfileSvrProtocol.serviceProxyInfoDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(41);
    ProfileSvrProtocol.serviceProxyInfoAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.serviceProxyInfoDescriptor, new String[] { "BusinessInfo", "InfRes" });
    ProfileSvrProtocol.getServiceProxyRspDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(42);
    // ServiceProxyList is the second field of the index 42 message. The nested lookups are the
    // only places where an assigned descriptor slot is read back, so no top-level lookup depends
    // on another.
    ProfileSvrProtocol.getServiceProxyRspFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.getServiceProxyRspDescriptor, new String[] { "Result", "ServiceProxyList" });
    ProfileSvrProtocol.modifyUserInfoReqDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(43);
    ProfileSvrProtocol.modifyUserInfoReqFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.modifyUserInfoReqDescriptor, new String[] { "RootRoomKey", "SelfRoomKey", "OpUin", "OpClientType", "DstUin", "DstClientType", "OpAttrInfo" });
    // Second nested lookup, read from modifyUserInfoReqDescriptor set on the line above, so these
    // two lines cannot be swapped.
    ProfileSvrProtocol.modifyUserInfoReqAttrInfoDescriptor = ProfileSvrProtocol.modifyUserInfoReqDescriptor.getNestedTypes().get(0);
    ProfileSvrProtocol.modifyUserInfoReqAttrInfoAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.modifyUserInfoReqAttrInfoDescriptor, new String[] { "Tid", "Value", "StrValue" });
    ProfileSvrProtocol.modifyUserInfoRspDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(44);
    ProfileSvrProtocol.modifyUserInfoRspAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.modifyUserInfoRspDescriptor, new String[] { "Result", "ErrMsg" });
    ProfileSvrProtocol.userRoomAttrDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(45);
    ProfileSvrProtocol.userRoomAttrAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.userRoomAttrDescriptor, new String[] { "RootRoomKey", "FatherRoomKey", "SelfRoomKey", "Uin", "AttrList" });
    // Third nested lookup, from the index 45 parent. Like the others, it must come after its
    // parent's assignment and does not consume a top-level index, so the next file-level lookup is
    // 46.
    ProfileSvrProtocol.userRoomAttrInfoDescriptor = ProfileSvrProtocol.userRoomAttrDescriptor.getNestedTypes().get(0);
    ProfileSvrProtocol.userRoomAttrInfoAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.userRoomAttrInfoDescriptor, new String[] { "Tid", "Value", "StrValue" });
    ProfileSvrProtocol.liveManagerWhiteListDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(46);
    ProfileSvrProtocol.liveManagerWhiteListFieldAccessors = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.liveManagerWhiteListDescriptor, new String[] { "Uin", "SelfRoomKey" });
    ProfileSvrProtocol.liveManagerWhiteListRspDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(47);
    ProfileSvrProtocol.liveManagerWhiteListRspAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.liveManagerWhiteListRspDescriptor, new String[] { "Result", "ErrMsg", "UinList" });
    ProfileSvrProtocol.getRoomMainMgrListReqDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(48);
    ProfileSvrProtocol.getRoomMainMgrListReqAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.getRoomMainMgrListReqDescriptor, new String[] { "Uin", "RootRoomKey" });
    ProfileSvrProtocol.getRoomMainMgrListRspDescriptor = ProfileSvrProtocol.getFileDescriptor().getMessageTypes().get(49);
    ProfileSvrProtocol.getRoomMainMgrListRspAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.getRoomMainMgrListRspDescriptor, new String[] { "Result", "ErrMsg", "UinInfoList" });
    // Last lookup: nested type 0 of the index 49 response, read from the descriptor assigned just
    // above, so it must follow that assignment.
    ProfileSvrProtocol.roomMainMgrInfoDescriptor = ProfileSvrProtocol.getRoomMainMgrListRspDescriptor.getNestedTypes().get(0);
    ProfileSvrProtocol.roomMainMgrInfoAccessorTable = new GeneratedMessage.FieldAccessorTable(ProfileSvrProtocol.roomMainMgrInfoDescriptor, new String[] { "Uin", "UserType", "QtName" });
    // Returning null tells the runtime there are no extensions to register for this file; the
    // static fields set above are the method's only output.
    return null;
  }
}
