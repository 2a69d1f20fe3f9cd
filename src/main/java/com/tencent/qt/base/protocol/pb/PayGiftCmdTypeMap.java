/*
 * Lets the protobuf runtime map a wire number to a paygiftsvr_cmd_types constant by calling the
 * enum's valueOf(int).
 */
package com.tencent.qt.base.protocol.pb;

class PayGiftCmdTypeMap implements com.google.protobuf.Internal.EnumLiteMap {
	  public com.google.protobuf.Internal.EnumLite findValueByNumber(int number) {
	    return getCommandType(number);
	  }
	  
	  public PayGiftSvr.paygiftsvr_cmd_types getCommandType(int index) {
	      return PayGiftSvr.paygiftsvr_cmd_types.valueOf(index);
	  }
}
