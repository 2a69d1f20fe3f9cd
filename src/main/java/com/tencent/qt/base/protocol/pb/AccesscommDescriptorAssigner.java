/*
 * The protobuf runtime calls this with the built file descriptor. It stores that descriptor in
 * AccesscommProtocol and fills the descriptor and reflection accessor table for message types 0, 1
 * and 2, taken in the order the messages are declared. Returning null means no extension registry
 * is supplied.
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

class AccesscommDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
  public ExtensionRegistry assignDescriptors(
      Descriptors.FileDescriptor root) {
    AccesscommProtocol.fileDescriptor = root;
    AccesscommProtocol.interfaceSvrDescriptor =
      AccesscommProtocol.getFileDescriptor().getMessageTypes().get(0);
    // The camel-case names are matched to the message's fields by position, so this array must
    // follow field declaration order.
    AccesscommProtocol.interfaceSvrFieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        AccesscommProtocol.interfaceSvrDescriptor,
        new java.lang.String[] { "Ip", "Idc", "Status", "Rsip" });
    AccesscommProtocol.infSvrResultDescriptor =
      AccesscommProtocol.getFileDescriptor().getMessageTypes().get(1);
    AccesscommProtocol.infSvrResultFieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        AccesscommProtocol.infSvrResultDescriptor,
        new java.lang.String[] { "InfType", "InfSvr", "InfPort" });
    AccesscommProtocol.svrInfoItemDescriptor =
      AccesscommProtocol.getFileDescriptor().getMessageTypes().get(2);
    AccesscommProtocol.svrInfoItemFieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        AccesscommProtocol.svrInfoItemDescriptor,
        new java.lang.String[] { "InnerIp", "ExtIp", "Port" });
    return null;
  }
}
