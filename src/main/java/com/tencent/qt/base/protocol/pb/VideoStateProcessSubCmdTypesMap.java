/*
 * Lets protobuf map a wire number to a VideoStateProtos.video_procecc_subcmd_types value by
 * delegating to that enum's valueOf(int).
 */
package com.tencent.qt.base.protocol.pb;

class VideoStateProcessSubCmdTypesMap implements com.google.protobuf.Internal.EnumLiteMap {
	public com.google.protobuf.Internal.EnumLite findValueByNumber(int number) {
	      return findProcessSubCmdType(number);
	    }
	
	 public VideoStateProtos.video_procecc_subcmd_types findProcessSubCmdType(int value) {
		    return VideoStateProtos.video_procecc_subcmd_types.valueOf(value);
	 	}
}
