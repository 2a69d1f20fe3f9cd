/*
 * One animation frame: bitmap, delay, and link to the next frame.
 */
package com.tencent.qt.framework.comp.gif;

import android.graphics.Bitmap;

public class GifFrame {
	public GifFrame(Bitmap im, int del) {
		image = im;
		delay = del;
	}

	public Bitmap image;
	public int delay;
	public GifFrame next = null;
}
