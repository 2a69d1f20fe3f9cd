/*
 * Lets protobuf map a wire number to a VideoStateProtos.broadcast_subcmd_types value by delegating
 * to that enum's valueOf(int).
 */
package com.tencent.qt.base.protocol.pb;

class VideoStateBroadcastSubCmdTypesMap implements com.google.protobuf.Internal.EnumLiteMap {
	public com.google.protobuf.Internal.EnumLite findValueByNumber(int number) {
	      return findBroadcastSubCmdType(number);
	    }
	
	 public VideoStateProtos.broadcast_subcmd_types findBroadcastSubCmdType(int value) {
		    return VideoStateProtos.broadcast_subcmd_types.valueOf(value);
	 	}
}
