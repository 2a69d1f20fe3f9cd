/*
 * Converts wire numbers to ProfileSvrProtocol.SetUserInfoOpType constants for the protobuf
 * runtime, with findValueByNumber forwarding to a typed lookup over valueOf(int).
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Internal;

class SetUserInfoOpTypeEnumMap
  implements Internal.EnumLiteMap
{
  @Override
  public Internal.EnumLite findValueByNumber(int paramInt)
  {
    return findSetUserInfoOpType(paramInt);
  }

  public ProfileSvrProtocol.SetUserInfoOpType findSetUserInfoOpType(int paramInt)
  {
    return ProfileSvrProtocol.SetUserInfoOpType.valueOf(paramInt);
  }
}
