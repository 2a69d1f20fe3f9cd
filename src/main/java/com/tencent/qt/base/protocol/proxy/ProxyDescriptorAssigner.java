/*
 * Although it sits in the proxy package, this class fills ProtocolLOLSubscriber's static
 * descriptor fields once protobuf has built that file descriptor. The file is stored, then message
 * types 0 through 6 are fetched by position, and each gets a FieldAccessorTable built from its
 * field names. Positions follow declaration order in the schema and each name list follows field
 * order, so reordering either one puts descriptors and accessors out of step.
 */
package com.tencent.qt.base.protocol.proxy;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

class ProxyDescriptorAssigner
        implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{
    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor descriptor)
    {
        // Stored first, ahead of the getFileDescriptor() lookups below.
        ProtocolLOLSubscriber.descriptor = descriptor;
        ProtocolLOLSubscriber.messageType0Descriptor = (Descriptors.Descriptor)ProtocolLOLSubscriber.getFileDescriptor().getMessageTypes().get(0);
        // UinList is listed like the other fields. Whether it is repeated is read from the
        // descriptor, not from this list.
        ProtocolLOLSubscriber.messageType0FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ProtocolLOLSubscriber.messageType0Descriptor, new String[] { "OperationType", "GameId", "AreaId", "UinList" });
        ProtocolLOLSubscriber.messageType1Descriptor = (Descriptors.Descriptor)ProtocolLOLSubscriber.getFileDescriptor().getMessageTypes().get(1);
        // An empty name array builds a table with no field accessors.
        ProtocolLOLSubscriber.messageType1FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ProtocolLOLSubscriber.messageType1Descriptor, new String[0]);
        ProtocolLOLSubscriber.messageType2Descriptor = (Descriptors.Descriptor)ProtocolLOLSubscriber.getFileDescriptor().getMessageTypes().get(2);
        // Positions 2 and 4 list the same names, as do 3 and 5, yet each keeps its own descriptor
        // and table.
        ProtocolLOLSubscriber.messageType2FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ProtocolLOLSubscriber.messageType2Descriptor, new String[] { "GameId", "AreaId", "StartIdx", "NeedNum" });
        ProtocolLOLSubscriber.messageType3Descriptor = (Descriptors.Descriptor)ProtocolLOLSubscriber.getFileDescriptor().getMessageTypes().get(3);
        ProtocolLOLSubscriber.messageType3FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ProtocolLOLSubscriber.messageType3Descriptor, new String[] { "GameId", "AreaId", "TotalNum", "StartIdx", "UinList" });
        ProtocolLOLSubscriber.messageType4Descriptor = (Descriptors.Descriptor)ProtocolLOLSubscriber.getFileDescriptor().getMessageTypes().get(4);
        ProtocolLOLSubscriber.messageType4FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ProtocolLOLSubscriber.messageType4Descriptor, new String[] { "GameId", "AreaId", "StartIdx", "NeedNum" });
        ProtocolLOLSubscriber.messageType5Descriptor = (Descriptors.Descriptor)ProtocolLOLSubscriber.getFileDescriptor().getMessageTypes().get(5);
        ProtocolLOLSubscriber.messageType5FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ProtocolLOLSubscriber.messageType5Descriptor, new String[] { "GameId", "AreaId", "TotalNum", "StartIdx", "UinList" });
        ProtocolLOLSubscriber.messageType6Descriptor = (Descriptors.Descriptor)ProtocolLOLSubscriber.getFileDescriptor().getMessageTypes().get(6);
        // Position 6 lists Subcmd and Result ahead of three request/response pairs, making it the
        // widest table at eight names.
        ProtocolLOLSubscriber.messageType6FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(ProtocolLOLSubscriber.messageType6Descriptor, new String[] { "Subcmd", "Result", "SubscribeOtherReq", "SubscribeOtherRes", "QueryPublisherReq", "QueryPublisherRes", "QuerySubscriberReq", "QuerySubscriberRes" });
        // Null: no extensions to register.
        return null;
    }
}
