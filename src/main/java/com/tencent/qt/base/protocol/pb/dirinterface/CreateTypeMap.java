/*
 * Maps a wire number to its dirinterface.CreateType constant for protobuf's enum lookup.
 */
package com.tencent.qt.base.protocol.pb.dirinterface;

import com.google.protobuf.Internal;

class CreateTypeMap
        implements Internal.EnumLiteMap
{
    @Override
    public Internal.EnumLite findValueByNumber(int number)
    {
        return toCreateType(number);
    }

    /**
     * Typed form; findValueByNumber forwards here.
     */
    public dirinterface.CreateType toCreateType(int number)
    {
        return dirinterface.CreateType.valueOf(number);
    }
}
