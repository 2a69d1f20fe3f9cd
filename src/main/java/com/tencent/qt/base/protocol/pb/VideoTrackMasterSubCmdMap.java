/*
 * Lets protobuf map a wire number to a Protocol_0x3300_AnchorOnline.VideoTrackMasterSubCmd value
 * by delegating to that enum's valueOf(int).
 */
package com.tencent.qt.base.protocol.pb;

class VideoTrackMasterSubCmdMap implements com.google.protobuf.Internal.EnumLiteMap {
	public com.google.protobuf.Internal.EnumLite findValueByNumber(int number) {
	      return findVideoTrackMasterSubCmd(number);
	    }
	
 public Protocol_0x3300_AnchorOnline.VideoTrackMasterSubCmd findVideoTrackMasterSubCmd(int value) {
	    return Protocol_0x3300_AnchorOnline.VideoTrackMasterSubCmd.valueOf(value);
 	}
}
