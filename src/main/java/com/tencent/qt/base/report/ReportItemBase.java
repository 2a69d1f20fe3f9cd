/*
 * Base for one report entry: populate writes the shared data type, report id and game id into a
 * ReportItem builder, then lets the subclass write its value.
 */
package com.tencent.qt.base.report;

import com.tencent.qt.base.protocol.pb.DataReport;

public abstract class ReportItemBase
{
	final int reportId;

	protected ReportItemBase(int reportId)
	{
		this.reportId = reportId;
	}

	public int getGameId() { return 0; }
	protected abstract int getDataType();

	public int getReportId()
	{
		return reportId;
	}
	public void populate(DataReport.ReportItem.Builder builder)
	{
		builder.setDataType(DataReport.ReportItem.DataType.valueOf(getDataType()));
		builder.setReportId(getReportId());
        builder.setGameID(getGameId());
		populateValue(builder);
	}
	
	protected abstract void populateValue(DataReport.ReportItem.Builder builder);
}
