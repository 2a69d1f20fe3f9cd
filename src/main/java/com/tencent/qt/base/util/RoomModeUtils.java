package com.tencent.qt.base.util;

public class RoomModeUtils {
	/** Rooms of modes 1, 4 and 8 carry video (they open the video room); the others are voice only. */
	public static boolean hasVideoChannel(int mode) {
		return mode == 1 || mode == 4 || mode == 8;
	}
}
