/*
 * Maps a wire number to its accesscomm.ClientTerminalType constant through protobuf's enum lookup
 * interface.
 */
package com.tencent.qt.base.protocol.pb.accesscomm;

import com.google.protobuf.Internal;

class ClientTerminalTypeMap
        implements Internal.EnumLiteMap
{
    @Override
    public Internal.EnumLite findValueByNumber(int number)
    {
        return toClientTerminalType(number);
    }

    /**
     * Typed form that findValueByNumber forwards to.
     */
    public accesscomm.ClientTerminalType toClientTerminalType(int number)
    {
        return accesscomm.ClientTerminalType.valueOf(number);
    }
}
