/*
 * Converts wire numbers to ProfileSvrProtocol.UserInfoChangePropertyTypes constants for the
 * protobuf runtime; the generic findValueByNumber forwards to the typed lookup, which calls
 * valueOf(int).
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Internal;

class UserInfoChangePropertyTypesEnumMap
  implements Internal.EnumLiteMap
{
  @Override
  public Internal.EnumLite findValueByNumber(int paramInt)
  {
    return findUserInfoChangePropertyTypes(paramInt);
  }

  public ProfileSvrProtocol.UserInfoChangePropertyTypes findUserInfoChangePropertyTypes(int paramInt)
  {
    return ProfileSvrProtocol.UserInfoChangePropertyTypes.valueOf(paramInt);
  }
}
