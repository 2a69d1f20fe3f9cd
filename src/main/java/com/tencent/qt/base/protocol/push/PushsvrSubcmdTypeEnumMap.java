/*
 * Adapts the pushsvrpb.pushsvr_subcmd_types number lookup to protobuf's Internal.EnumLiteMap, so a
 * wire number resolves through valueOf.
 */
package com.tencent.qt.base.protocol.push;

import com.google.protobuf.Internal;

class PushsvrSubcmdTypeEnumMap
  implements Internal.EnumLiteMap
{
  @Override
  public Internal.EnumLite findValueByNumber(int number)
  {
    return findSubcmdTypeByNumber(number);
  }

  public pushsvrpb.pushsvr_subcmd_types findSubcmdTypeByNumber(int number)
  {
    return pushsvrpb.pushsvr_subcmd_types.valueOf(number);
  }
}
