/*
 * Resolves an int to a ProtocolChatMsg.ETextFlag constant with valueOf. findValueByNumber returns
 * that typed result for protobuf's generic lookup.
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Internal;

class ETextFlagEnumMap implements Internal.EnumLiteMap {
  @Override
  public Internal.EnumLite findValueByNumber(int number) {
    return toETextFlag(number);
  }

  public ProtocolChatMsg.ETextFlag toETextFlag(int number) {
    return ProtocolChatMsg.ETextFlag.valueOf(number);
  }
}
