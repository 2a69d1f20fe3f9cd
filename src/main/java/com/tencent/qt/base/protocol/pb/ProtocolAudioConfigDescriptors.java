/*
 * Fills ProtocolAudioConfig's static descriptor fields after protobuf builds the file: the root,
 * then message types 0 and 1, each paired with a FieldAccessorTable naming its fields in order.
 * Both lists contain ConfigFileName, ConfigFileMd5Sum, Uin and Uuid, and the second adds Result
 * and ConfigFile.
 */
package com.tencent.qt.base.protocol.pb;

class ProtocolAudioConfigDescriptors implements
      com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public com.google.protobuf.ExtensionRegistry assignDescriptors(
        com.google.protobuf.Descriptors.FileDescriptor root) {
      // This is stored before the lookups below, which read the message types back through
      // getDescriptor().
      ProtocolAudioConfig.fileDescriptor = root;
      ProtocolAudioConfig.reqDescriptor =
        ProtocolAudioConfig.getDescriptor().getMessageTypes().get(0);
      ProtocolAudioConfig.reqFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolAudioConfig.reqDescriptor,
          new String[] { "ConfigFileName", "ConfigFileMd5Sum", "Uin", "Uuid", }
        );
      ProtocolAudioConfig.respDescriptor =
        ProtocolAudioConfig.getDescriptor().getMessageTypes().get(1);
      ProtocolAudioConfig.respFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolAudioConfig.respDescriptor,
          new String[] { "ConfigFileName", "Result", "Uin", "Uuid", "ConfigFile", "ConfigFileMd5Sum", }
        );
      // Null means no ExtensionRegistry, so the file is not parsed a second time.
      return null;
    }
  }
