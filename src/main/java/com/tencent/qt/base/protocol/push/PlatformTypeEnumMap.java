/*
 * Adapts the pushsvrpb.PlatformType number lookup to protobuf's Internal.EnumLiteMap, so a wire
 * number resolves through valueOf.
 */
package com.tencent.qt.base.protocol.push;

import com.google.protobuf.Internal;

class PlatformTypeEnumMap
  implements Internal.EnumLiteMap
{
  @Override
  public Internal.EnumLite findValueByNumber(int number)
  {
    return findPlatformTypeByNumber(number);
  }

  public pushsvrpb.PlatformType findPlatformTypeByNumber(int number)
  {
    return pushsvrpb.PlatformType.valueOf(number);
  }
}
