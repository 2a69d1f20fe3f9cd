/*
 * Converts a number to a ProfileSvrProtocol.profilesvr_cmd_types constant by valueOf.
 * findValueByNumber delegates here, so generic and typed lookups give one answer.
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Internal;

class ProfilesvrCmdTypesEnumMap implements Internal.EnumLiteMap {
  @Override
  public Internal.EnumLite findValueByNumber(int number) {
    return toProfilesvrCmdTypes(number);
  }

  public ProfileSvrProtocol.profilesvr_cmd_types toProfilesvrCmdTypes(int number) {
    return ProfileSvrProtocol.profilesvr_cmd_types.valueOf(number);
  }
}
