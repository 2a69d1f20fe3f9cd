/*
 * Converts wire numbers to ProfileSvrProtocol.ManagerOperType constants for the protobuf runtime,
 * with findValueByNumber forwarding to a typed lookup over valueOf(int).
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Internal;

class ManagerOperTypeEnumMap
  implements Internal.EnumLiteMap
{
  @Override
  public Internal.EnumLite findValueByNumber(int paramInt)
  {
    return findManagerOperType(paramInt);
  }

  public ProfileSvrProtocol.ManagerOperType findManagerOperType(int paramInt)
  {
    return ProfileSvrProtocol.ManagerOperType.valueOf(paramInt);
  }
}
