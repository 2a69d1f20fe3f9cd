/*
 * Maps a wire number to its dirinterface.DIR_SUB_CMD constant for protobuf's enum lookup.
 */
package com.tencent.qt.base.protocol.pb.dirinterface;

import com.google.protobuf.Internal;

class DirSubCmdMap
        implements Internal.EnumLiteMap
{
    @Override
    public Internal.EnumLite findValueByNumber(int number)
    {
        return toDirSubCmd(number);
    }

    /**
     * Typed form; findValueByNumber forwards here.
     */
    public dirinterface.DIR_SUB_CMD toDirSubCmd(int number)
    {
        return dirinterface.DIR_SUB_CMD.valueOf(number);
    }
}
