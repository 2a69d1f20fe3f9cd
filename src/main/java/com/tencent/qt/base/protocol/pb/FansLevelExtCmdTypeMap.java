/*
 * Lets protobuf map a wire number to a FansLevelProtos.fans_level_ext_cmd_type value by delegating
 * to that enum's valueOf(int).
 */
package com.tencent.qt.base.protocol.pb;

class FansLevelExtCmdTypeMap implements com.google.protobuf.Internal.EnumLiteMap {
	public com.google.protobuf.Internal.EnumLite findValueByNumber(int number) {
	      return findExtCmdType(number);
	    }
	
	 public FansLevelProtos.fans_level_ext_cmd_type findExtCmdType(int value) {
		    return FansLevelProtos.fans_level_ext_cmd_type.valueOf(value);
	 	}
}
