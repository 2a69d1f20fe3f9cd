/*
 * Periodic task that skips its first run, only logging it, and on every later run asks the
 * activity to report quality statistics with false.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.framework.log.QTLog;

class AudioQualityReportTask implements Runnable
{
	private final QTVideoRoomActivity activity;
	/**
	 * Starts true and is cleared by the first run.
	 */
	private boolean firstReport;
	
	AudioQualityReportTask(QTVideoRoomActivity activity)
	{
		this.activity = activity;
		firstReport = true;
	}

	@Override
	public void run()
	{
		// 首次不上报
		if(firstReport)
		{
			QTLog.i("ReportServer", "AudioQuality not report for first");
			firstReport = false;
		}
		else 
		{
			activity.reportQualityStats(false);
		}
	}
}
