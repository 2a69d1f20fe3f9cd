/*
 * Holds decoder options: a NAL-unit parsing flag that defaults to 1 and a color format code that
 * defaults to RGB565 little-endian.
 */
package com.tencent.qt.base.video;

public class AVCParams {
	public static final int COLOR_FORMAT_YUV420 = 0;
	public static final int COLOR_FORMAT_RGB565LE = 1;
	public static final int COLOR_FORMAT_BGR32 = 2;
	
	public int enable_nal_unit_parse = 1;
	public int color_format = COLOR_FORMAT_RGB565LE;
}
