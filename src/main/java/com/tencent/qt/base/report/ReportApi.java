/*
 * Declares the event-tracking calls a backend provides: setup with an Android Context, plus plain,
 * flagged, parameterised and start/stop timed events.
 */
package com.tencent.qt.base.report;

import android.content.Context;

import java.util.Map;

public abstract interface ReportApi
{
	public abstract void initialize(Context context);


	public abstract void trackEvent(String event);
	

	public abstract void trackEventWithFlag(String event, boolean isRealTime);
	

	public abstract void trackEventWithParams(String event, boolean isRealTime, Map<String, String> params);

	public abstract void trackTimedEvent(String event, boolean isStart);

}
