/*
 * Converts a number to a ProfileSvrProtocol.manager_subcmd_types constant by valueOf.
 * findValueByNumber delegates here, so protobuf's generic lookup and typed callers agree.
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Internal;

class ManagerSubcmdTypesEnumMap implements Internal.EnumLiteMap {
  @Override
  public Internal.EnumLite findValueByNumber(int number) {
    return toManagerSubcmdTypes(number);
  }

  public ProfileSvrProtocol.manager_subcmd_types toManagerSubcmdTypes(int number) {
    return ProfileSvrProtocol.manager_subcmd_types.valueOf(number);
  }
}
