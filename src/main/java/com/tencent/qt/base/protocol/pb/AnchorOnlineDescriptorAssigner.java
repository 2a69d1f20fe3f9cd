/*
 * Wires the message types of the built Protocol_0x3300_AnchorOnline proto file into that class's
 * static fields once protobuf has built the file. Each message type is fetched by its position in
 * the file. A FieldAccessorTable is then made from it, using the camel-case field names that
 * reflection needs to reach the generated getters and setters. Descriptors and tables are paired
 * by fixed indexes 0 through 11, so those indexes must follow the message declarations in the
 * proto file.
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

class AnchorOnlineDescriptorAssigner implements
		Descriptors.FileDescriptor.InternalDescriptorAssigner {
	/**
	 * Protobuf calls this with the freshly built file descriptor. The root is stored first, and
	 * every later lookup reads the message list through getDescriptor4().
	 */
	@Override
	public ExtensionRegistry assignDescriptors(
			Descriptors.FileDescriptor root) {
		Protocol_0x3300_AnchorOnline.fileDescriptor = root;
		// Messages are looked up by position, so inserting a message earlier in the proto file
		// shifts every index below and pairs descriptors with tables for other messages.
		Protocol_0x3300_AnchorOnline.anchorInfoDescriptor = Protocol_0x3300_AnchorOnline.getDescriptor4().getMessageTypes()		.get(0);
		// Names are matched to the descriptor's fields by position, so these seven must keep the
		// order of the message's field declarations and the exact spelling of the generated
		// accessors.
		Protocol_0x3300_AnchorOnline.anchorInfoFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Protocol_0x3300_AnchorOnline.anchorInfoDescriptor,
				new java.lang.String[] { "Uin", "MainRoomId","SubRoomId","Vid" ,"GameId","VideoRate","VideoStartTs"});
		Protocol_0x3300_AnchorOnline.descriptor = Protocol_0x3300_AnchorOnline.getDescriptor4().getMessageTypes().get(1);
		Protocol_0x3300_AnchorOnline.fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Protocol_0x3300_AnchorOnline.descriptor,
				new java.lang.String[] { "Uin", "UinList", });
		
		// Indexes 2, 5 and 11 all list Result and AnchorList, yet each needs its own table because
		// a table is bound to one descriptor.
		Protocol_0x3300_AnchorOnline.anchorInfoDescriptor2 = Protocol_0x3300_AnchorOnline.getDescriptor4().getMessageTypes()
				.get(2);
		Protocol_0x3300_AnchorOnline.fieldAccessorTable2 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Protocol_0x3300_AnchorOnline.anchorInfoDescriptor2,
				new java.lang.String[] { "Result", "AnchorList", });	
		
		Protocol_0x3300_AnchorOnline.roomKeyDescriptor = Protocol_0x3300_AnchorOnline.getDescriptor4().getMessageTypes()
				.get(3);
		Protocol_0x3300_AnchorOnline.fieldAccessorTable3 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Protocol_0x3300_AnchorOnline.roomKeyDescriptor,
				new java.lang.String[] { "MainRoomId", "SubRoomId",});	
		
		Protocol_0x3300_AnchorOnline.getOnlineVideoInRoomReqDescriptor = Protocol_0x3300_AnchorOnline.getDescriptor4().getMessageTypes()
				.get(4);
		Protocol_0x3300_AnchorOnline.fieldAccessorTable4 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Protocol_0x3300_AnchorOnline.getOnlineVideoInRoomReqDescriptor,
				new java.lang.String[] { "Uin", "RoomList"});	
		
		Protocol_0x3300_AnchorOnline.getOnlineVideoInRoomRspDescriptor = Protocol_0x3300_AnchorOnline.getDescriptor4().getMessageTypes()
				.get(5);
		Protocol_0x3300_AnchorOnline.fieldAccessorTable5 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Protocol_0x3300_AnchorOnline.getOnlineVideoInRoomRspDescriptor,
				new java.lang.String[] { "Result", "AnchorList"});	
		
		// Indexes 6 and 8 carry the same ReqType and GameId names but are separate message types,
		// so each keeps its own descriptor field and table.
		Protocol_0x3300_AnchorOnline.getAllVideoChannelInfReqDescriptor = Protocol_0x3300_AnchorOnline.getDescriptor4().getMessageTypes().get(6);
		Protocol_0x3300_AnchorOnline.getAllVideoChannelInfReqFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Protocol_0x3300_AnchorOnline.getAllVideoChannelInfReqDescriptor ,
				new java.lang.String[] { "ReqType", "GameId"});
		
		Protocol_0x3300_AnchorOnline.getAllVideoChannelInfRspDescriptor  = Protocol_0x3300_AnchorOnline.getDescriptor4().getMessageTypes().get(7);
		Protocol_0x3300_AnchorOnline.getAllVideoChannelInfRspFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Protocol_0x3300_AnchorOnline.getAllVideoChannelInfRspDescriptor ,
				new java.lang.String[] { "Result","GameId","AnchorList"});
		Protocol_0x3300_AnchorOnline.getAllVidListReqDescriptor = Protocol_0x3300_AnchorOnline.getDescriptor4().getMessageTypes()
				.get(8);
		Protocol_0x3300_AnchorOnline.fieldAccessorTable6 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Protocol_0x3300_AnchorOnline.getAllVidListReqDescriptor,
				new java.lang.String[] { "ReqType", "GameId"});	
		Protocol_0x3300_AnchorOnline.getAllVidListRspDescriptor = Protocol_0x3300_AnchorOnline.getDescriptor4().getMessageTypes()
				.get(9);
		Protocol_0x3300_AnchorOnline.fieldAccessorTable7 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Protocol_0x3300_AnchorOnline.getAllVidListRspDescriptor,
				new java.lang.String[] { "Result", "GameId","Vid"});	
		Protocol_0x3300_AnchorOnline.getVideoInfoByVidReqDescriptor = Protocol_0x3300_AnchorOnline.getDescriptor4().getMessageTypes().get(10);
		Protocol_0x3300_AnchorOnline.fieldAccessorTable8 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Protocol_0x3300_AnchorOnline.getVideoInfoByVidReqDescriptor,
				new java.lang.String[] { "Vid" });	
		Protocol_0x3300_AnchorOnline.getVideoInfoByVidRspDescriptor = Protocol_0x3300_AnchorOnline.getDescriptor4().getMessageTypes().get(11);
		Protocol_0x3300_AnchorOnline.fieldAccessorTable9 = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				Protocol_0x3300_AnchorOnline.getVideoInfoByVidRspDescriptor,
				new java.lang.String[] { "Result", "AnchorList"});	
		// Null tells protobuf this file contributes no extensions to register.
		return null;
	} 
}
