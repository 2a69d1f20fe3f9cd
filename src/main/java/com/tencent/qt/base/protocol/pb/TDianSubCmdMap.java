/*
 * Lets protobuf map a wire number to a TDianProtos.t_dian_subcmd value by delegating to that
 * enum's valueOf.
 */
package com.tencent.qt.base.protocol.pb;

class TDianSubCmdMap implements com.google.protobuf.Internal.EnumLiteMap {
	public com.google.protobuf.Internal.EnumLite findValueByNumber(int number) {
	      return findTDianSubCmd(number);
	    }
	
	 public TDianProtos.t_dian_subcmd findTDianSubCmd(int value) {
		    return TDianProtos.t_dian_subcmd.valueOf(value);
	 	}
}
