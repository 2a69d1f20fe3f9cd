/*
 * Lets the protobuf runtime map a wire number to a paygiftsvr_subcmd_types constant by calling the
 * enum's valueOf(int).
 */
package com.tencent.qt.base.protocol.pb;

class PayGiftSubcmdTypeMap implements com.google.protobuf.Internal.EnumLiteMap {
	  public com.google.protobuf.Internal.EnumLite findValueByNumber(int number) {
	    return getSubcmdType(number);
	  }
	  
	  public PayGiftSvr.paygiftsvr_subcmd_types getSubcmdType(int index) {
	      return PayGiftSvr.paygiftsvr_subcmd_types.valueOf(index);
	  }
}
