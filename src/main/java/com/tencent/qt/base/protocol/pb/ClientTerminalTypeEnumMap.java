/*
 * Resolves wire numbers to AccesscommProtocol.ClientTerminalType constants for the protobuf
 * runtime; the generic findValueByNumber forwards to a typed lookup that calls the enum's
 * valueOf(int).
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Internal;

class ClientTerminalTypeEnumMap
  implements Internal.EnumLiteMap
{
  @Override
  public Internal.EnumLite findValueByNumber(int paramInt)
  {
    return findClientTerminalType(paramInt);
  }

  public AccesscommProtocol.ClientTerminalType findClientTerminalType(int paramInt)
  {
    return AccesscommProtocol.ClientTerminalType.valueOf(paramInt);
  }
}
