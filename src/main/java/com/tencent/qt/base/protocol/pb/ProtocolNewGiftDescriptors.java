/*
 * Sets ProtocolNewGift's static descriptor fields after protobuf builds the file. The root is
 * stored first, then message types 0 to 11 are fetched by index, and each gets a
 * FieldAccessorTable with its field names in declaration order. RoomId and SubRoomId recur across
 * most messages. Each odd-numbered message from 1 to 9 starts with Result, following the list of
 * the message just before it.
 */
package com.tencent.qt.base.protocol.pb;

class ProtocolNewGiftDescriptors implements
      com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public com.google.protobuf.ExtensionRegistry assignDescriptors(
        com.google.protobuf.Descriptors.FileDescriptor root) {
      // Stored before the getFileDescriptor() lookups below, which read the message types back
      // from it.
      ProtocolNewGift.descriptor = root;
      ProtocolNewGift.messageType0Descriptor =
        ProtocolNewGift.getFileDescriptor().getMessageTypes().get(0);
      // Twelve names for fields 0 to 11; for example, field 5 is "GiftNum". A field inserted in
      // the schema needs its name inserted at the same index here.
      ProtocolNewGift.messageType0FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolNewGift.messageType0Descriptor,
          new String[] { "Uin", "RoomId", "SubRoomId", "Type", "GiftId", "GiftNum", "Style", "Message", "UserName", "Source", "RaceId", "AreaId", }
        );
      ProtocolNewGift.messageType1Descriptor =
        ProtocolNewGift.getFileDescriptor().getMessageTypes().get(1);
      ProtocolNewGift.messageType1FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolNewGift.messageType1Descriptor,
          new String[] { "Result", "Uin", "Balance", "Contribute", "RoomId", "SubRoomId", }
        );
      ProtocolNewGift.messageType2Descriptor =
        ProtocolNewGift.getFileDescriptor().getMessageTypes().get(2);
      // Type and Id; message 3 replaces Type with Result and keeps Id.
      ProtocolNewGift.messageType2FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolNewGift.messageType2Descriptor,
          new String[] { "Type", "Id", }
        );
      ProtocolNewGift.messageType3Descriptor =
        ProtocolNewGift.getFileDescriptor().getMessageTypes().get(3);
      ProtocolNewGift.messageType3FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolNewGift.messageType3Descriptor,
          new String[] { "Result", "Id", }
        );
      ProtocolNewGift.messageType4Descriptor =
        ProtocolNewGift.getFileDescriptor().getMessageTypes().get(4);
      ProtocolNewGift.messageType4FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolNewGift.messageType4Descriptor,
          new String[] { "Uin", "RoomId", "SubRoomId", "GiftId", "GiftNum", }
        );
      ProtocolNewGift.messageType5Descriptor =
        ProtocolNewGift.getFileDescriptor().getMessageTypes().get(5);
      ProtocolNewGift.messageType5FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolNewGift.messageType5Descriptor,
          new String[] { "Result", "Uin", "RoomId", "SubRoomId", "GiftId", "GiftNum", }
        );
      ProtocolNewGift.messageType6Descriptor =
        ProtocolNewGift.getFileDescriptor().getMessageTypes().get(6);
      // Message 4's names without GiftId, with Source and UserName added at the end, so positions
      // differ from message 4 after SubRoomId.
      ProtocolNewGift.messageType6FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolNewGift.messageType6Descriptor,
          new String[] { "Uin", "RoomId", "SubRoomId", "GiftNum", "Source", "UserName", }
        );
      ProtocolNewGift.messageType7Descriptor =
        ProtocolNewGift.getFileDescriptor().getMessageTypes().get(7);
      ProtocolNewGift.messageType7FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolNewGift.messageType7Descriptor,
          new String[] { "Result", "Uin", "RoomId", "SubRoomId", "GiftNum", }
        );
      ProtocolNewGift.messageType8Descriptor =
        ProtocolNewGift.getFileDescriptor().getMessageTypes().get(8);
      // RoomId, SubRoomId and Source; message 9 answers the same room pair with Result and
      // OnlineTime.
      ProtocolNewGift.messageType8FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolNewGift.messageType8Descriptor,
          new String[] { "RoomId", "SubRoomId", "Source", }
        );
      ProtocolNewGift.messageType9Descriptor =
        ProtocolNewGift.getFileDescriptor().getMessageTypes().get(9);
      ProtocolNewGift.messageType9FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolNewGift.messageType9Descriptor,
          new String[] { "Result", "RoomId", "SubRoomId", "OnlineTime", }
        );
      ProtocolNewGift.messageType10Descriptor =
        ProtocolNewGift.getFileDescriptor().getMessageTypes().get(10);
      // Thirteen names, the longest list here. Unlike message 0, it uses AnchorUin and UserUin
      // rather than a single Uin.
      ProtocolNewGift.messageType10FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolNewGift.messageType10Descriptor,
          new String[] { "AnchorUin", "AnchorName", "Charm", "UserUin", "UserName", "RoomId", "SubRoomId", "Type", "GiftId", "GiftNum", "Style", "Message", "UserType", }
        );
      ProtocolNewGift.messageType11Descriptor =
        ProtocolNewGift.getFileDescriptor().getMessageTypes().get(11);
      // Uin and Balance; Balance also appears in message 1, after Result and Uin.
      ProtocolNewGift.messageType11FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolNewGift.messageType11Descriptor,
          new String[] { "Uin", "Balance", }
        );
      // Null means no ExtensionRegistry, so protobuf does not re-parse the descriptor.
      return null;
    }
  }
