/*
 * Run-time statistics snapshot returned by the native engine through getRunInfoStat, grouping open
 * success and failure counts per audio API with record and playback mode counters.
 */
package com.qq.qtx;

public class EngRunInfoStat {
	public class VoiceAPIStat {
		public int nSLESRecOpenSucceedCnt;
		public int nSLESRecOpenFailedCnt;
		public int nJAVARecOpenSucceedCnt;
		public int nJAVARecOpenFailedCnt;
		public int nSLESPlayOpenSucceedCnt;
		public int nSLESPlayOpenFailedCnt;
		public int nJAVAPlayOpenSucceedCnt;
		public int nJAVAPlayOpenFailedCnt;
	}
	public class RecordModeStat {
		public int nCapSucceedCnt;
		public int nCapFailedCnt;
		public int nPlaySucceedCnt;
		public int nPlayFailedCnt;
		public int nRecTimeAvg;
		public int nRecChunkInavailCnt;
		public int nRecChunkAvailCnt;
		public int nUsePlayRecCnt;
		public int nUseCancelRedCnt;
		public int nUseRecordCnt;
	}
	public int nStatisticsLevel;
	public boolean bStatisticsEnable;
	public int nRptIntervalInMs;
	public int nJavaAPILevel;
	public int nSpeakMode;
	/**
	 * Both nested stat classes are inner (non-static) classes, so creating one needs an enclosing
	 * EngRunInfoStat. These fields stay null unless whoever builds the object sets them.
	 */
	public VoiceAPIStat stVoiceApiStat;
    public RecordModeStat stRecModeStat;
}
