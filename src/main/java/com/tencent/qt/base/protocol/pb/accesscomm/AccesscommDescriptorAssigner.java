/*
 * Fills accesscomm's static descriptor fields once protobuf has built the file descriptor: it
 * stores the file, takes the first three message types by position and builds a reflection
 * accessor table for each from its field names. Positions follow message declaration order and
 * each name list follows field order, so reordering the schema breaks both.
 */
package com.tencent.qt.base.protocol.pb.accesscomm;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

class AccesscommDescriptorAssigner
        implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{
    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor descriptor)
    {
        accesscomm.descriptor = descriptor;
        accesscomm.messageType0Descriptor = (Descriptors.Descriptor)accesscomm.getDescriptor().getMessageTypes().get(0);
        accesscomm.messageType0FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(accesscomm.messageType0Descriptor, new String[] { "Ip", "Idc", "Status", "Rsip" });
        accesscomm.messageType1Descriptor = (Descriptors.Descriptor)accesscomm.getDescriptor().getMessageTypes().get(1);
        accesscomm.messageType1FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(accesscomm.messageType1Descriptor, new String[] { "InfType", "InfSvr", "InfPort" });
        accesscomm.messageType2Descriptor = (Descriptors.Descriptor)accesscomm.getDescriptor().getMessageTypes().get(2);
        accesscomm.messageType2FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(accesscomm.messageType2Descriptor, new String[] { "InnerIp", "ExtIp", "Port" });
        // Null tells protobuf there are no extensions to register for this file.
        return null;
    }
}
