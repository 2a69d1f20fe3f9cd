/*
 * Maps a wire number to its ProtocolProxy.proxy_3101_subcmd constant for protobuf's enum lookup.
 */
package com.tencent.qt.base.protocol.proxy;

import com.google.protobuf.Internal;

class Proxy3101SubcmdMap
        implements Internal.EnumLiteMap
{
    @Override
    public Internal.EnumLite findValueByNumber(int number)
    {
        return toProxy3101Subcmd(number);
    }

    /**
     * Typed form that findValueByNumber forwards to.
     */
    public ProtocolProxy.proxy_3101_subcmd toProxy3101Subcmd(int number)
    {
        return ProtocolProxy.proxy_3101_subcmd.valueOf(number);
    }
}
