/*
 * Carries one encoded frame: type, stream timestamp, sequence number, payload and a discard flag.
 */
package com.tencent.qt.base.video;

/**
 * @h3 一帧视频数据
 */
public class VideoFrame {
	/** FRAME_TYPE_NORMAL or FRAME_TYPE_KEY */
	public int type;
	/** 在视频流中的偏移位置 */
	public long timestamp;
	/** 视频帧内容 */
	public byte[] content;
	public int seq;
	public boolean shouldDiscard = false;
	public VideoFrame() {
	}
	
	/**
	 * A size of 0 or less leaves content null.
	 */
	public VideoFrame(int sz) {
		type = 0;
		timestamp = 0;
		seq = 0;
		if (sz > 0) {
			content = new byte[sz];
		}
	}
	
	/**
	 * Shares the content array and leaves seq and shouldDiscard at their defaults; clone returns
	 * this copy.
	 */
	public VideoFrame(VideoFrame vf) {
		type = vf.type;
		timestamp = vf.timestamp;
		content = vf.content;
	}
	
	public void clear() {
		type = 0;
		content = null;
		timestamp = 0;
	}
	
	@Override
	protected Object clone() throws CloneNotSupportedException {
		return new VideoFrame(this);
	}
}
