/*
 * Static adapter between the Java API and the raw JNI entry points in NativeMethodJNI, mostly
 * renaming calls one-to-one. Two methods do more: setAudioXml converts the XML text to bytes and
 * tags it with id 4001, and setEngineParam is sent as an Invoke of command 4002 rather than
 * through a native entry of its own.
 */
package com.qq.qtx.jni;

import com.qq.qtx.EngQualityReportData;
import com.qq.qtx.EngRunInfoStat;
import com.qq.qtx.NetworkSink;
import com.qq.qtx.SpeechNotifyListener;

public class NativeEngineWrapper {
	public static void stop() {
		NativeMethodJNI.Stop();
	}

	public static void initEngine() {
		NativeMethodJNI.InitEngine();
	}

	public static void loadModule() {
		NativeMethodJNI.LoadModule();
	}

	public static void unloadModule() {
		NativeMethodJNI.UnloadModule();
	}

	public static void setMicEnabled(boolean enable) {
		NativeMethodJNI.EnableMic(enable);
	}

	public static int receiveEOS(long userId, short type) {
		return NativeMethodJNI.ReceiveEOS(userId, type);
	}

	public static int receiveNetPacket(byte[] data, int size, long userId, long seq, short type, int rtpTime) {
		return NativeMethodJNI.ReceiveNetPacket(data, size, userId, seq, type, rtpTime);
	}

	public static int setUserId(long userId) {
		return NativeMethodJNI.SetUserID(userId);
	}

	public static int setNetworkSink(NetworkSink networkSink) {
		return NativeMethodJNI.SetNetworkSink(networkSink);
	}

	public static int setSpeechNotify(
			SpeechNotifyListener speechNotify) {
		return NativeMethodJNI.SetSpeechNotify(speechNotify);
	}

	public static void start() {
		// The native start entry point is Start2.
		NativeMethodJNI.Start2();
	}

	public static int invoke(int cmd, int flagForIn, int subCmd,
			int[] result) {
		return NativeMethodJNI.Invoke(cmd, flagForIn, subCmd,
				result);
	}

	public static EngRunInfoStat getRunInfoStat() {
		return NativeMethodJNI.GetRunInfoStat();
	}

	public static String getEngAlgoStat() {
		return NativeMethodJNI.GetEngAlgoStat();
	}

	public static int resetEngAlgoStat() {
		return NativeMethodJNI.ResetEngAlgoStat();
	}

	public static EngQualityReportData getQualityReportData() {
		return NativeMethodJNI.GetQualityReportData();
	}

	public static int resetJitterStat() {
		return NativeMethodJNI.ResetJitterStat();
	}

	public static int resetRenderStat() {
		return NativeMethodJNI.ResetRenderStat();
	}

	public static int setAudioXml(String xml) {
		// getBytes uses the platform default charset, and a null xml throws NullPointerException
		// here before any native code runs.
		return NativeMethodJNI.SetAudioXML(4001, xml.getBytes());
	}
	
	public static int setEngineParam(int fps, int version) {
		// The four-int result buffer only gives native code somewhere to write. Its contents are
		// discarded, and only Invoke's return value is passed back.
		int[] result = new int[4];
		return NativeEngineWrapper.invoke(4002, fps, version, result);
	}
	

}
