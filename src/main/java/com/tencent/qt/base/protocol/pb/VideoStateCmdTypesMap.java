/*
 * Lets protobuf map a wire number to a VideoStateProtos.cmd_types value by delegating to that
 * enum's valueOf.
 */
package com.tencent.qt.base.protocol.pb;

class VideoStateCmdTypesMap implements com.google.protobuf.Internal.EnumLiteMap {
	public com.google.protobuf.Internal.EnumLite findValueByNumber(int number) {
	      return findCmdType(number);
	    }
	
	 public VideoStateProtos.cmd_types findCmdType(int value) {
		    return VideoStateProtos.cmd_types.valueOf(value);
	 	}
}
