/*
 * Holds an animation as a singly linked list of frames with a playback cursor, and tracks the
 * largest frame size and the total delay. Frames are found by walking from head, so indexed
 * lookups take time proportional to the index. addGif does not update count; the decoder
 * increments it itself, and getDelay and getDelays rely on it.
 */
package com.tencent.qt.framework.comp.gif;

import android.graphics.Bitmap;

public class GifMovie {
	public int loopCount = 1;
	public int width;
	public int height;
	public int duration = 0;
	public GifFrame head = null;
	public int count = 0;
	public GifFrame current = null;

	/**
	 * Appends at the tail; the first frame added also becomes current.
	 */
	public void addGif(GifFrame f) {
		if (head != null) {
			GifFrame gifFrame = head;
			while (gifFrame.next != null) {
				gifFrame = gifFrame.next;
			}
			gifFrame.next = f;
		} else {
			head = f;
			current = head;
		}

		if (width < f.image.getWidth())
			width = f.image.getWidth();

		if (height < f.image.getHeight())
			height = f.image.getHeight();

		duration += f.delay;
	}

	public void reset() {
		current = head;
	}

	public GifFrame getCurrent() {
		return current;
	}

	public Bitmap getImage() {
		return getFrameImage(0);
	}

	public int getDelay(int n) {
		int delay = -1;
		if ((n >= 0) && (n < count)) {
			GifFrame f = getFrame(n);
			if (f != null) {
				delay = f.delay;
			}
		}
		return delay;
	}

	public int getDuration() {
		return duration;
	}

	/**
	 * Picks the frame showing at mSec within one loop. For example, delays of 100 and 100 with
	 * mSec 150 give the second frame, while an exact boundary such as 100 stays on the first.
	 */
	public void setCurrentTime(int mSec) {

		if (duration == 0)
			return;

		mSec = mSec % duration;

		GifFrame gifFrame = head;

		while (gifFrame != null) {
			if (mSec <= gifFrame.delay)
				break;
			else {
				mSec -= gifFrame.delay;
				gifFrame = gifFrame.next;
			}
		}

		current = gifFrame;

	}

	public int[] getDelays() {
		GifFrame gif = head;
		int[] delays = new int[count];
		int i = 0;

		while (gif != null && i < count) {
			delays[i++] = gif.delay;
			gif = gif.next;
		}

		return delays;
	}

	public int getFrameCount() {
		return count;
	}

	public Bitmap getFrameImage(int n) {
		GifFrame frame = getFrame(n);
		if (frame == null) {
			return null;
		} else {
			return frame.image;
		}
	}

	public GifFrame getFrame(int n) {

		GifFrame frame = head;
		int i = 0;
		while (frame != null) {
			if (i == n) {
				return frame;
			}
			frame = frame.next;
			i++;
		}
		return null;
	}

	/**
	 * Advances the cursor, wrapping back to head after the last frame.
	 */
	public GifFrame next() {
		current = current.next;
		if (current == null) {
			current = head;
		}
		return current;
	}

}
