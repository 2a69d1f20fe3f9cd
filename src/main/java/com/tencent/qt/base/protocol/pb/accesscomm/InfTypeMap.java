/*
 * Maps a wire number to its accesscomm.InfType constant for protobuf's enum lookup.
 */
package com.tencent.qt.base.protocol.pb.accesscomm;

import com.google.protobuf.Internal;

class InfTypeMap
        implements Internal.EnumLiteMap
{
    @Override
    public Internal.EnumLite findValueByNumber(int number)
    {
        return toInfType(number);
    }

    /**
     * Typed form; findValueByNumber forwards here.
     */
    public accesscomm.InfType toInfType(int number)
    {
        return accesscomm.InfType.valueOf(number);
    }
}
