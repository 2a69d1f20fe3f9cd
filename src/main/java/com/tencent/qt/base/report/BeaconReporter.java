/*
 * Implements ReportApi by passing each call to the static a.a overloads, and times events itself.
 * A start call stores the current time under the event name. A later stop call for that name sends
 * the elapsed milliseconds as the cost time.
 */
package com.tencent.qt.base.report;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class BeaconReporter implements ReportApi
{
	private HashMap<String, Long> eventStartTimes = new HashMap<String, Long>();
	private long lastTime = 0L;

	@Override
	public void initialize(Context context)
	{
		com.tencent.beacon.event.a.a(context);
	
	}


	@Override
	public void trackEvent(String event)
	{
		com.tencent.beacon.event.a.a(event);
	}


	@Override
	public void trackEventWithFlag(String event, boolean isRealTime)
	{
		trackEventRaw(event, isRealTime, -1L, -1L, null, false);
	}


	@Override
	public void trackEventWithParams(String event, boolean isRealTime, Map<String, String> params)
	{
		trackEventRaw(event, isRealTime, -1L, -1L, params, false);
	}


	@Override
	public void trackTimedEvent(String event, boolean isStart)
	{
		this.lastTime = System.currentTimeMillis();

		if (!isStart)
		{
			// A stop with no recorded start is sent with isRealTime false and cost -1. The start
			// entry is not removed on stop, so a second stop measures from the same start.
			if (this.eventStartTimes.containsKey(event))
			{
				long startTime = this.eventStartTimes.get(event);
				trackEventRaw(event, true, this.lastTime - startTime, -1L, null, false);
			}
			else
			{
				trackEventRaw(event, false, -1L, -1L, null, false);
			}
		}
		else
		{
			if (this.eventStartTimes.containsKey(event)) {
				this.eventStartTimes.remove(event);
			}

			this.eventStartTimes.put(event, lastTime);
		}
	}

	public void trackEventRaw(String event, boolean isRealTime, long eventCostTime, long errCode, Map<String, String> params, boolean codeOK)
	{
		com.tencent.beacon.event.a.a(event, isRealTime, eventCostTime, errCode, params, codeOK);
	}
}
