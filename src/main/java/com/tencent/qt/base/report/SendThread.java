/*
 * Runs one send round for a ReportServer while holding its lock. It returns at once if the queue
 * is empty; otherwise it connects, which sends the queue, and then disconnects.
 */
package com.tencent.qt.base.report;

import com.tencent.qt.framework.log.QTLog;

class SendThread extends Thread
{
	SendThread(ReportServer reportServer)
	{
		this.server = reportServer;
	}

	final ReportServer server;
	
	@Override
	public void run()
	{
		synchronized (server.lock)
		{
			if (server.pendingItems.isEmpty())
			{
				QTLog.i("ReportServer", "reportevent is empty, thread return!");
				return;
			}

			
			server.connect();
			
			server.disconnect();
		}
	}
}
