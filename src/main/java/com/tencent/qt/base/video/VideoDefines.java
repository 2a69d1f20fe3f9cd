/*
 * Shared constants for frame types, default video size, display intervals in milliseconds, codec
 * ids and video categories.
 */
package com.tencent.qt.base.video;

public class VideoDefines {
	public static final int FRAME_TYPE_NORMAL = 1;
	public static final int FRAME_TYPE_KEY = 2;

	public static final int DEFAULT_VIDEO_WIDTH = 320;
	public static final int DEFAULT_VIDEO_HEIGHT = 240;
	//FIXME: 帧间隔及候选参数
	public static final int ULTRA_VIDEO_ACC_INTERVAL = 10;        	//ms
	public static final int FAST_VIDEO_ACC_INTERVAL = 20;	    		//ms
	/**
	 * VideoManager.setAccState derives display intervals from these: with an engine interval of
	 * 67, slow gives max(100, 87) = 100 and fast gives min(20, 47) = 20.
	 */
	public static final int DEFAULT_VIDEO_ACC_INTERVAL = 67;    //ms
	public static final int SLOW_VIDEO_ACC_INTERVAL = 100;         //ms
	
	public static final int VIDEO_CODEC_H264 = 1;
	
	public static final int VIDEO_TYPE_Entertainment= 0;
	public static final int VIDEO_TYPE_Game= 1;
	public static final int VIDEO_TYPE_Desktop= 2;
	
}
