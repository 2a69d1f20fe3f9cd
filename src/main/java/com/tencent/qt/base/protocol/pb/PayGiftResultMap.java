/*
 * Lets the protobuf runtime map a wire number to a paygift_result constant through the enum's
 * valueOf(int).
 */
package com.tencent.qt.base.protocol.pb;

class PayGiftResultMap implements com.google.protobuf.Internal.EnumLiteMap {
  public com.google.protobuf.Internal.EnumLite findValueByNumber(int number) {
    return getResult(number);
  }
  
  public PayGiftSvr.paygift_result getResult(int index) {
      return PayGiftSvr.paygift_result.valueOf(index);
  }
  
  
  
}
