/*
 * Converts a wire number into its ProfileSvrProtocol.UserType constant for the protobuf runtime,
 * via that enum's valueOf(int).
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Internal;

class UserTypeEnumMap
  implements Internal.EnumLiteMap
{
  @Override
  public Internal.EnumLite findValueByNumber(int paramInt)
  {
    return findUserType(paramInt);
  }

  public ProfileSvrProtocol.UserType findUserType(int paramInt)
  {
    return ProfileSvrProtocol.UserType.valueOf(paramInt);
  }
}
