/*
 * Maps an int to a ProfileSvrProtocol.profilesvr_subcmd_types constant through valueOf.
 * findValueByNumber forwards to it, so protobuf's generic lookup gets the same typed constant.
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Internal;

class ProfilesvrSubcmdTypesEnumMap implements Internal.EnumLiteMap {
  @Override
  public Internal.EnumLite findValueByNumber(int number) {
    return toProfilesvrSubcmdTypes(number);
  }

  public ProfileSvrProtocol.profilesvr_subcmd_types toProfilesvrSubcmdTypes(int number) {
    return ProfileSvrProtocol.profilesvr_subcmd_types.valueOf(number);
  }
}
