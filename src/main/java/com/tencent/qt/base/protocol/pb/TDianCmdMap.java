/*
 * Gives protobuf an EnumLiteMap that turns wire numbers into TDianProtos.t_dian_cmd values through
 * the enum's valueOf.
 */
package com.tencent.qt.base.protocol.pb;

class TDianCmdMap implements com.google.protobuf.Internal.EnumLiteMap {
	public com.google.protobuf.Internal.EnumLite findValueByNumber(int number) {
	      return findTDianCmd(number);
	    }
	
	 public TDianProtos.t_dian_cmd findTDianCmd(int value) {
		    return TDianProtos.t_dian_cmd.valueOf(value);
	 	}
}
