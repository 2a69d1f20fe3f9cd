/*
 * Maps a wire number to its ProtocolProxy.proxy_3100_subcmd constant for protobuf's enum lookup.
 */
package com.tencent.qt.base.protocol.proxy;

import com.google.protobuf.Internal;

class Proxy3100SubcmdMap
        implements Internal.EnumLiteMap
{
    @Override
    public Internal.EnumLite findValueByNumber(int number)
    {
        return toProxy3100Subcmd(number);
    }

    /**
     * Typed form that findValueByNumber forwards to.
     */
    public ProtocolProxy.proxy_3100_subcmd toProxy3100Subcmd(int number)
    {
        return ProtocolProxy.proxy_3100_subcmd.valueOf(number);
    }
}
