/*
 * Runs when protobuf finishes building the dirinterface file descriptor and wires up its
 * reflection support. The file is stored first. Then each of the fourteen message types, fetched
 * by position 0 through 13, gets its Descriptor and a FieldAccessorTable stored in dirinterface's
 * static fields. Reflection on these messages depends on those fields, so it cannot work until
 * this method has run. Each table resolves its accessors from the camel-cased field names given,
 * in the order the fields appear in the message.
 */
package com.tencent.qt.base.protocol.pb.dirinterface;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

class DirinterfaceDescriptorAssigner
        implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{
    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor descriptor)
    {
        // Stored before the lookups below, which reach the message types through getDescriptor().
        dirinterface.descriptor = descriptor;
        // Position 0 is the first message declared in the schema. Inserting or moving a message
        // shifts every later index, so descriptors and tables no longer match.
        dirinterface.messageType0Descriptor = (Descriptors.Descriptor)dirinterface.getDescriptor().getMessageTypes().get(0);
        // Each name must match a field of the message. For example, "ClientType" resolves to
        // accessors such as getClientType.
        dirinterface.messageType0FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(dirinterface.messageType0Descriptor, new String[] { "InfType", "ClientType" });
        dirinterface.messageType1Descriptor = (Descriptors.Descriptor)dirinterface.getDescriptor().getMessageTypes().get(1);
        dirinterface.messageType1FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(dirinterface.messageType1Descriptor, new String[] { "Result", "InfRes" });
        dirinterface.messageType2Descriptor = (Descriptors.Descriptor)dirinterface.getDescriptor().getMessageTypes().get(2);
        // This message shares InfType and ClientType with position 0, but it is a separate
        // descriptor, so its table resolves its accessors independently.
        dirinterface.messageType2FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(dirinterface.messageType2Descriptor, new String[] { "InfType", "RoomType", "ClientType", "RoomId", "AppId", "GameId" });
        dirinterface.messageType3Descriptor = (Descriptors.Descriptor)dirinterface.getDescriptor().getMessageTypes().get(3);
        dirinterface.messageType3FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(dirinterface.messageType3Descriptor, new String[] { "Result", "InfRes", "RoomId", "AppId" });
        dirinterface.messageType4Descriptor = (Descriptors.Descriptor)dirinterface.getDescriptor().getMessageTypes().get(4);
        // Lists Subcmd and Result alongside four request/response fields, all reachable by
        // reflection through this one table.
        dirinterface.messageType4FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(dirinterface.messageType4Descriptor, new String[] { "Subcmd", "Result", "GetInterfaceByTypeReq", "GetInterfaceByTypeRsp", "PhoneInterfaceByTypeReq", "PhoneInterfaceByTypeRsp" });
        dirinterface.messageType5Descriptor = (Descriptors.Descriptor)dirinterface.getDescriptor().getMessageTypes().get(5);
        dirinterface.messageType5FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(dirinterface.messageType5Descriptor, new String[] { "RoomType", "RoomId", "SubRoomId" });
        dirinterface.messageType6Descriptor = (Descriptors.Descriptor)dirinterface.getDescriptor().getMessageTypes().get(6);
        dirinterface.messageType6FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(dirinterface.messageType6Descriptor, new String[] { "Uin", "Gameid", "RoomModel", "IsForceCreate", "RoomName" });
        dirinterface.messageType7Descriptor = (Descriptors.Descriptor)dirinterface.getDescriptor().getMessageTypes().get(7);
        // Only names are given here. The descriptor, not this table, decides each field's type,
        // such as whether Room is itself a message.
        dirinterface.messageType7FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(dirinterface.messageType7Descriptor, new String[] { "Result", "IsfirstCreated", "Room" });
        dirinterface.messageType8Descriptor = (Descriptors.Descriptor)dirinterface.getDescriptor().getMessageTypes().get(8);
        dirinterface.messageType8FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(dirinterface.messageType8Descriptor, new String[] { "RoomId", "ShortId", "Order", "RoomLogTimeStamp", "RoomName", "ActiveRoomName", "ActiveContent", "SpecialTagName", "ColorId", "RoomModel" });
        dirinterface.messageType9Descriptor = (Descriptors.Descriptor)dirinterface.getDescriptor().getMessageTypes().get(9);
        // Even a two-field message such as this one needs its own table.
        dirinterface.messageType9FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(dirinterface.messageType9Descriptor, new String[] { "TimeStamp", "Order" });
        dirinterface.messageType10Descriptor = (Descriptors.Descriptor)dirinterface.getDescriptor().getMessageTypes().get(10);
        dirinterface.messageType10FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(dirinterface.messageType10Descriptor, new String[] { "Result", "TimeStamp", "RefreshIntervel", "TotalNum", "NextOrder", "ActivityRoomInfo" });
        dirinterface.messageType11Descriptor = (Descriptors.Descriptor)dirinterface.getDescriptor().getMessageTypes().get(11);
        dirinterface.messageType11FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(dirinterface.messageType11Descriptor, new String[] { "FatherId", "RoomModel", "RoomOrder", "RoomName" });
        dirinterface.messageType12Descriptor = (Descriptors.Descriptor)dirinterface.getDescriptor().getMessageTypes().get(12);
        dirinterface.messageType12FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(dirinterface.messageType12Descriptor, new String[] { "Result", "FatherId", "SubRoomId", "ErrMsg" });
        dirinterface.messageType13Descriptor = (Descriptors.Descriptor)dirinterface.getDescriptor().getMessageTypes().get(13);
        // Same shape as position 4: Subcmd followed by request/response fields, here four of them.
        dirinterface.messageType13FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(dirinterface.messageType13Descriptor, new String[] { "Subcmd", "GetKaiheiRoomInfoReq", "GetKaiheiRoomInfoRsp", "GetActivityRoomInfoReq", "GetActivityRoomInfoRsp" });
        // Null means no extension registry needs filling for this file.
        return null;
    }
}
