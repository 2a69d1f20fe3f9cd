/*
 * Stores the built VideoStateProtos file descriptor and binds its twelve message types, indexes 0
 * through 11, to static descriptor fields. Each one is paired with a FieldAccessorTable built from
 * its camel-case field names. Protobuf invokes assignDescriptors once the file is built. The root
 * goes into fileDescriptor first, and every lookup after that reads the message list through
 * getDescriptor5(). Descriptor lookups are positional, so the indexes must keep following the
 * declaration order of the proto file.
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Descriptors;

class VideoStateDescriptorAssigner implements
		Descriptors.FileDescriptor.InternalDescriptorAssigner {
	public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
		VideoStateProtos.fileDescriptor = root;
		VideoStateProtos.pushOnVideoReqDescriptor =
        VideoStateProtos.getDescriptor5().getMessageTypes().get(0);
		// Nine names for message 0, matched to its fields by position. Spellings such as
		// VideoChanel must stay exactly as the generated accessor methods spell them, since
		// reflection looks the methods up by these names.
		VideoStateProtos.pushOnVideoReqFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          VideoStateProtos.pushOnVideoReqDescriptor,
          new java.lang.String[] { "OperType", "SrcUin", "SrcUserType","RoomID", "RoomType", "DstUin", "Sig","RoomSvrIP" ,"VideoChanel"});
		VideoStateProtos.pushOnVideoResDescriptor =
        VideoStateProtos.getDescriptor5().getMessageTypes().get(1);
		VideoStateProtos.pushOnVideoResFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          VideoStateProtos.pushOnVideoResDescriptor,
          new java.lang.String[] { "Result", "OperType", "SrcUin", "DstUin","VideoChanel"});
		VideoStateProtos.getRoomVideoInfoReqDescriptor =
        VideoStateProtos.getDescriptor5().getMessageTypes().get(2);
		VideoStateProtos.getRoomVideoInfoReqAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          VideoStateProtos.getRoomVideoInfoReqDescriptor,
          new java.lang.String[] { "Uin", "RoomID", "Sig", });
		VideoStateProtos.videoResInfoDescriptor =
        VideoStateProtos.getDescriptor5().getMessageTypes().get(3);
		VideoStateProtos.videoResFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          VideoStateProtos.videoResInfoDescriptor,
          new java.lang.String[] { "VideoID", "Width", "Height", "Bitrate", });
		VideoStateProtos.videoLiveInfoDescriptor =
        VideoStateProtos.getDescriptor5().getMessageTypes().get(4);
		VideoStateProtos.videoLiveInfoFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          VideoStateProtos.videoLiveInfoDescriptor,
          new java.lang.String[] { "VideoChanel", "Gender", "LogoTimeStamp", "Nick", "NowTime", "GameID", "VideoResList", "Uin", });
		VideoStateProtos.videoStageInfoDescriptor =
        VideoStateProtos.getDescriptor5().getMessageTypes().get(5);
		// Messages 5, 8, 9 and 10 store their tables in generically named fields,
		// fieldAccessorTable through fieldAccessorTable4, so only the index ties each table to its
		// message.
		VideoStateProtos.fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          VideoStateProtos.videoStageInfoDescriptor,
          new java.lang.String[] { "VideoChanel", "StageUin", });
		VideoStateProtos.videoBufingInfoDescriptor =
        VideoStateProtos.getDescriptor5().getMessageTypes().get(6);
		VideoStateProtos.videoBufingInfoFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          VideoStateProtos.videoBufingInfoDescriptor,
          new java.lang.String[] { "Uin", "VideoChanel"});
		VideoStateProtos.getRoomVideoInfoResDescriptor =
        VideoStateProtos.getDescriptor5().getMessageTypes().get(7);
		VideoStateProtos.getRoomVideoInfoResFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          VideoStateProtos.getRoomVideoInfoResDescriptor,
          new java.lang.String[] { "WhiteRoomFlag", "VideoPlayingInfos", "StageReadyInfos", "VideoBufingInfos", });
		// Message 8 lists SubCmd followed by one name for each request or response it can carry.
		// Adding a carried message means adding its name here in field order.
		VideoStateProtos.videoProcessDescriptor =
        VideoStateProtos.getDescriptor5().getMessageTypes().get(8);
		VideoStateProtos.fieldAccessorTable2 = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        		VideoStateProtos.videoProcessDescriptor,
          new java.lang.String[] { "SubCmd", "MsgPushOnVideoReq", "MsgPushOnVideoRes", "MsgGetRoomVideoInfoReq", "MsgGetRoomVideoInfoRes", });
		VideoStateProtos.sVideoPlayStat2RoomReqDescriptor =
        VideoStateProtos.getDescriptor5().getMessageTypes().get(9);
		VideoStateProtos.fieldAccessorTable3 = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        		VideoStateProtos.sVideoPlayStat2RoomReqDescriptor,
          new java.lang.String[] { "Uin","RoomID","RoomType","PlayState", });
		VideoStateProtos.setVideoSwitchReqDescriptor =
        VideoStateProtos.getDescriptor5().getMessageTypes().get(10);
		// Ten names for message 10, each matched by position to a field, so their order must
		// follow the message's field declarations.
		VideoStateProtos.fieldAccessorTable4 = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        		VideoStateProtos.setVideoSwitchReqDescriptor,
          new java.lang.String[] { "SubCmd","Uin","RoomID","UserType","UserPermission", "OperType", "LiveType", "RoomServerIP", "Sig","Reserve" });
		// Index 11 is the last message read, so a new message type in the proto file needs its own
		// lookup and table added after it.
		VideoStateProtos.roomVideoStateBroadcastDescriptor =
        VideoStateProtos.getDescriptor5().getMessageTypes().get(11);
		VideoStateProtos.roomVideoStateBroadcastFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        		VideoStateProtos.roomVideoStateBroadcastDescriptor,
          new java.lang.String[] { "Uin","RoomID","UserType","OperType", "LiveType", "PlayingInfos", "VideoChanel" });
      // Returning null registers no extensions for this file.
      return null;
    }
}
