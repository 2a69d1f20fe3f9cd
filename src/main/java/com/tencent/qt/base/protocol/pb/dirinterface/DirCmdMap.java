/*
 * Maps a wire number to its dirinterface.DIR_CMD constant for protobuf's enum lookup.
 */
package com.tencent.qt.base.protocol.pb.dirinterface;

import com.google.protobuf.Internal;

class DirCmdMap
        implements Internal.EnumLiteMap
{
    @Override
    public Internal.EnumLite findValueByNumber(int number)
    {
        return toDirCmd(number);
    }

    /**
     * Typed form that findValueByNumber forwards to.
     */
    public dirinterface.DIR_CMD toDirCmd(int number)
    {
        return dirinterface.DIR_CMD.valueOf(number);
    }
}
