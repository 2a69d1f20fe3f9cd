/*
 * Maps a wire number to its ProtocolProxy.proxy_3102_subcmd constant for protobuf's enum lookup.
 */
package com.tencent.qt.base.protocol.proxy;

import com.google.protobuf.Internal;

class Proxy3102SubcmdMap
        implements Internal.EnumLiteMap
{
    @Override
    public Internal.EnumLite findValueByNumber(int number)
    {
        return toProxy3102Subcmd(number);
    }

    /**
     * Typed form that findValueByNumber forwards to.
     */
    public ProtocolProxy.proxy_3102_subcmd toProxy3102Subcmd(int number)
    {
        return ProtocolProxy.proxy_3102_subcmd.valueOf(number);
    }
}
