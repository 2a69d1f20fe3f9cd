/*
 * Lets protobuf map a wire number to a FansLevelProtos.fans_level_result_type value by delegating
 * to that enum's valueOf(int).
 */
package com.tencent.qt.base.protocol.pb;

class FansLevelResultTypeMap implements com.google.protobuf.Internal.EnumLiteMap {
	public com.google.protobuf.Internal.EnumLite findValueByNumber(int number) {
	      return findResultType(number);
	    }
	
	 public FansLevelProtos.fans_level_result_type findResultType(int value) {
		    return FansLevelProtos.fans_level_result_type.valueOf(value);
	 	}
}
