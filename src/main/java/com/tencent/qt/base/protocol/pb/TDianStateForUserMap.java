/*
 * Lets protobuf map a wire number to a TDianProtos.state_for_user value by delegating to that
 * enum's valueOf.
 */
package com.tencent.qt.base.protocol.pb;

class TDianStateForUserMap implements com.google.protobuf.Internal.EnumLiteMap {
	public com.google.protobuf.Internal.EnumLite findValueByNumber(int number) {
	      return findStateForUser(number);
	    }
	
	 public TDianProtos.state_for_user findStateForUser(int value) {
		    return TDianProtos.state_for_user.valueOf(value);
	 	}
}
