/*
 * Reads the voice engine's algorithm statistics string, resets it in the engine, and sends it once
 * as report 21 through a new ReportServer. Nothing is sent if the engine is missing or the string
 * is null or empty.
 */
package com.tencent.qt.base.report;

import com.qq.qtx.VoiceEngine;
import com.tencent.qt.framework.log.QTLog;

public class ReportUtil {
	public static void reportEngAlgoStat() {
		StringReportItem reportItem = new StringReportItem(21);
		String value = "";
		VoiceEngine engine = VoiceEngine.getInstance();
		if (engine != null) {
			QTLog.i("ReportUtil", "report try get engalgostat");
			value = engine.getEngAlgoStat();
			engine.resetEngAlgoStat();
		}

		if (value != null && !value.isEmpty()) {
			QTLog.i("ReportUtil", "report:%s", value);
			reportItem.setValue(value);
			ReportServer report = new ReportServer();
			report.addEvent(reportItem);
			report.report();
		} else {
			QTLog.i("ReportUtil", "report string is null, so return");
		}
	}
}
