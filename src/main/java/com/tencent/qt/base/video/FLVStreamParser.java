/*
 * Buffers an incoming FLV byte stream in a fixed 200 KiB array and splits it into metadata and
 * frame tags using native routines. accept appends bytes after the unread window, and parse
 * consumes one tag from its head per call, passing the result to a FrameExtratorDelegate. Callers
 * repeat parse while it returns 0; a negative result means stop, and clear or prepare drop
 * everything buffered.
 */
package com.tencent.qt.base.video;

import com.tencent.qt.framework.util.IOUtils;
import com.tencent.qt.framework.util.StringUtils;

public class FLVStreamParser implements AVParser {
	private static final String TAG = "FLVStreamParser";
	private static final int TYPE_META = 1;
	private static final int TYPE_FRAME = 2;
	private static final int MAX_STREAM_BUFFER_SIZE = 200 * 1024;
	
	/**
	 * Unread bytes are mStreamBuffer[mStreamPos, mStreamPos + mStreamBytes); accept grows the
	 * count and parse advances the start.
	 */
	byte mStreamBuffer[] = new byte[MAX_STREAM_BUFFER_SIZE];
	volatile int mStreamPos = 0;
	volatile int mStreamBytes = 0;
	VideoMetaData mMeta = new VideoMetaData();
	
	static {
		System.loadLibrary("flvparser");
	}
	
	public boolean prepare() {
		clear();
		return true;
	}
	
	private void shift() {
		if (mStreamPos > 0) {
			// System.arraycopy copies overlapping ranges correctly, so the window can slide down
			// within the same array.
			System.arraycopy(mStreamBuffer, mStreamPos, mStreamBuffer, 0, mStreamBytes);
			mStreamPos = 0;
		}
	}
	
	private void expand() {
	}
	
	public int accept(byte[] buffer, int offset, int readable) {
		if (readable == 0)
			return 0;
		if (mStreamPos + mStreamBytes + readable > MAX_STREAM_BUFFER_SIZE) {
			// With a 204800 max, pos 150000, 40000 buffered and 20000 new, the tail lacks room but
			// shifting leaves 60000 in use, so it fits; with pos 0, or with 190000 buffered plus
			// 20000 new, it returns -4.
			if (mStreamPos == 0 || mStreamBytes + readable > MAX_STREAM_BUFFER_SIZE) {
				VLog.w(TAG, "stream buffer too small! max: %d, bytes: %d, buf: %d", MAX_STREAM_BUFFER_SIZE, readable, mStreamBytes);
				return -4;
			} else {
				shift();
				System.arraycopy(buffer, offset, mStreamBuffer, mStreamBytes, readable);
				mStreamBytes += readable;
			}
		} else {
			System.arraycopy(buffer, offset, mStreamBuffer, mStreamPos + mStreamBytes, readable);
			mStreamBytes += readable;
		}
		return readable;
	}

	public int parse(FrameExtratorDelegate delegate) {
		int type = native_parse_flv_type(mStreamBuffer, mStreamPos, mStreamBytes);
		if (type == -3 || type == -2) {
			if (type == -3) {
				VLog.e(TAG, "unknown header, buf: %s",
						StringUtils.bytesToHexes(mStreamBuffer, mStreamPos, mStreamBytes));
			}
			return type;
		}
		if (type == TYPE_META) {
			int bytes = native_parse_flv_meta(mStreamBuffer, mStreamPos, mMeta);
			if (bytes <= 0)
				return bytes;
			mStreamPos += bytes;
			mStreamBytes -= bytes;
			
			if (delegate != null)
				delegate.onMetaExtracted(mMeta);
		} else if (type == TYPE_FRAME) {
			// Reads the 4-byte length at the window head to size the VideoFrame before native
			// parsing; a length above the buffer size returns -3, which stops
			// StreamFrameExtractor's loop and is passed on to its caller.
			long frameSize = IOUtils.parseNumber(mStreamBuffer, mStreamPos, 4, false);
			if (frameSize > MAX_STREAM_BUFFER_SIZE) {
				VLog.w(TAG, "frame too large! max: %d, frame: %d", MAX_STREAM_BUFFER_SIZE, frameSize);
				return -3;
			}
			VideoFrame frame = new VideoFrame((int)frameSize);
			int bytes = native_parse_flv_frame(mStreamBuffer, mStreamPos, frame);
			if (bytes <= 0)
				return bytes;
			mStreamPos += bytes;
			mStreamBytes -= bytes;
			
			VLog.i(TAG, "frame type: %d, timestamp: %d, seq: %d", frame.type, frame.timestamp, frame.seq);
			if (delegate != null)
				delegate.onFrameExracted(frame);
		} else {
			VLog.w(TAG, "unknown data type, maybe skip bytes...");
			mStreamPos += type;
			mStreamBytes -= type;
		}
		return 0;
	}

	@Override
	public void clear() {
		mStreamPos = 0;
		mStreamBytes = 0;
	}

	/**
	 * 
	 * @return < 0 if unknown header or need bytes; TYPE_META or TYPE_FRAME for those tags; otherwise bytes of other data to skip.
	 */
	public native static int native_parse_flv_type(byte streamBuffer[], int offset, int bytes);

	public native static int native_parse_flv_meta(byte streamBuffer[], int offset, VideoMetaData metaData);
	public native static int native_parse_flv_frame(byte streamBuffer[], int offset, VideoFrame frame);

	
}
