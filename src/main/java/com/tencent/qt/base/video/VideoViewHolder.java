/*
 * View-side callbacks from VideoManager: preparing, prepared with the video size, buffering,
 * completion and each decoded image to show.
 */
package com.tencent.qt.base.video;

public interface VideoViewHolder {
	public void onPreparing();	//对应视频解码器被创建
	public void onPrepared(int videoWidth, int videoHeight); //对应视频解码器就绪，可在此时设置视频显示区域等信息
    public void onBuffering(int percent);
    public void onCompleted();
    public void showVideoFrame(VideoImage img);
}
