/*
 * Resolves an int to an AccesscommProtocol.InfType constant via valueOf. findValueByNumber returns
 * it for protobuf's untyped enum lookup.
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Internal;

class InfTypeEnumMap implements Internal.EnumLiteMap {
  @Override
  public Internal.EnumLite findValueByNumber(int number) {
    return toInfType(number);
  }

  public AccesscommProtocol.InfType toInfType(int number) {
    return AccesscommProtocol.InfType.valueOf(number);
  }
}
