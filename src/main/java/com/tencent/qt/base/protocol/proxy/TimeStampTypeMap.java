/*
 * Lets the protobuf runtime turn an enum number read from a message into its ETimeStampType
 * constant, through valueOf.
 */
package com.tencent.qt.base.protocol.proxy;

import com.google.protobuf.Internal;

class TimeStampTypeMap implements Internal.EnumLiteMap<ProtocolProxy.ETimeStampType> {
    @Override
    public ProtocolProxy.ETimeStampType findValueByNumber(int number) {
      return ProtocolProxy.ETimeStampType.valueOf(number);
    }
}
