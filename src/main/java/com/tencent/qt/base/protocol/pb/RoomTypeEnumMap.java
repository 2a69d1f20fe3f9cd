/*
 * Resolves a number to an AccesscommProtocol.RoomType constant with valueOf. findValueByNumber
 * returns it for protobuf's generic enum lookup.
 */
package com.tencent.qt.base.protocol.pb;

import com.google.protobuf.Internal;

class RoomTypeEnumMap implements Internal.EnumLiteMap {
  @Override
  public Internal.EnumLite findValueByNumber(int number) {
    return toRoomType(number);
  }

  public AccesscommProtocol.RoomType toRoomType(int number) {
    return AccesscommProtocol.RoomType.valueOf(number);
  }
}
