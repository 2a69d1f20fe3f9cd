/*
 * Decodes AVC video frames into Bitmaps through a native library. create loads the library variant
 * that suits the CPU, then sets up the native decoder and a reusable VideoPicture buffer; decode
 * runs native decoding into that buffer and copies the pixels into the caller's VideoImage;
 * release tears the native side down. isReleased treats a zero mNativeInJavaObj as holding no
 * native decoder, and the Java code here never assigns that field.
 */
package com.tencent.qt.base.video;

import android.graphics.Bitmap;

public class AVCDecoder implements VideoDecoder {
	private static final String TAG = "AVCDecoder";
	
	/**
	 * On CPUs that are not ARM with neon, it tries qtavc_noneon first and falls back to qtavc if
	 * that library is missing; exceptions are ignored.
	 */
	static void load() {
		try {
			if(!CheckV7NeonCpu()){
				try {
					VLog.i(TAG, "load qtavc noneon lib");
					System.loadLibrary("qtavc_noneon");
				} catch(UnsatisfiedLinkError ex) {
					VLog.i(TAG, "load qtavc for not found noneon lib");
					System.loadLibrary("qtavc");
				}
			} else {
				VLog.i(TAG, "load qtavc lib");
				System.loadLibrary("qtavc");
			}
		} catch(Exception ex) {}
	}

	private Bitmap.Config mImageConfig = Bitmap.Config.ARGB_8888;
	private VideoPicture bufPicture;
	private int mWidth;
	private int mHeight;

	/**
	 * Nonzero while a native decoder exists; read only by isReleased.
	 */
	private int mNativeInJavaObj;

	@Override
	public boolean create(int width, int height, Object param) {
		boolean result = false;
		// A second create without a release returns false and keeps the current size.
		if (isReleased()) {
			load();
			int err = native_create(width, height, param);
			if (err == 0) {
				mWidth = width;
				mHeight = height;
				bufPicture = new VideoPicture(width, height, mImageConfig);
			}

			result = err == 0;
		}

		return result;
	}

	@Override
	public int decode(VideoFrame frame, VideoImage image) {
		int decodeRet = 0;
		bufPicture.clear();
		int nRet = native_decode(frame.content, 0, frame.content.length,
				bufPicture);
		// A picture is passed on only when native decode returns a positive value, the buffer
		// reports got > 0 and the frame is not marked for discard. A positive result without a
		// picture, or a discarded frame, yields 0; a zero or negative native result is returned as
		// is.
		if (nRet > 0 && bufPicture.got > 0 && !frame.shouldDiscard) {
			VLog.e(TAG, "got a picture");
			image.seq = frame.seq;
			image.timestamp = frame.timestamp;
			image.type = frame.type;

			// 优先写入到以前备份的bitmap buffer
			if (image.imageBitmap != null && image.imageBitmap.getWidth() == mWidth
					&& image.imageBitmap.getHeight() == mHeight
					&& image.imageBitmap.getConfig() == mImageConfig) {
				image.imageBitmap.copyPixelsFromBuffer(bufPicture.picture);
			} else {
				VLog.e(TAG, "none buffered bitmap! mWidth:%d mHeight:%d", mWidth, mHeight);
				try {
					// If allocation fails, by null or OutOfMemoryError, 0 is returned, while seq,
					// timestamp and type on image are already updated.
					Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight,
							mImageConfig);
					if (bitmap == null) {
						VLog.e(TAG, "unsupport Bitmap mWidth:%d mHeight:%d",
								mWidth, mHeight);
						return decodeRet;
					}

					bitmap.copyPixelsFromBuffer(bufPicture.picture);
					image.imageBitmap = bitmap;
				} catch (OutOfMemoryError ex) {
					VLog.e(TAG, ex);
					return decodeRet;
				}
			}
			
			decodeRet = nRet;
		} else if (nRet > 0) {
			VLog.e(TAG, "got none picture");
			decodeRet = 0;
		} else {
			decodeRet = nRet;
		}

		return decodeRet;
	}

	@Override
	public void release() {
		if (!isReleased()) {
			native_destroy();
			bufPicture = null;
		}
	}

	protected boolean isReleased() {
		return mNativeInJavaObj == 0;
	}

	public native int native_create(int width, int height, Object param);

	public native void native_destroy();

	public native int native_decode(byte[] jbuf, int long_off, int tot_len,
			VideoPicture pic);
	
    /**
     * Reads CpuInfo.getCpuArchitecture, where index 0 must be "ARM" and index 2 must be "neon".
     */
    public static boolean CheckV7NeonCpu(){
    	Object[] info = CpuInfo.getCpuArchitecture();
    	return "ARM".equals(info[0]) && "neon".equals(info[2]);
    }

}
