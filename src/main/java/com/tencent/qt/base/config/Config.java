/*
 * Holds static configuration: a shared Properties instance read by other classes, and a path to
 * tencent/Qtl under external storage.
 */
package com.tencent.qt.base.config;

import android.os.Environment;

import com.tencent.qt.base.util.Properties;

/**
 * 存储配置信息
 */

public class Config {
	private static boolean isInitialized = false;
	private static final String storageDir = new StringBuilder(
			Environment.getExternalStorageDirectory().getPath()).append(
			"/tencent/Qtl/").toString();
	public static final Properties properties = new Properties();
}
