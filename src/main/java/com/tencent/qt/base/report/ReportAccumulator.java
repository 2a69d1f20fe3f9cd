/*
 * Keeps a fixed-size array of per-index values for one report id, each either set directly or
 * summed into, and writes them out as a uint or double array. The first value given fixes the
 * element type for the whole item, and empty slots are sent as zero.
 */
package com.tencent.qt.base.report;

import com.tencent.qt.base.protocol.pb.DataReport;

/**
 * 累加串，每次操作进行一次sum，并支持单独设置每个位置的值
 */
public class ReportAccumulator<T> extends ReportItemBase
{
	// 0: 未定, 1: uint数组, 4: double数组
	int valueType;
	Object []values;

	public ReportAccumulator(int reportId, int capacity)
	{
		super(reportId);
		this.values = new Object[capacity];
	}

	@SuppressWarnings("unchecked")
	public void setItem(int index, T value) {
		
		//11号上报的下标从1开始
		if(reportId == 11)
		{
			// Report 11 takes 1-based indexes: index 1 lands in slot 0, while index 0 becomes -1
			// and throws ArrayIndexOutOfBoundsException.
			index -= 1;
		}
		
		values[index] = value;
		if(valueType == 0)
		{
			if(value instanceof Integer)
			{
				valueType = 1;
			}
			else if(value instanceof Double)
			{
				valueType = 4;
			}
			else
			{
				// not support type
				throw new IllegalArgumentException("only support integer and double");
			}
		}
	}

	@SuppressWarnings("unchecked")
	public void addValue(int index, T value) {
		
		//11号上报的下标从1开始
		if(reportId == 11)
		{
			index -= 1;
		}
		
		// Once valueType is fixed, later values are not checked again, so a Double added to an
		// integer item fails with ClassCastException at the cast below.
		if(valueType == 0)
		{
			if(value instanceof Integer)
			{
				valueType = 1;
			}
			else if(value instanceof Double)
			{
				valueType = 4;
			}
			else
			{
				// not support type
				throw new IllegalArgumentException("only support integer and double");
			}	
		}

		if(valueType == 1)
		{
			// An empty slot starts at zero: adding 5 twice to slot 2 leaves 5, then 10.
			if(values[index] == null) values[index] = 0;
			values[index] = ((Integer) values[index]).intValue() + ((Integer) value).intValue();
		}
		else if(valueType == 4)
		{
			if(values[index] == null) values[index] = 0d;
			values[index] = (Double) values[index] + (Double)value;
		}
	}


	@Override
	protected int getDataType()
	{
		return valueType;
	}

	@Override
	protected void populateValue(DataReport.ReportItem.Builder builder)
	{
		// valueType 0 means no value was ever given, so no array is written.
		if (valueType == 1)
		{
			DataReport.UintArray.Builder array = DataReport.UintArray.newBuilder();
			for (int i = 0, len = values.length; i < len; ++i)
			{
				if(values[i] == null)
				{
					array.addUintValue(0);
				}
				else
				{
					array.addUintValue(((Integer) values[i]).intValue());
				}
			}
			builder.setUintArray(array);
		}
		else if (valueType == 4)
		{
			DataReport.DoubleArray.Builder array = DataReport.DoubleArray.newBuilder();
			for (int i = 0, len = values.length; i < len; ++i)
			{
				if(values[i] == null)
				{
					array.addDoubleValue(0d);
				}
				else
				{
					array.addDoubleValue(((Double) values[i]).doubleValue());
				}
			}

			
			builder.setDoubleArray(array);
		}
	}

}
