/*
 * Lets protobuf map a wire number to a Protocol_0x3300_AnchorOnline.VideoTrackMasterCmd value by
 * delegating to that enum's valueOf(int).
 */
package com.tencent.qt.base.protocol.pb;

class VideoTrackMasterCmdMap implements com.google.protobuf.Internal.EnumLiteMap {
	public com.google.protobuf.Internal.EnumLite findValueByNumber(int number) {
	      return findVideoTrackMasterCmd(number);
	    }
	
	 public Protocol_0x3300_AnchorOnline.VideoTrackMasterCmd findVideoTrackMasterCmd(int value) {
		    return Protocol_0x3300_AnchorOnline.VideoTrackMasterCmd.valueOf(value);
	 	}
}
