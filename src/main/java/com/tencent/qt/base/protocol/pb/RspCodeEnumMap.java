/*
 * Converts a wire number into its ProfileSvrProtocol.RSP_CODE constant for the protobuf runtime,
 * via that enum's valueOf(int).
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Internal;

class RspCodeEnumMap
  implements Internal.EnumLiteMap
{
  @Override
  public Internal.EnumLite findValueByNumber(int paramInt)
  {
    return findRspCode(paramInt);
  }

  public ProfileSvrProtocol.RSP_CODE findRspCode(int paramInt)
  {
    return ProfileSvrProtocol.RSP_CODE.valueOf(paramInt);
  }
}
