/*
 * Lets the protobuf runtime map a wire number to a freegiftsvr_cmd_types constant by calling the
 * enum's valueOf(int).
 */
package com.tencent.qt.base.protocol.pb;

class FreeGiftCmdTypeMap implements com.google.protobuf.Internal.EnumLiteMap {
  public com.google.protobuf.Internal.EnumLite findValueByNumber(int number) {
    return getCommandType(number);
  }
  
  public FreeGiftSvr.freegiftsvr_cmd_types getCommandType(int index) {
      return FreeGiftSvr.freegiftsvr_cmd_types.valueOf(index);
  }
}
