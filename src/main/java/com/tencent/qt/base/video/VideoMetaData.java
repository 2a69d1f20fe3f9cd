/*
 * Stream metadata filled by the native FLV parser; codec defaults to VIDEO_CODEC_H264.
 */
package com.tencent.qt.base.video;

/**
 * @h3 视频元数据
 *
 */
public class VideoMetaData {
	public int type;
	public int codec = VideoDefines.VIDEO_CODEC_H264; //default
	public int width;
	public int height;
	public int bitrate;
	public long avgTimerPerFrame;
}
