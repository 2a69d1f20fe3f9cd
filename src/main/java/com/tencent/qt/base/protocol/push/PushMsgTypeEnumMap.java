/*
 * Adapts the pushsvrpb.PushMsgType number lookup to protobuf's Internal.EnumLiteMap, so a wire
 * number resolves through valueOf.
 */
package com.tencent.qt.base.protocol.push;

import com.google.protobuf.Internal;

class PushMsgTypeEnumMap
  implements Internal.EnumLiteMap
{
  @Override
  public Internal.EnumLite findValueByNumber(int number)
  {
    return findPushMsgTypeByNumber(number);
  }

  public pushsvrpb.PushMsgType findPushMsgTypeByNumber(int number)
  {
    return pushsvrpb.PushMsgType.valueOf(number);
  }
}
