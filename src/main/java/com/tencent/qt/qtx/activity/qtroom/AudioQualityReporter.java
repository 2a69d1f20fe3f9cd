/*
 * Runnable for the mic room activity whose first run only logs and clears firstReport; each later
 * run calls reportQualityStats(false).
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.framework.log.QTLog;

class AudioQualityReporter implements Runnable
{
	final QTMicRoomActivity activity;
	
	boolean firstReport;

	AudioQualityReporter(QTMicRoomActivity activity)
	{
	this.activity = activity;
	firstReport = true;
	}
	
    @Override
    public void run() 
    {
    	if (firstReport)
    	{
    		QTLog.i("ReportServer", "AudioQuality not report for first");
    		firstReport = false;
    		return;
    	}
		activity.reportQualityStats(false);
	}
}
