/*
 * Maps a wire number to its ProtocolProxy.proxy_cmd constant for protobuf's enum lookup.
 */
package com.tencent.qt.base.protocol.proxy;

import com.google.protobuf.Internal;

class ProxyCmdMap
        implements Internal.EnumLiteMap
{
    @Override
    public Internal.EnumLite findValueByNumber(int number)
    {
        return toProxyCmd(number);
    }

    /**
     * Typed form that findValueByNumber forwards to.
     */
    public ProtocolProxy.proxy_cmd toProxyCmd(int number)
    {
        return ProtocolProxy.proxy_cmd.valueOf(number);
    }
}
