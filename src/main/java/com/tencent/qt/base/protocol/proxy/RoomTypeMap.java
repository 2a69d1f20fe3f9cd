/*
 * Lets protobuf turn an enum number read from a message into its ERoomType constant, through
 * valueOf.
 */
package com.tencent.qt.base.protocol.proxy;

import com.google.protobuf.Internal;

class RoomTypeMap implements Internal.EnumLiteMap<ProtocolProxy.ERoomType> {
    @Override
    public ProtocolProxy.ERoomType findValueByNumber(int number) {
      return ProtocolProxy.ERoomType.valueOf(number);
    }
}
