/*
 * Runnable whose run only calls ReportUtil.reportEngAlgoStat; it keeps the QTMicRoomActivity
 * reference it was constructed with.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.base.report.ReportUtil;

class ClearCacheRunnable implements Runnable
{

	private final QTMicRoomActivity activity;
	
	ClearCacheRunnable( QTMicRoomActivity activity )
	{
		this.activity = activity;
	}
	
	public void run()
	{
		ReportUtil.reportEngAlgoStat();
	}
}
