/*
 * The protobuf runtime calls this with the built descriptor for the pay-gift protocol. It saves
 * the descriptor in PayGiftSvr, then takes the five message types by index, 0 to 4, in declaration
 * order. For each it stores the message descriptor and a reflection accessor table. Generated
 * message classes read these static fields later, so the assignment has to run before any
 * reflective access to those messages.
 */
package com.tencent.qt.base.protocol.pb;

class PayGiftDescriptorAssigner implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
  public com.google.protobuf.ExtensionRegistry assignDescriptors(
      com.google.protobuf.Descriptors.FileDescriptor root) {
    PayGiftSvr.fileDescriptor = root;
    PayGiftSvr.givePayGiftReqDescriptor =
      PayGiftSvr.getFileDescriptor().getMessageTypes().get(0);
    // Each name is paired by position with a field of the message. For example, "Uin" goes with
    // the first declared field and "Source" with the eleventh, so adding or reordering fields
    // means editing this list to match.
    PayGiftSvr.givePayGiftReqFieldTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        PayGiftSvr.givePayGiftReqDescriptor,
        new java.lang.String[] { "Uin", "RoomId", "SubRoomId", "Type", "GiftId", "GiftNum", "Style", "Message", "UserName", "AnchorName", "Source"});
    PayGiftSvr.givePayGiftRspDescriptor =
      PayGiftSvr.getFileDescriptor().getMessageTypes().get(1);
    PayGiftSvr.givePayGiftRspFieldTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        PayGiftSvr.givePayGiftRspDescriptor,
        new java.lang.String[] { "Result", "Uin", "Balance", "Contribute", "RoomId", "SubRoomId"});
    PayGiftSvr.giveActiveGiftReqDescriptor =
        PayGiftSvr.getFileDescriptor().getMessageTypes().get(2);
      PayGiftSvr.giveActiveGiftReqFieldTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            PayGiftSvr.giveActiveGiftReqDescriptor,
          new java.lang.String[] { "Uin", "RoomId", "SubRoomId", "GiftId", "GiftNum", "Source"});
    PayGiftSvr.giveActiveGiftRspDescriptor =
      PayGiftSvr.getFileDescriptor().getMessageTypes().get(3);
    PayGiftSvr.giveActiveGiftRspFieldTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          PayGiftSvr.giveActiveGiftRspDescriptor,
        new java.lang.String[] { "Result", "Uin", "RoomId", "SubRoomId", "GiftId", "GiftNum"});
    // Index 4 carries thirteen fields. Unlike the request at index 0, it has no "Uin" or "Source"
    // and adds anchor and user fields plus "Charm".
    PayGiftSvr.givePayGiftInfoDescriptor =
        PayGiftSvr.getFileDescriptor().getMessageTypes().get(4);
      PayGiftSvr.givePayGiftInfoFieldTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          PayGiftSvr.givePayGiftInfoDescriptor,
          new java.lang.String[] { "AnchorUin", "AnchorName", "Charm", "UserUin", "UserName", "RoomId", "SubRoomId", "Type", "GiftId", "GiftNum", "Style", "Message", "UserType"});

    // Returning null means these messages need no extension registry.
    return null;
  }
}
