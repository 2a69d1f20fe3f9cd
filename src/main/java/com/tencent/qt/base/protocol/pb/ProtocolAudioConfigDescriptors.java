package com.tencent.qt.base.protocol.pb;

class ProtocolAudioConfigDescriptors implements
      com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public com.google.protobuf.ExtensionRegistry assignDescriptors(
        com.google.protobuf.Descriptors.FileDescriptor root) {
      // This is stored before the lookups below, which read the message types back through
      // getFileDescriptor().
      ProtocolAudioConfig.descriptor = root;
      ProtocolAudioConfig.messageType0Descriptor =
        ProtocolAudioConfig.getFileDescriptor().getMessageTypes().get(0);
      ProtocolAudioConfig.messageType0FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolAudioConfig.messageType0Descriptor,
          new String[] { "ConfigFileName", "ConfigFileMd5Sum", "Uin", "Uuid", }
        );
      // Only indexes 0 and 1 are used, so the schema needs at least two top-level messages.
      ProtocolAudioConfig.messageType1Descriptor =
        ProtocolAudioConfig.getFileDescriptor().getMessageTypes().get(1);
      ProtocolAudioConfig.messageType1FieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ProtocolAudioConfig.messageType1Descriptor,
          new String[] { "ConfigFileName", "Result", "Uin", "Uuid", "ConfigFile", "ConfigFileMd5Sum", }
        );
      // There are no extensions to register.
      return null;
    }
  }
