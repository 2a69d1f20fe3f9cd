/*
 * Lets the protobuf runtime turn a wire number into its ProfileSvrProtocol.ATTR_TID constant by
 * passing the number to that enum's valueOf(int).
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Internal;

class AttrTidEnumMap
  implements Internal.EnumLiteMap
{
  @Override
  public Internal.EnumLite findValueByNumber(int paramInt)
  {
    return findAttrTid(paramInt);
  }

  public ProfileSvrProtocol.ATTR_TID findAttrTid(int paramInt)
  {
    return ProfileSvrProtocol.ATTR_TID.valueOf(paramInt);
  }
}
