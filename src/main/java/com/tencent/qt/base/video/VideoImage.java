/*
 * Wraps a decoded Bitmap with its frame type, timestamp and sequence, and pools instances in a
 * static list of at most 5, linked through next and guarded by sPoolLock. obtain pops a pooled
 * instance or makes one without a bitmap, obtainSafely waits for one, and recycle pushes it back.
 */
package com.tencent.qt.base.video;

import android.graphics.Bitmap;

/**
 * @h3 视频图像
 */
@SuppressWarnings("unused")
public class VideoImage {
	public int type;
	/** 在视频流中的偏移位置 */
	public long timestamp;
	public int seq;
	/** 位图 */
	public Bitmap imageBitmap;

	public VideoImage() {
	}

	protected VideoImage(int width, int height, Bitmap.Config config) {
		this.imageBitmap = Bitmap.createBitmap(width, height, config);
	}

	protected void destroy() {
		if (imageBitmap != null) {
			imageBitmap.recycle();
			imageBitmap = null;
		}
	}

	/**
	 * Keeps imageBitmap, so a pooled image reuses its bitmap.
	 */
	public void clear() {
		type = 0;
		seq = 0;
		timestamp = 0;
		next = null;
	}
	
	protected VideoImage next;
	private static final int MAX_POOL_SIZE = 5;
	private static VideoImage sPool;
	private static final Object sPoolLock = new Object();
	private static int sPoolSize = 0;
	
	/**
	 * Drops the current pool, then fills it with 5 images holding bitmaps of the given size.
	 */
	public static void createImagePool(int width, int height, Bitmap.Config config) {
		releasePool();
		for (int i=0; i<MAX_POOL_SIZE; i++) {
			new VideoImage(width, height, config).recycle();
		}
	}
	
	/**
	 * @brief 获取VideoImage实例. 注：使用完毕后，一定要记得recycle()
	 */
	public static VideoImage obtain() {
		synchronized (sPoolLock) {
			if (sPool != null) {
				VideoImage m = sPool;
				sPool = m.next;
				m.next = null;
				sPoolSize--;
				return m;
			}
		}
		
		return new VideoImage();
	}
	
	/**
	 * @brief 安全方式获取VideoImage, 若没有可用VideoImage则等待
	 * @return null if timeout
	 */
	public static VideoImage obtainSafely() {
		// Waits once, up to 500 ms, for a recycle to notify; an interrupt is ignored, and a pool
		// still empty afterwards yields null.
		synchronized (sPoolLock) {
			if (sPool == null) {
				try {
					sPoolLock.wait(500L);
				} catch (InterruptedException e) {
				}
			}
			
			if (sPool != null) {
				VideoImage m = sPool;
				sPool = m.next;
				m.next = null;
				sPoolSize--;
				return m;
			}
		}
		
		return null;		
	}
	
	/**
	 * Only pooled images lose their bitmaps; instances currently obtained are untouched.
	 */
	public static void releasePool() {
		synchronized (sPoolLock) {
			while (sPool != null) {
				VideoImage m = sPool;
				m.destroy();
				sPool = m.next;
				m.next = null;
				sPoolSize--;
			}
		}
	}
	
	/**
	 * @brief VideoImage放入static pool复用
	 */
	public void recycle() {
		clear();
		
		synchronized (sPoolLock) {
			// When 5 are already pooled the instance is not kept and its bitmap is not recycled.
			if (sPoolSize < MAX_POOL_SIZE) {
				next = sPool;
				sPool = this;
				sPoolSize++;
				
				// notify anyone waiting for available object 
				sPoolLock.notifyAll();
			}
		}
	}
	
	public void recycleBitMap(){
		destroy();
	}
	
}
