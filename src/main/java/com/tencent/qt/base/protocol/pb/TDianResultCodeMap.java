/*
 * Lets protobuf map a wire number to a TDianProtos.result_code_for_t_dian value by delegating to
 * that enum's valueOf(int).
 */
package com.tencent.qt.base.protocol.pb;

class TDianResultCodeMap implements com.google.protobuf.Internal.EnumLiteMap {
	public com.google.protobuf.Internal.EnumLite findValueByNumber(int number) {
	      return findResultCode(number);
	    }
	
	 public TDianProtos.result_code_for_t_dian findResultCode(int value) {
		    return TDianProtos.result_code_for_t_dian.valueOf(value);
	 	}
}
