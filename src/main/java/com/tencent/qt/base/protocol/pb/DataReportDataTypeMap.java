/*
 * Adapts DataReport.ReportItem.DataType.valueOf to protobuf's EnumLiteMap so wire numbers can be
 * turned into DataType values.
 */
package com.tencent.qt.base.protocol.pb;

class DataReportDataTypeMap implements com.google.protobuf.Internal.EnumLiteMap {
	public com.google.protobuf.Internal.EnumLite findValueByNumber(int number) {
	      return findDataType(number);
	    }
	
	 public DataReport.ReportItem.DataType findDataType(int value) {
		    return DataReport.ReportItem.DataType.valueOf(value);
	 	}
}
