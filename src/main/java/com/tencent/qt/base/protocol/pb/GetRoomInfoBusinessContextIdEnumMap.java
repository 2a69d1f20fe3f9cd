/*
 * Converts wire numbers to ProfileSvrProtocol.get_room_info_business_context_id constants for the
 * protobuf runtime; the generic findValueByNumber forwards to the typed lookup, which calls
 * valueOf(int).
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Internal;

class GetRoomInfoBusinessContextIdEnumMap
  implements Internal.EnumLiteMap
{
  @Override
  public Internal.EnumLite findValueByNumber(int paramInt)
  {
    return findGetRoomInfoBusinessContextId(paramInt);
  }

  public ProfileSvrProtocol.get_room_info_business_context_id findGetRoomInfoBusinessContextId(int paramInt)
  {
    return ProfileSvrProtocol.get_room_info_business_context_id.valueOf(paramInt);
  }
}
