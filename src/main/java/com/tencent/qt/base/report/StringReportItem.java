/*
 * Carries one string value sent with data type 2. The no-argument constructor uses report id 21.
 */
package com.tencent.qt.base.report;

import com.tencent.qt.base.protocol.pb.DataReport;
import com.tencent.qt.framework.log.QTLog;

public class StringReportItem extends ReportItemBase
{
	private String value;
	
	public StringReportItem(int reportId)
	{
		super(reportId);
	}
	
	public StringReportItem()
	{
		super(21);
	}
	
	public void setValue(String value)
	{
		this.value = value;
	}

	@Override
	protected int getDataType()
	{
		// 2: 字符串
		return 2;
	}

	@Override
	protected void populateValue(DataReport.ReportItem.Builder builder)
	{
		int reportId = getReportId();
		if(reportId == 23)
		{
			//前面加上2003,2222字段
			String head = String.format("%d,%d,", 2003, 2222);
			// For report 23 the prefix is written into the stored field itself, so value "x" is
			// sent as "2003,2222,x", and a second populate adds the prefix again.
			value = head + value;
		}
		
		QTLog.i("ReportServer", "report string=" + value);
		builder.setStringValue(value != null ? value : "");
	}
}
