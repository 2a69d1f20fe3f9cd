/*
 * Resolves wire numbers to ProfileSvrProtocol.BROADCAST_OPERATE_TYPE constants for the protobuf
 * runtime; findValueByNumber forwards to the typed lookup, which calls the enum's valueOf(int).
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Internal;

class BroadcastOperateTypeEnumMap
  implements Internal.EnumLiteMap
{
  @Override
  public Internal.EnumLite findValueByNumber(int paramInt)
  {
    return findBroadcastOperateType(paramInt);
  }

  public ProfileSvrProtocol.BROADCAST_OPERATE_TYPE findBroadcastOperateType(int paramInt)
  {
    return ProfileSvrProtocol.BROADCAST_OPERATE_TYPE.valueOf(paramInt);
  }
}
