/*
 * Lets the protobuf runtime turn an enum number read from a message into its ERecommendType
 * constant, through valueOf.
 */
package com.tencent.qt.base.protocol.proxy;

import com.google.protobuf.Internal;

class RecommendTypeMap implements Internal.EnumLiteMap<ProtocolProxy.ERecommendType> {
    @Override
    public ProtocolProxy.ERecommendType findValueByNumber(int number) {
      return ProtocolProxy.ERecommendType.valueOf(number);
    }
}
