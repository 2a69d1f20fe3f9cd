/*
 * Plain holder for downlink playback and jitter-buffer quality counters, returned by the native
 * engine through getQualityReportData. It has no methods, so native code fills the public fields
 * directly, and each per-channel array has one slot per channel for up to five channels.
 */
package com.qq.qtx;

public class EngQualityReportData {

	// 下行解码部分
	private static final int MAX_JB_CHANNEL_COUNT = 5;
	
	public int[] arrShouldPlayFrames = new int[MAX_JB_CHANNEL_COUNT];
	public int[] arrBreakFrames = new int[MAX_JB_CHANNEL_COUNT];
	public int[] arrBreakTimes = new int[MAX_JB_CHANNEL_COUNT];
	/**
	 * Each channel row has SP_STATIC_RENDER_SILENC_NUM (10) slots. Using that constant before its
	 * declaration compiles because it is a compile-time constant.
	 */
	public int[][] arrBreakTimeDetail = new int[MAX_JB_CHANNEL_COUNT][SP_STATIC_RENDER_SILENC_NUM];
	public int unShouldPlayFrames;
	public int unBreakFrames;
	public int unBreakTimes;
	
	// JB部分
	private static final int JB_LATE_LEN = 20;
	private static final int SP_STATIC_RENDER_SILENC_NUM = 10;
	public int[] arrJBCurrentFrames = new int[MAX_JB_CHANNEL_COUNT];
	public int[] arrJBRecieveFrames = new int[MAX_JB_CHANNEL_COUNT];
	public int[] arrJBConcealFrames = new int[MAX_JB_CHANNEL_COUNT];
	public int[] arrJBConcealTimes = new int[MAX_JB_CHANNEL_COUNT];
	public int[] arrJBDropFrames = new int[MAX_JB_CHANNEL_COUNT];
	public int[] arrJBDropTimes = new int[MAX_JB_CHANNEL_COUNT];
	public int[] arrJBResendCount = new int[MAX_JB_CHANNEL_COUNT];
	public int[] arrJBValidResendCount = new int[MAX_JB_CHANNEL_COUNT];
	public int[] arrJBLateDrop = new int[MAX_JB_CHANNEL_COUNT];
	public int[] arrJBInsaneDrop = new int[MAX_JB_CHANNEL_COUNT];
	public int[] arrJBFullDrop = new int[MAX_JB_CHANNEL_COUNT];
	public int[] arrJBForwordDrop = new int[MAX_JB_CHANNEL_COUNT];
	public int[] arrJBDupDrop = new int[MAX_JB_CHANNEL_COUNT];
	public int[] arrJBAdjustDrop = new int[MAX_JB_CHANNEL_COUNT];
	/**
	 * Five channel rows of JB_LATE_LEN (20) slots each.
	 */
	public int[][] arrJBLateDropDetail = new int[MAX_JB_CHANNEL_COUNT][JB_LATE_LEN];
	public int[] arrBreakTime = new int[SP_STATIC_RENDER_SILENC_NUM];
}
