/*
 * Fills FansLevelProtos' static descriptor and accessor-table fields from the built proto file
 * when protobuf calls the assigner. Message types are taken by index 0 through 6 from
 * getFileDescriptor(). Each one is followed by a FieldAccessorTable naming its fields in camel
 * case for reflective access. The root is stored first, and the index order must match the message
 * order in the proto file.
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Descriptors;

class FansLevelDescriptorAssigner implements
		Descriptors.FileDescriptor.InternalDescriptorAssigner {
	/**
	 * Returning null registers no extensions.
	 */
	public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
      FansLevelProtos.fileDescriptor = root;
      FansLevelProtos.anchorFansNumReqDescriptor = FansLevelProtos.getFileDescriptor().getMessageTypes().get(0);
      FansLevelProtos.anchorFansNumReqFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          FansLevelProtos.anchorFansNumReqDescriptor,
          new java.lang.String[] { "AnchorUin", });
      FansLevelProtos.anchorFansNumRspDescriptor = FansLevelProtos.getFileDescriptor().getMessageTypes().get(1);
      FansLevelProtos.anchorFansNumRspFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          FansLevelProtos.anchorFansNumRspDescriptor,
          new java.lang.String[] { "AnchorUin", "FansNum", });
      FansLevelProtos.descriptor = FansLevelProtos.getFileDescriptor().getMessageTypes().get(2);
      // Four names here, matched by position to the fields of message 2. The table and descriptor
      // fields have generic names, so the index is the only link to the message.
      FansLevelProtos.fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          FansLevelProtos.descriptor,
          new java.lang.String[] { "AnchorUin","UserUin", "RoomId", "SubroomId", });
      FansLevelProtos.getIntimacyConfRspDescriptor = FansLevelProtos.getFileDescriptor().getMessageTypes().get(3);
      FansLevelProtos.fieldAccessorTable2 = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        		FansLevelProtos.getIntimacyConfRspDescriptor,
          new java.lang.String[] {"AnchorUin", "UserUin", "Level", "Score","GetIntimacy", "TaskTime", "TaskId", "IsFull", "BadgeNum" });	
      FansLevelProtos.anchorFansNumReqDescriptor2 = FansLevelProtos.getFileDescriptor().getMessageTypes().get(4);
      FansLevelProtos.fieldAccessorTable3 = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          FansLevelProtos.anchorFansNumReqDescriptor2,
          new java.lang.String[] { "AnchorUin", "UserUin", "RoomId", "SubroomId", "TaskId" });
      FansLevelProtos.getIntimacyRspDescriptor =
        FansLevelProtos.getFileDescriptor().getMessageTypes().get(5);
      FansLevelProtos.getIntimacyRspFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          FansLevelProtos.getIntimacyRspDescriptor,
          new java.lang.String[] { "AnchorUin", "UserUin" , "Level", "Score","NextGetIntimacy", "NextTaskTime", "NextTaskId", "IsFull", "BadgeNum" });
      FansLevelProtos.fansLevelExProtoDescriptor =
        FansLevelProtos.getFileDescriptor().getMessageTypes().get(6);
      // Index 6 lists Subcmd, Result and EchoBuf, followed by one name for each request and
      // response message. Adding a message to that wrapper therefore also means adding its name
      // here in field order.
      FansLevelProtos.fansLevelExProtoFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          FansLevelProtos.fansLevelExProtoDescriptor,
          new java.lang.String[] { "Subcmd", "Result", "EchoBuf","AnchorFansNumReq", "AnchorFansNumRsp", "GetIntimacyConfReq", "GetIntimacyConfRsp", "GetIntimacyReq", "GetIntimacyRsp" });
      return null;
    }
}
