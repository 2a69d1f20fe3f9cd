/*
 * Links the pushsvrpb classes to their runtime protobuf file descriptor. When protobuf builds that
 * descriptor it calls assignDescriptors, which stores the descriptor in a pushsvrpb static. It
 * then walks the 25 top-level message types by index, 0 to 24, and keeps a Descriptor and a
 * FieldAccessorTable for each. The tables are built from hand-listed field names, so the schema
 * order and these lists must change together. No extensions are registered.
 */
package com.tencent.qt.base.protocol.push;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Holds no state of its own; protobuf calls it during file descriptor construction, and every
 * write goes into static fields of pushsvrpb.
 */
class PushsvrpbDescriptorAssigner
  implements Descriptors.FileDescriptor.InternalDescriptorAssigner
{
  /**
   * The steps run in a fixed order: the file descriptor first, then each message's Descriptor
   * before the FieldAccessorTable that wraps it, because every table is built from the descriptor
   * assigned on the line just above it.
   */
  @Override
  public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor)
  {
    // Stored before anything else because every lookup below reads the message list through
    // pushsvrpb.getDescriptor(), not through the fileDescriptor argument.
    pushsvrpb.descriptor = fileDescriptor;
    // getMessageTypes() lists the top-level messages in the order the .proto file declares them,
    // so index 0 is the first message. Moving a message in the schema shifts every later index and
    // pairs these tables with the wrong name lists.
    pushsvrpb.message0Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(0);
    // Name i is paired with field i of the message in declaration order, and protobuf builds
    // accessor method names from it, such as getUserId. This list gives seven names, one per
    // field, in the order the first message declares its fields.
    pushsvrpb.message0AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message0Descriptor, new String[] { "UserId", "MsgType", "Message", "MessageExt", "AppId", "AreaId", "GameId" });
    pushsvrpb.message1Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(1);
    // Worked case: message 1 takes two names, so field 0 of its descriptor gets the Result
    // accessors and field 1 gets the UserId accessors.
    pushsvrpb.message1AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message1Descriptor, new String[] { "Result", "UserId" });
    pushsvrpb.message2Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(2);
    pushsvrpb.message2AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message2Descriptor, new String[] { "AppId", "UserId", "MsgType", "Message", "MessageExt" });
    pushsvrpb.message3Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(3);
    pushsvrpb.message3AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message3Descriptor, new String[] { "Result", "AppId", "UserId", "MsgType" });
    pushsvrpb.message4Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(4);
    pushsvrpb.message4AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message4Descriptor, new String[] { "UserId", "MsgType", "MessageExt" });
    pushsvrpb.message5Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(5);
    pushsvrpb.message5AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message5Descriptor, new String[] { "Result", "UserId", "MsgType", "MsgId" });
    pushsvrpb.message6Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(6);
    pushsvrpb.message6AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message6Descriptor, new String[] { "UserId", "MsgType", "MsgId" });
    pushsvrpb.message7Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(7);
    pushsvrpb.message7AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message7Descriptor, new String[] { "Result", "UserId", "MsgType", "MsgId", "MessageExt" });
    pushsvrpb.message8Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(8);
    pushsvrpb.message8AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message8Descriptor, new String[] { "AppId", "UserId", "MsgType", "Message", "ExtMsgId", "Token", "MessageExt" });
    pushsvrpb.message9Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(9);
    pushsvrpb.message9AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message9Descriptor, new String[] { "AppId", "UserId", "MsgType", "Message", "ExtMsgId", "Token", "ExtMsg" });
    pushsvrpb.message10Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(10);
    // Message 10 has the longest list in this file, with ten names. A new field in that message
    // needs its name inserted at the position that matches its declaration order.
    pushsvrpb.message10AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message10Descriptor, new String[] { "AppId", "UserId", "Platform", "Token", "Type", "Alert", "Title", "Content", "Custom", "Badge" });
    pushsvrpb.message11Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(11);
    pushsvrpb.message11AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message11Descriptor, new String[] { "Result", "ErrorMsg", "UserId", "Token" });
    pushsvrpb.message12Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(12);
    pushsvrpb.message12AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message12Descriptor, new String[] { "AppId", "Platform", "Type", "Alert", "Title", "Content", "Custom", "Badge" });
    pushsvrpb.message13Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(13);
    pushsvrpb.message13AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message13Descriptor, new String[] { "Result", "ErrorMsg" });
    pushsvrpb.message14Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(14);
    pushsvrpb.message14AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message14Descriptor, new String[] { "ClientType", "UserId", "MsgType", "Message", "MessageExt" });
    pushsvrpb.message15Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(15);
    pushsvrpb.message15AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message15Descriptor, new String[] { "Uuid", "ClientType", "UserId" });
    pushsvrpb.message16Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(16);
    pushsvrpb.message16AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message16Descriptor, new String[] { "User", "MsgType", "Message", "MessageExt" });
    pushsvrpb.message17Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(17);
    pushsvrpb.message17AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message17Descriptor, new String[] { "Result", "User" });
    pushsvrpb.message18Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(18);
    pushsvrpb.message18AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message18Descriptor, new String[] { "UserId", "DevType", "DevToken" });
    pushsvrpb.message19Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(19);
    pushsvrpb.message19AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message19Descriptor, new String[] { "Result", "UserId", "DevType", "DevToken", "ErrMsg" });
    pushsvrpb.message20Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(20);
    pushsvrpb.message20AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message20Descriptor, new String[] { "MsgType", "Value" });
    pushsvrpb.message21Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(21);
    pushsvrpb.message21AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message21Descriptor, new String[] { "UserId", "ClientType", "AppIdType", "SetGlobalSwitch", "GlobalSwitchValue", "SwitchList" });
    pushsvrpb.message22Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(22);
    pushsvrpb.message22AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message22Descriptor, new String[] { "Result", "UserId", "ClientType", "AppIdType", "ErrMsg" });
    pushsvrpb.message23Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(23);
    pushsvrpb.message23AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message23Descriptor, new String[] { "UserId", "ClientType", "AppIdType", "MsgTypeList" });
    pushsvrpb.message24Descriptor = (Descriptors.Descriptor)pushsvrpb.getDescriptor().getMessageTypes().get(24);
    // Index 24 is the last message handled. A 26th message added to the schema is not covered by
    // this method unless a matching descriptor and table pair is added here.
    pushsvrpb.message24AccessorTable = new GeneratedMessage.FieldAccessorTable(pushsvrpb.message24Descriptor, new String[] { "Result", "UserId", "ClientType", "AppIdType", "ErrMsg", "GlobalSwitchValue", "SwitchList" });
    // Returning null tells protobuf that this file has no extensions to register.
    return null;
  }
}
