/*
 * Lets the protobuf runtime map a wire number to a freegiftsvr_subcmd_types constant by calling
 * the enum's valueOf(int).
 */
package com.tencent.qt.base.protocol.pb;

class FreeGiftSubcmdTypeMap implements com.google.protobuf.Internal.EnumLiteMap {
  public com.google.protobuf.Internal.EnumLite findValueByNumber(int number) {
    return getSubcmdType(number);
  }
  
  public FreeGiftSvr.freegiftsvr_subcmd_types getSubcmdType(int index) {
      return FreeGiftSvr.freegiftsvr_subcmd_types.valueOf(index);
  }
}
