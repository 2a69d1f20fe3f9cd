/*
 * Binds the four FreeGiftSvr message types to their static descriptor and accessor-table fields
 * once protobuf has built the file. The root is stored in FreeGiftSvr.descriptor. Messages 0 to 3
 * are then read by position, and each gets a FieldAccessorTable listing its field names in
 * declaration order.
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

class FreeGiftDescriptorAssigner implements
		Descriptors.FileDescriptor.InternalDescriptorAssigner {
	@Override
	public ExtensionRegistry assignDescriptors(
			Descriptors.FileDescriptor root) {
		FreeGiftSvr.descriptor = root;
		FreeGiftSvr.giveFreeGiftReqDescriptor = FreeGiftSvr.getDescriptor().getMessageTypes()
				.get(0);
		FreeGiftSvr.giveFreeGiftReqFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				FreeGiftSvr.giveFreeGiftReqDescriptor,
				new java.lang.String[] { "Uin", "RoomId", "SubRoomId" ,"GiftNum","Source","UserName"});
		// GiftNum appears in messages 0 and 1, but each table is tied to its own descriptor, so
		// the two lists are kept separately.
		FreeGiftSvr.giveFreeGiftRspDescriptor = FreeGiftSvr.getDescriptor().getMessageTypes().get(1);
		FreeGiftSvr.giveFreeGiftRspFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				FreeGiftSvr.giveFreeGiftRspDescriptor,
				new java.lang.String[] { "Result", "Uin", "RoomId", "SubRoomId" ,"GiftNum"});
		FreeGiftSvr.getFreeGiftReqDescriptor = FreeGiftSvr.getDescriptor().getMessageTypes().get(2);
		FreeGiftSvr.getFreeGiftReqFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				FreeGiftSvr.getFreeGiftReqDescriptor,
				new java.lang.String[] { "RoomId", "SubRoomId" ,"Source"});
		FreeGiftSvr.getFreeGiftRspDescriptor = FreeGiftSvr.getDescriptor().getMessageTypes().get(3);
		FreeGiftSvr.getFreeGiftRspFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				FreeGiftSvr.getFreeGiftRspDescriptor,
				new java.lang.String[] { "Result", "RoomId", "SubRoomId" ,"OnlineTime"});
		// Null means no extensions are registered for this file.
		return null;
	}
}
