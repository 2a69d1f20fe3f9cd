/*
 * Holds a raw pixel buffer sized for a bitmap config and wrapped as a ByteBuffer, with got
 * flagging decoded data.
 */
package com.tencent.qt.base.video;

import android.graphics.Bitmap;

import java.nio.Buffer;
import java.nio.ByteBuffer;

//TODO: 图像数据封装
public class VideoPicture {
	/** 是否已获取解码数据 */
	public int got;
	
	public byte pixels[];
	public ByteBuffer picture;
	public Bitmap.Config pixelFormat;
	
	public VideoPicture(int width, int height, Bitmap.Config pixelType) {
		// Bytes per pixel are 4 for ARGB_8888 and 2 otherwise, so 320x240 ARGB_8888 takes 307200
		// bytes.
		int bpp = 2;
		pixelFormat = pixelType;
		if (pixelType.equals(Bitmap.Config.RGB_565)) {
			bpp = 2;
		} else if (pixelType.equals(Bitmap.Config.ARGB_4444)) {
			bpp = 2;
		} else if (pixelType.equals(Bitmap.Config.ARGB_8888)) {
			bpp = 4;
		}
		
		pixels = new byte[width * height * bpp];
		picture = ByteBuffer.wrap(pixels, 0, pixels.length);
		got = 0;
	}
	
	public void clear() {
		// Resets only after data was got, and rewinds the buffer only when it was fully read.
		if (got == 1) {
			got = 0;
			if (picture.remaining() == 0) {
				((Buffer) picture).rewind();
			}
		}
	}
}
