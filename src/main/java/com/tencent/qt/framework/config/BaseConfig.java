/*
 * Defines a grouped key-value settings store whose values are all held as strings. Subclasses
 * supply storage through the abstract read, write, delete, rename and save methods. The typed
 * writers here turn numbers and booleans into strings with String.valueOf and pass them to the
 * four-argument writeString. The typed readers fetch the string with a null default, trim it and
 * parse it. The app and vendor names are carried for subclasses, such as for a file header.
 */
package com.tencent.qt.framework.config;

import java.io.OutputStream;

public abstract class BaseConfig {

	/**
	 * App Name
	 */
	private String appName=null;

	/**
	 * Vendor Name
	 */
	private String vendorName=null;

	public BaseConfig(String appName, String vendorName){
		this.appName=appName;
		this.vendorName=vendorName;
	}

	public abstract boolean save(OutputStream outStream);

	public abstract boolean flush(String fileLocation);

	public abstract boolean renameGroup(String oldName, String newName);

	public abstract boolean renameItem(String groupName, String oldKey, String newKey);

	public abstract boolean deleteAll();

	public abstract boolean deleteGroup(String groupName);

	public abstract boolean deleteItem(String groupName, String key, boolean cascading);

	public boolean writeString(String groupName, String key, String value) {
		return writeString(groupName, key, value, null);
	}
	public abstract boolean writeString(String groupName, String key, String value, String comment);

	public boolean writeLong(String groupName, String key, long value) {
		return writeLong(groupName, key, value, null);
	}
	public boolean writeLong(String groupName, String key, long value, String comment) {
		return writeString(groupName, key, String.valueOf(value), comment);
	}
	public boolean writeFloat(String groupName, String key, float value) {
		return writeFloat(groupName, key, value, null);
	}
	public boolean writeFloat(String groupName, String key, float value, String comment) {
		return writeString(groupName, key, String.valueOf(value), comment);
	}
	public boolean writeBoolean(String groupName, String key, boolean value) {
		return writeBoolean(groupName, key, value, null);
	}
	public boolean writeBoolean(String groupName, String key, boolean value, String comment) {
		return writeString(groupName, key, String.valueOf(value), comment);
	}

	public abstract String readString(String groupName, String key, String defaultValue);

	public abstract boolean hasGroup(String groupName);

	public abstract boolean hasItem(String groupName, String key);

	/**
	 * The default comes back when nothing is stored or the trimmed text does not parse: " 42 "
	 * gives 42, while "4.2" or "3000000000" throws NumberFormatException inside and yields
	 * defaultValue.
	 */
	public int readInt(String groupName, String key, int defaultValue) {
		int value = defaultValue;
		String temp = readString(groupName, key, null);
		if (null != temp) {
			temp = temp.trim();
			try {
				value = Integer.parseInt(temp);
			} catch (NumberFormatException e) {}
		}
		return value;
	}
	/**
	 * Float.parseFloat also accepts forms such as "1e3" or "NaN"; any text it rejects leaves
	 * defaultValue.
	 */
	public float readFloat(String groupName, String key, float defaultValue) {
		float value = defaultValue;
		String temp = readString(groupName, key, null);
		if (null != temp) {
			temp = temp.trim();
			try {
				value = Float.parseFloat(temp);
			} catch (NumberFormatException e) {}
		}
		return value;
	}
	/**
	 * Accepts values beyond int range, such as "3000000000", which readInt would turn into its
	 * default.
	 */
	public long readLong(String groupName, String key, long defaultValue) {
		long value = defaultValue;
		String temp = readString(groupName, key, null);
		if (null != temp) {
			temp = temp.trim();
			try {
				value = Long.parseLong(temp);
			} catch (NumberFormatException e) {}
		}
		return value;
	}
	/**
	 * Boolean.parseBoolean never throws and returns true only for "true" in any letter case, so
	 * any other stored text gives false; defaultValue is used only when nothing is stored.
	 */
	public boolean readBoolean(String groupName, String key, boolean defaultValue) {
		boolean value = defaultValue;
		String temp = readString(groupName, key, null);
		if (null != temp) {
			temp = temp.trim();
			try {
				value = Boolean.parseBoolean(temp);
			} catch (NumberFormatException e) {}
		}
		return value;
	}

	/**
	 * <pre>
	 * get appName
	 * </pre>
	 * @return String
	 */
	public String getAppName() {
		return appName;
	}

	/**
	 * <pre>
	 * set appName
	 * </pre>
	 * param appName to set
	 */
	public void setAppName(String appName) {
		this.appName = appName;
	}

	/**
	 * <pre>
	 * get vendorName
	 * </pre>
	 * @return String
	 */
	public String getVendorName() {
		return vendorName;
	}

	/**
	 * <pre>
	 * set vendorName
	 * </pre>
	 * param vendorName to set
	 */
	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}

}
