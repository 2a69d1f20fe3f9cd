/*
 * Receives parsed metadata and frames from the stream parser, plus stat and flush requests.
 */
package com.tencent.qt.base.video;

public interface FrameExtratorDelegate {
	public boolean onMetaExtracted(VideoMetaData metaData);
	public void onFrameExracted(VideoFrame videoFrame);
	public void onStat();
	public void flush();
}
