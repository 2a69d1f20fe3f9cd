/*
 * Timer task that, each time it runs, logs a line and calls ReportUtil.reportEngAlgoStat.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.base.report.ReportUtil;
import com.tencent.qt.framework.log.QTLog;

class ReportTimerTask implements Runnable
{
	private final QTVideoRoomActivity activity;
	
	ReportTimerTask(QTVideoRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		QTLog.i("ReportUtil", "Timer report");
		ReportUtil.reportEngAlgoStat();
	}
}
