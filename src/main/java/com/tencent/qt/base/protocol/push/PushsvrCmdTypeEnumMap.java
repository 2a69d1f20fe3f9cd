/*
 * Adapts the pushsvrpb.pushsvr_cmd_types number lookup to protobuf's Internal.EnumLiteMap, so wire
 * numbers resolve through valueOf.
 */
package com.tencent.qt.base.protocol.push;

import com.google.protobuf.Internal;

class PushsvrCmdTypeEnumMap
  implements Internal.EnumLiteMap
{
  @Override
  public Internal.EnumLite findValueByNumber(int number)
  {
    return findCmdTypeByNumber(number);
  }

  public pushsvrpb.pushsvr_cmd_types findCmdTypeByNumber(int number)
  {
    return pushsvrpb.pushsvr_cmd_types.valueOf(number);
  }
}
