/*
 * Converts a wire number into its ProfileSvrProtocol.ContactType constant for the protobuf runtime
 * by delegating to that enum's valueOf(int).
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Internal;

class ContactTypeEnumMap
  implements Internal.EnumLiteMap
{
  @Override
  public Internal.EnumLite findValueByNumber(int paramInt)
  {
    return findContactType(paramInt);
  }

  public ProfileSvrProtocol.ContactType findContactType(int paramInt)
  {
    return ProfileSvrProtocol.ContactType.valueOf(paramInt);
  }
}
