/*
 * Populates ProtocolChatMsg's static descriptor fields once protobuf has built the file. It keeps
 * the root, then for message types 0 through 13 takes each descriptor by index and builds a
 * FieldAccessorTable whose names follow that message's fields in order. Several messages name
 * fields that hold other messages, such as Head, Msg, Text and Image. Message 13 gathers Subcmd,
 * Result and ErrorMsg with public and private chat request and response fields, RoomInfo and
 * UserInfo.
 */
package com.tencent.qt.base.protocol.pb;

class ProtocolChatMsgDescriptors implements
      com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public com.google.protobuf.ExtensionRegistry assignDescriptors(
        com.google.protobuf.Descriptors.FileDescriptor root) {
      // Set first, because every lookup below reads the message list back through
      // getFileDescriptor() rather than from root.
      ProtocolChatMsg.descriptor = root;
      // Index 0 is the first message in schema order. Each numbered static must stay aligned with
      // its get(i), or a table would describe the wrong message.
      ProtocolChatMsg.messageType0Descriptor =
        ProtocolChatMsg.getFileDescriptor().getMessageTypes().get(0);
      // Six names for fields 0 to 5 in order; for example, field 3 is "LongMsgId". A misplaced or
      // misspelled name binds an accessor to the wrong field or fails the lookup.
      ProtocolChatMsg.messageType0FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolChatMsg.messageType0Descriptor,
          new String[] { "DwVersion", "Random", "Reserverd", "LongMsgId", "LongMsgCount", "LongMsgSeq", }
        );
      ProtocolChatMsg.messageType1Descriptor =
        ProtocolChatMsg.getFileDescriptor().getMessageTypes().get(1);
      ProtocolChatMsg.messageType1FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolChatMsg.messageType1Descriptor,
          new String[] { "CodePage", "Time", "Color", "Size", "Effect", "CharSet", "PitchAndFamily", "FontName", }
        );
      ProtocolChatMsg.messageType2Descriptor =
        ProtocolChatMsg.getFileDescriptor().getMessageTypes().get(2);
      // "UFlags" keeps its capital F because accessor names such as getUFlags are built from this
      // exact string.
      ProtocolChatMsg.messageType2FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolChatMsg.messageType2Descriptor,
          new String[] { "Head", "UFlags", "Str", }
        );
      ProtocolChatMsg.messageType3Descriptor =
        ProtocolChatMsg.getFileDescriptor().getMessageTypes().get(3);
      ProtocolChatMsg.messageType3FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolChatMsg.messageType3Descriptor,
          new String[] { "Url", "Type", "Size", "Width", "Height", "Onlyimg", "Signbuf", "Dltype", }
        );
      ProtocolChatMsg.messageType4Descriptor =
        ProtocolChatMsg.getFileDescriptor().getMessageTypes().get(4);
      ProtocolChatMsg.messageType4FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolChatMsg.messageType4Descriptor,
          new String[] { "Text", "Image", }
        );
      ProtocolChatMsg.messageType5Descriptor =
        ProtocolChatMsg.getFileDescriptor().getMessageTypes().get(5);
      // Head appears here as well as in message 2, and each table resolves its own Head accessor
      // independently.
      ProtocolChatMsg.messageType5FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolChatMsg.messageType5Descriptor,
          new String[] { "Head", "NewMsgBody", "OldTextMsg", }
        );
      ProtocolChatMsg.messageType6Descriptor =
        ProtocolChatMsg.getFileDescriptor().getMessageTypes().get(6);
      // Fifteen names. Msg here and in messages 7 and 10 are separate fields, each bound only
      // within its own message.
      ProtocolChatMsg.messageType6FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolChatMsg.messageType6Descriptor,
          new String[] { "Uin", "RoomID", "RootID", "Gender", "NickName", "ClientType", "UserIdentity", "UserType", "Level", "ImageDowntype", "Msg", "FollowUin", "RoomMode", "CurAnchorUin", "PrivilegeBuf", }
        );
      ProtocolChatMsg.messageType7Descriptor =
        ProtocolChatMsg.getFileDescriptor().getMessageTypes().get(7);
      ProtocolChatMsg.messageType7FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolChatMsg.messageType7Descriptor,
          new String[] { "Result", "Uin", "Msg", }
        );
      ProtocolChatMsg.messageType8Descriptor =
        ProtocolChatMsg.getFileDescriptor().getMessageTypes().get(8);
      ProtocolChatMsg.messageType8FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolChatMsg.messageType8Descriptor,
          new String[] { "Uin", "DstUin", "RoomID", "DstRoomID", }
        );
      ProtocolChatMsg.messageType9Descriptor =
        ProtocolChatMsg.getFileDescriptor().getMessageTypes().get(9);
      ProtocolChatMsg.messageType9FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolChatMsg.messageType9Descriptor,
          new String[] { "Result", "Uin", }
        );
      ProtocolChatMsg.messageType10Descriptor =
        ProtocolChatMsg.getFileDescriptor().getMessageTypes().get(10);
      // Eleven names, many shared with message 6 but in a different order: Gender is second here
      // and fourth there, so lists cannot be copied between messages.
      ProtocolChatMsg.messageType10FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolChatMsg.messageType10Descriptor,
          new String[] { "Uin", "Gender", "NickName", "UserType", "FollowUin", "Level", "ImageDowntype", "RoomID", "Msg", "ClientType", "PrivilegeBuf", }
        );
      ProtocolChatMsg.messageType11Descriptor =
        ProtocolChatMsg.getFileDescriptor().getMessageTypes().get(11);
      // Fourteen names. "Roomid" here differs in case from "RoomID" in messages 6 and 10, and each
      // string must match its own message's field exactly.
      ProtocolChatMsg.messageType11FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolChatMsg.messageType11Descriptor,
          new String[] { "Roomid", "RoomType", "RoomMode", "UserNum", "ForbitGuestSendWord", "ForbitGuestFont", "ForbitAllSendWord", "SendWordTimegap", "GuestMaxSendWordLen", "GuestAllowWordOnlineMinTime", "ForbitGuestPic", "ForbitOtherPic", "SendPicInterval", "ForbitGuestRoomLink", }
        );
      ProtocolChatMsg.messageType12Descriptor =
        ProtocolChatMsg.getFileDescriptor().getMessageTypes().get(12);
      ProtocolChatMsg.messageType12FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolChatMsg.messageType12Descriptor,
          new String[] { "Uin", "UserType", "ClientType", "EnterRoomTime", "ForbitSendWord", "LastWordTime", "LastWordTick", "ForbitSendPic", "LastSendPicTime", "LastSysForbitWordTime", }
        );
      ProtocolChatMsg.messageType13Descriptor =
        ProtocolChatMsg.getFileDescriptor().getMessageTypes().get(13);
      // Nine names: Subcmd, Result and ErrorMsg, then the public and private chat request/response
      // fields, then RoomInfo and UserInfo.
      ProtocolChatMsg.messageType13FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolChatMsg.messageType13Descriptor,
          new String[] { "Subcmd", "Result", "ErrorMsg", "PublicChatmsgReq", "PublicChatmsgRes", "PrivateChatmsgReq", "PrivateChatmsgRes", "RoomInfo", "UserInfo", }
        );
      // Returning null supplies no ExtensionRegistry, so protobuf uses the built file descriptor
      // as is.
      return null;
    }
  }
