/*
 * Lets protobuf map a wire number to a FansLevelProtos.fans_level_ext_subcmd_type value by
 * delegating to that enum's valueOf(int).
 */
package com.tencent.qt.base.protocol.pb;

class FansLevelExtSubCmdTypeMap implements com.google.protobuf.Internal.EnumLiteMap {
	public com.google.protobuf.Internal.EnumLite findValueByNumber(int number) {
	      return findExtSubCmdType(number);
	    }
	
	 public FansLevelProtos.fans_level_ext_subcmd_type findExtSubCmdType(int value) {
		    return FansLevelProtos.fans_level_ext_subcmd_type.valueOf(value);
	 	}
}
