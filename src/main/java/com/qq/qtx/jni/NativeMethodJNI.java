/*
 * Declares the native functions behind the voice engine and binds their libraries when the class
 * is first initialised, which happens on the first call to any of these methods.
 */
package com.qq.qtx.jni;

import com.qq.qtx.EngQualityReportData;
import com.qq.qtx.EngRunInfoStat;
import com.qq.qtx.NetworkSink;
import com.qq.qtx.SpeechNotifyListener;

public class NativeMethodJNI {
	static {
		try {
			// The libraries load in this order. If either fails, the error is printed and the
			// process exits, although the message names only TRAE_QT.
			System.loadLibrary("TRAE_QT");
			System.loadLibrary("AudioEngine");
		} catch (UnsatisfiedLinkError ule) {
			System.err.println("native code library failed to load TRAE_QT.\n"
					+ ule);
			System.exit(1);
		}
	}

	public static final native void Stop();

	public static final native void Start2();

	public static final native void InitEngine();

	public static final native void LoadModule();
	public static final native void UnloadModule();
	public static final native void EnableMic(boolean enable);
	public static final native int ReceiveEOS(long userId, short type);
	public static final native int ReceiveNetPacket(byte[] data, int size, long userId, long seq, short type, int rtpTime);
	public static final native int SetUserID(long userId);
	public static final native int SetNetworkSink(NetworkSink networkSink);
	public static final native int SetSpeechNotify(SpeechNotifyListener speechNotify);
	/**
	 * result is an out buffer that native code writes into, and callers in this code size it at
	 * two or four ints.
	 */
	public static final native int Invoke(int cmd, int flagForIn, int subCmd, int[] result);
	public static final native EngRunInfoStat GetRunInfoStat();
	public static final native String GetEngAlgoStat();
	public static final native int ResetEngAlgoStat();
	public static final native EngQualityReportData GetQualityReportData();
	public static final native int ResetJitterStat();
	public static final native int ResetRenderStat();
	public static final native int SetAudioXML(int aid, byte[] audioXML);

}
