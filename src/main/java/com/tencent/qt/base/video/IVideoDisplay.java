/*
 * Display-side callbacks, implemented by VideoManager, for preparation with the video size,
 * buffering, completion, sync timestamp and flush.
 */
package com.tencent.qt.base.video;

public interface IVideoDisplay {
    public void onPrepared(VideoEngine engine, int width, int height);
    public void onBuffering(int percent);
    public void onCompleted(int status);
    public long getSyncTimestamp();
    public void flush();
}
