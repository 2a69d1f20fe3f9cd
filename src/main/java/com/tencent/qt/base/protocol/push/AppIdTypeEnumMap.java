/*
 * Adapts the pushsvrpb.AppIdType number lookup to protobuf's Internal.EnumLiteMap, which resolves
 * wire numbers to enum constants.
 */
package com.tencent.qt.base.protocol.push;

import com.google.protobuf.Internal;

class AppIdTypeEnumMap
  implements Internal.EnumLiteMap
{
  @Override
  public Internal.EnumLite findValueByNumber(int number)
  {
    return findAppIdTypeByNumber(number);
  }

  public pushsvrpb.AppIdType findAppIdTypeByNumber(int number)
  {
    return pushsvrpb.AppIdType.valueOf(number);
  }
}
