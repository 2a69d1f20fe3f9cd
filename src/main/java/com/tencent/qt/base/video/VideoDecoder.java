package com.tencent.qt.base.video;

/**
 * 视频解码器
 */
public interface VideoDecoder {	
	/**
	 * 创建解码器
	 * @param videoWidth 视频宽度, 单位：像素
	 * @param videoHeight 视频高度, 单位：像素
	 * @param videoParam 解码参数(特定解码器)
	 * @return 成功返回true, 失败返回false
	 */
	public boolean create(int videoWidth, int videoHeight, Object videoParam);
	
	/**
	 * 解码数据
	 * @param data 待解码数据
	 * @param image 解码后数据缓冲
	 * @return 返回解码后的数据大小, 负数代表异常
	 */
	public int decode(VideoFrame data, VideoImage image);
	
	/**
	 * 释放解码器占用空间
	 */
	public void release();
}
