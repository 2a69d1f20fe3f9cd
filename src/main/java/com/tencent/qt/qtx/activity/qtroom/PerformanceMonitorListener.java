/*
 * Counts notifications in watchStartTime and sums the gaps between them in watchCheckTime, all
 * kept in the activity so state persists across calls. On the count of 4 it reports a
 * low-performance event and warns the user. A toast is shown when the summed gaps divided by 3
 * exceed 11000 ms; otherwise a dialog offers to keep playing.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.report.ReportApi;
import com.tencent.qt.base.room.EmptyPlaceholder;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.ui.util.MessageUtil;

class PerformanceMonitorListener implements ValueListener<EmptyPlaceholder>
{
	private final QTVideoRoomActivity activity;
	
	PerformanceMonitorListener(QTVideoRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onValue(EmptyPlaceholder target)
	{
		activity.watchStartTime++;
		
		// Once the counter passes 4, every later call returns here, so the check stops unless it
		// is reset below.
		if (activity.watchStartTime>4 || activity.watchStartTime<0)
		{
			return;
		}
		
		// A zero watchLastTime starts a fresh cycle, and this first call only starts the clock.
		if (activity.watchLastTime==0)
		{
			// 首次进入，重置计时
			activity.watchLastTime = System.currentTimeMillis();
			activity.watchCheckTime = 0;
			activity.watchStartTime = 0;
		}
		
		// 获取当前的系统时间
		long currentTime = System.currentTimeMillis();
		long cycleTime = currentTime - activity.watchLastTime;
		activity.watchLastTime = currentTime;
		
		// 保存时间
		activity.watchCheckTime += cycleTime;
		
		if (activity.watchStartTime==4)
		{
			// 设置性能较低标志
			ReportApi reportApi = (ReportApi)ChannelHost.getInstance().getService("beacon_report");
			if(reportApi!=null)
			{
				reportApi.trackEventWithFlag("PerNotGood", false);
			}
			// 判断时间
			QTLog.v("QTVideoRoomActivity testVideo", "PerNotGood gap:%d", activity.watchCheckTime/3);
			activity.watchTotalTime++;
			// Example: four gaps of 12000 ms sum to 48000, and 48000/3 = 16000 exceeds 11000.
			if ((activity.watchCheckTime/3)>11000)
			{
				// 性能较低
				if (activity.watchTotalTime<3)
				{
					// 继续监控
					activity.watchLastTime = 0;
					activity.watchCheckTime = 0;
					activity.watchStartTime = 0;
				}

				MessageUtil.showMessage(activity, "检测到您的设备性能无法跟上，视频可能会不同步或卡顿", false);
			}
			else 
			{
				// 提示是否继续播放
				QTVideoRoomActivity.ResetProgressListener clickListener = activity.new ResetProgressListener(activity);
				MessageUtil.showDialog(activity, clickListener,
						"提示", "继续播放", "不再提示", null,
						"检测到您的设备不足以支持高清视频解码播放，视频将会不同步或卡顿");
			}
		}
	}
}
