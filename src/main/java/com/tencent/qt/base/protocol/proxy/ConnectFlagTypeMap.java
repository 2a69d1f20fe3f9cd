/*
 * Lets the protobuf runtime turn an enum number read from a message into its EConnectFlagType
 * constant, through valueOf.
 */
package com.tencent.qt.base.protocol.proxy;

import com.google.protobuf.Internal;

class ConnectFlagTypeMap implements Internal.EnumLiteMap<ProtocolProxy.EConnectFlagType> {
    @Override
    public ProtocolProxy.EConnectFlagType findValueByNumber(int number) {
      return ProtocolProxy.EConnectFlagType.valueOf(number);
    }
}
