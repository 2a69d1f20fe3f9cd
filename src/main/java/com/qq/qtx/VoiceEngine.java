/*
 * Singleton facade over the native voice engine in which nearly every method forwards one-to-one
 * to NativeEngineWrapper and returns its result. initialize must run first: it reloads the native
 * module, applies the audio XML config and engine parameters, initialises the engine and records
 * its initial status. After that, start and stop control the engine, and incoming packets and
 * end-of-stream signals are fed in through receiveNetPacket and receiveEOS.
 */
package com.qq.qtx;

import android.content.Context;

import com.qq.qtx.jni.NativeEngineWrapper;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.voice.AudioConfigXmlLoader;

public final class VoiceEngine {

	private static VoiceEngine instance = null;

	/**
	 * initialize fills this from element 0 of command 4000's result buffer, and it stays 0 until
	 * then.
	 */
	public static int initStatus = 0;

	private boolean running = false;

	private boolean moduleLoaded = false;

	private VoiceEngine() {
	}

	/**
	 * Creates the single instance on the first call, without locking.
	 */
	public static VoiceEngine getInstance() {
		if (instance == null) {
			instance = new VoiceEngine();
		}
		return instance;
	}

	public int initialize(Context context, int sampleRate, int channelCount) {
		// Unloads any module loaded by an earlier initialize, so the sequence below always starts
		// from a fresh load.
		unloadModule();
		NativeEngineWrapper.loadModule();
		
		AudioConfigXmlLoader loader = (AudioConfigXmlLoader) ChannelHost.getInstance().getService("audio_config_xml");
		if(loader != null){
			setAudioXml(loader.getConfig(context));
		}
		// sampleRate and channelCount become setEngineParam's fps and version arguments, which are
		// sent as command 4002.
		setEngineParam(sampleRate, channelCount);
		NativeEngineWrapper.initEngine();
		int[] result = new int[2];
		NativeEngineWrapper.invoke(4000, 0, 0, result);
		initStatus = result[0];
		moduleLoaded = true;
		// Always returns 0, whatever the native calls returned.
		return 0;
	}

	public int unloadModule() {
		if (moduleLoaded == true) {
			NativeEngineWrapper.unloadModule();
			moduleLoaded = false;
		}
		return 0;
	}

	public int start() {
		// A stop is issued before every start, so calling start while running stops the engine and
		// then starts it again.
		NativeEngineWrapper.stop();
		NativeEngineWrapper.start();
		running = true;
		return 0;
	}

	public int stop() {
		NativeEngineWrapper.stop();
		running = false;
		return 0;
	}

	public int setMicEnabled(boolean isOpen) {
		NativeEngineWrapper.setMicEnabled(isOpen);
		return 0;
	}

	
	public int receiveEOS(long userId, short type) {
		return NativeEngineWrapper.receiveEOS(userId, type);
	}

	
	public int receiveNetPacket(byte[] data, int size, long userId, long seq, short type, int rtpTime) {
		return NativeEngineWrapper.receiveNetPacket(data, size, userId, seq, type, rtpTime);
	}

	public int setUserId(long userId) {
		return NativeEngineWrapper.setUserId(userId);
	}

	
	public int setNetworkSink(NetworkSink networkSink) {
		return NativeEngineWrapper.setNetworkSink(networkSink);
	}

	
	public int setSpeechNotify(SpeechNotifyListener speechNotify) {
		return NativeEngineWrapper.setSpeechNotify(speechNotify);
	}

	
	public int invoke(int nCmd, int nFlagForIn, int nSubCmd, int[] result) {
		return NativeEngineWrapper.invoke(nCmd, nFlagForIn, nSubCmd, result);
	}

	public EngRunInfoStat getRunInfoStat() {
		return NativeEngineWrapper.getRunInfoStat();
	}

	public String getEngAlgoStat() {
		return NativeEngineWrapper.getEngAlgoStat();
	}

	public int resetEngAlgoStat() {
		return NativeEngineWrapper.resetEngAlgoStat();
	}

	
	public EngQualityReportData getQualityReportData() {
		return NativeEngineWrapper.getQualityReportData();
	}

	
	public int resetJitterStat() {
		return NativeEngineWrapper.resetJitterStat();
	}

	
	public int resetRenderStat() {
		return NativeEngineWrapper.resetRenderStat();
	}

	public int setAudioXml(String xml) {
		return NativeEngineWrapper.setAudioXml(xml);
	}

	public int setEngineParam(int fps, int version) {
		return NativeEngineWrapper.setEngineParam(fps, version);
	}

}
