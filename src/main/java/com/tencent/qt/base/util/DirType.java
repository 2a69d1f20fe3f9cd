package com.tencent.qt.base.util;

/** The directories of the app's tree (QTDirectoryProvider); value() is the type DirectoryManager looks up. */
public enum DirType {
	root(1), cache(2), search(3);

	private final int value;

	DirType(int value) {
		this.value = value;
	}

	public int value() {
		return value;
	}
}
