/*
 * Maps a wire number to its ProtocolLOLSubscriber.ResultCode constant for protobuf's enum lookup.
 */
package com.tencent.qt.base.protocol.proxy;

import com.google.protobuf.Internal;

class LolResultCodeMap
        implements Internal.EnumLiteMap
{
    @Override
    public Internal.EnumLite findValueByNumber(int number)
    {
        return toLolResultCode(number);
    }

    /**
     * Typed form that findValueByNumber forwards to.
     */
    public ProtocolLOLSubscriber.ResultCode toLolResultCode(int number)
    {
        return ProtocolLOLSubscriber.ResultCode.valueOf(number);
    }
}
