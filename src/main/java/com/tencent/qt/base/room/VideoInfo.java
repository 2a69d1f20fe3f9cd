package com.tencent.qt.base.room;

/**
 * Describes one video stream's id, size and bitrate, plus an enabled flag that toString leaves
 * out.
 */
public class VideoInfo {
	public int videoId;
	public int width;
	public int height;
	public int bitrate;
	public boolean enabled;
	
	@Override
	public String toString() {
		return "[videoId=" + videoId
				   + ", width=" + width
				   + ", height=" + height
				   + ", bitrate=" + bitrate
				   + "]";
	}
}
