/*
 * Lets the protobuf runtime map a wire number to a paygift_source constant through the enum's
 * valueOf(int).
 */
package com.tencent.qt.base.protocol.pb;

class PayGiftSourceMap implements com.google.protobuf.Internal.EnumLiteMap {
  public com.google.protobuf.Internal.EnumLite findValueByNumber(int number) {
    return getSource(number);
  }
  
  public PayGiftSvr.paygift_source getSource(int index) {
      return PayGiftSvr.paygift_source.valueOf(index);
  }
  
}
