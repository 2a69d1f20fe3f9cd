package com.tencent.qt.base.util;

import java.io.Closeable;
import java.io.IOException;

public class n {
	/** Closes c, if not null, ignoring any error. */
	public static void a(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
			}
		}
	}
}
