/*
 * Fills Protocol0X251Account's static descriptor fields once protobuf has built the file
 * descriptor. It stores the root first, then handles sixteen message types, indices 0 to 15. For
 * each one it fetches the descriptor by position and pairs it with a FieldAccessorTable listing
 * that message's field names in declaration order. The pairs don't depend on each other, but every
 * lookup depends on the root having been stored first. Message 15 carries Subcmd, Result and
 * EchoBuf plus six request and response field pairs.
 */
package com.tencent.qt.base.protocol.pb;

/**
 * Protobuf calls assignDescriptors with the freshly built root. The registry it returns decides
 * whether the file is parsed a second time.
 */
class Protocol0X251AccountDescriptors implements
      com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public com.google.protobuf.ExtensionRegistry assignDescriptors(
        com.google.protobuf.Descriptors.FileDescriptor root) {
      // Stored before the lookups below, because each of them reaches the message list through
      // getDescriptor3() rather than through root.
      Protocol0X251Account.descriptor3 = root;
      // get(i) is positional: index i is the i-th message declared in the schema. Reordering
      // messages there shifts every descriptor and table pairing below.
      Protocol0X251Account.messageType0Descriptor =
        Protocol0X251Account.getDescriptor3().getMessageTypes().get(0);
      // Names bind to the descriptor's fields by position, so field 0 maps to "Status" and field 4
      // to "RealName". Protobuf derives accessor names such as getStatus from these strings, so a
      // field added to the schema needs its name inserted at the same index.
      Protocol0X251Account.messageType0FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Protocol0X251Account.messageType0Descriptor,
          new String[] { "Status", "Uin", "StartTime", "EndTime", "RealName", }
        );
      Protocol0X251Account.messageType1Descriptor =
        Protocol0X251Account.getDescriptor3().getMessageTypes().get(1);
      // Eighteen names, the longest list in this method. BirthYear through CityZone also appear at
      // the end of message 13's list, in the same relative order.
      Protocol0X251Account.messageType1FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Protocol0X251Account.messageType1Descriptor,
          new String[] { "Qtid", "Qtname", "Qtnick", "Updatetime", "Sex", "LogoTimestamp", "UserlogoTimestamp", "Signature", "CtrlStatus", "UpdateQtnameTimestamp", "RemainedChangeQtnameTimes", "BirthYear", "BirthMonth", "BirthDay", "Country", "Province", "City", "CityZone", }
        );
      Protocol0X251Account.messageType2Descriptor =
        Protocol0X251Account.getDescriptor3().getMessageTypes().get(2);
      Protocol0X251Account.messageType2FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Protocol0X251Account.messageType2Descriptor,
          new String[] { "Sex", "Name", "LogoTimestamp", }
        );
      Protocol0X251Account.messageType3Descriptor =
        Protocol0X251Account.getDescriptor3().getMessageTypes().get(3);
      // Each string must be the exact camel-case form of the field name, since accessor methods
      // are found by that name. RecommandNameList also forms message 7's whole list.
      Protocol0X251Account.messageType3FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Protocol0X251Account.messageType3Descriptor,
          new String[] { "Qtid", "AccountUpdatetime", "RecommandNameList", }
        );
      // Single-field messages still need an array; messages 4, 6, 7, 10, 12 and 14 each list
      // exactly one name.
      Protocol0X251Account.messageType4Descriptor =
        Protocol0X251Account.getDescriptor3().getMessageTypes().get(4);
      Protocol0X251Account.messageType4FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Protocol0X251Account.messageType4Descriptor,
          new String[] { "Uin", }
        );
      Protocol0X251Account.messageType5Descriptor =
        Protocol0X251Account.getDescriptor3().getMessageTypes().get(5);
      Protocol0X251Account.messageType5FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Protocol0X251Account.messageType5Descriptor,
          new String[] { "IdAccount", "Uin", }
        );
      Protocol0X251Account.messageType6Descriptor =
        Protocol0X251Account.getDescriptor3().getMessageTypes().get(6);
      Protocol0X251Account.messageType6FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Protocol0X251Account.messageType6Descriptor,
          new String[] { "Name", }
        );
      Protocol0X251Account.messageType7Descriptor =
        Protocol0X251Account.getDescriptor3().getMessageTypes().get(7);
      Protocol0X251Account.messageType7FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Protocol0X251Account.messageType7Descriptor,
          new String[] { "RecommandNameList", }
        );
      Protocol0X251Account.messageType8Descriptor =
        Protocol0X251Account.getDescriptor3().getMessageTypes().get(8);
      Protocol0X251Account.messageType8FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Protocol0X251Account.messageType8Descriptor,
          new String[] { "Uin", "Name", }
        );
      // Five names; Uin, Qtid, Name, Sex and CtrlStatus each bind to this message's own fields,
      // even where other messages use the same names.
      Protocol0X251Account.messageType9Descriptor =
        Protocol0X251Account.getDescriptor3().getMessageTypes().get(9);
      Protocol0X251Account.messageType9FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Protocol0X251Account.messageType9Descriptor,
          new String[] { "Uin", "Qtid", "Name", "Sex", "CtrlStatus", }
        );
      Protocol0X251Account.messageType10Descriptor =
        Protocol0X251Account.getDescriptor3().getMessageTypes().get(10);
      Protocol0X251Account.messageType10FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Protocol0X251Account.messageType10Descriptor,
          new String[] { "UinList", }
        );
      Protocol0X251Account.messageType11Descriptor =
        Protocol0X251Account.getDescriptor3().getMessageTypes().get(11);
      // Six names, the same set as the first five of message 13 plus Uin, but in a different
      // order. Lists cannot be copied between messages without reordering.
      Protocol0X251Account.messageType11FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Protocol0X251Account.messageType11Descriptor,
          new String[] { "Uin", "Sex", "Qtname", "LogoTimestamp", "CtrlStatus", "Signature", }
        );
      Protocol0X251Account.messageType12Descriptor =
        Protocol0X251Account.getDescriptor3().getMessageTypes().get(12);
      Protocol0X251Account.messageType12FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Protocol0X251Account.messageType12Descriptor,
          new String[] { "InfoList", }
        );
      Protocol0X251Account.messageType13Descriptor =
        Protocol0X251Account.getDescriptor3().getMessageTypes().get(13);
      Protocol0X251Account.messageType13FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Protocol0X251Account.messageType13Descriptor,
          new String[] { "Qtname", "Sex", "LogoTimestamp", "Signature", "CtrlStatus", "BirthYear", "BirthMonth", "BirthDay", "Country", "Province", "City", "CityZone", }
        );
      Protocol0X251Account.messageType14Descriptor =
        Protocol0X251Account.getDescriptor3().getMessageTypes().get(14);
      Protocol0X251Account.messageType14FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Protocol0X251Account.messageType14Descriptor,
          new String[] { "Updatetime", }
        );
      Protocol0X251Account.messageType15Descriptor =
        Protocol0X251Account.getDescriptor3().getMessageTypes().get(15);
      // Fifteen names: Subcmd, Result and EchoBuf, then Req/Res pairs for CreateAccount,
      // QueryAccount, QueryNameUsable, SearchAccount, PullAccountinfo and ModifyAccount. A new
      // pair must be placed where the schema declares those fields.
      Protocol0X251Account.messageType15FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Protocol0X251Account.messageType15Descriptor,
          new String[] { "Subcmd", "Result", "EchoBuf", "CreateAccountReq", "CreateAccountRes", "QueryAccountReq", "QueryAccountRes", "QueryNameUsableReq", "QueryNameUsableRes", "SearchAccountReq", "SearchAccountRes", "PullAccountinfoReq", "PullAccountinfoRes", "ModifyAccountReq", "ModifyAccountRes", }
        );
      // Null supplies no ExtensionRegistry, so protobuf keeps the descriptor as built and does not
      // re-parse it for extensions.
      return null;
    }
  }
