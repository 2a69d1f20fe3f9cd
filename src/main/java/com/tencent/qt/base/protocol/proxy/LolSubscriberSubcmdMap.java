/*
 * Maps a wire number to its ProtocolLOLSubscriber.SUBCMD constant through protobuf's enum lookup
 * interface.
 */
package com.tencent.qt.base.protocol.proxy;

import com.google.protobuf.Internal;

class LolSubscriberSubcmdMap
        implements Internal.EnumLiteMap
{
    @Override
    public Internal.EnumLite findValueByNumber(int number)
    {
        return toLolSubscriberSubcmd(number);
    }

    /**
     * Typed form that findValueByNumber forwards to.
     */
    public ProtocolLOLSubscriber.SUBCMD toLolSubscriberSubcmd(int number)
    {
        return ProtocolLOLSubscriber.SUBCMD.valueOf(number);
    }
}
