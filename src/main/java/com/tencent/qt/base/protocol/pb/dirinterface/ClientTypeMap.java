/*
 * Maps a wire number to its dirinterface.ClientType constant for protobuf's enum lookup.
 */
package com.tencent.qt.base.protocol.pb.dirinterface;

import com.google.protobuf.Internal;

class ClientTypeMap
        implements Internal.EnumLiteMap
{
    @Override
    public Internal.EnumLite findValueByNumber(int number)
    {
        return toClientType(number);
    }

    /**
     * Typed form that findValueByNumber forwards to.
     */
    public dirinterface.ClientType toClientType(int number)
    {
        return dirinterface.ClientType.valueOf(number);
    }
}
