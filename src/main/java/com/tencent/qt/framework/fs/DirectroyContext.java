package com.tencent.qt.framework.fs;

/** Supplies the root of the directory tree that DirectoryManager builds. */
public interface DirectroyContext {
	Directory getBaseDirectory();
}
