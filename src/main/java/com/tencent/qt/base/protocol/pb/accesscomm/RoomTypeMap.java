/*
 * Maps a wire number to its accesscomm.RoomType constant for protobuf's enum lookup.
 */
package com.tencent.qt.base.protocol.pb.accesscomm;

import com.google.protobuf.Internal;

class RoomTypeMap
        implements Internal.EnumLiteMap
{
    @Override
    public Internal.EnumLite findValueByNumber(int number)
    {
        return toRoomType(number);
    }

    /**
     * Typed form that findValueByNumber forwards to.
     */
    public accesscomm.RoomType toRoomType(int number)
    {
        return accesscomm.RoomType.valueOf(number);
    }
}
