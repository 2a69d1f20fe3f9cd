package com.tencent.qt.base.util;

import android.content.Context;
import android.os.Environment;

import com.tencent.qt.framework.fs.Directory;
import com.tencent.qt.framework.fs.DirectroyContext;

import java.io.File;

/**
 * The app's directory tree: the root (basePath under external storage) holding "cache", whose files expire after
 * seven days, and "search".
 */
public class QTDirectoryProvider implements DirectroyContext {
	static final long CACHE_EXPIRED_TIME = 7L * 24 * 60 * 60 * 1000;
	private final Directory root;

	public QTDirectoryProvider(Context context, String basePath) {
		root = new Directory(null, Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + basePath,
				DirType.root.value(), false, 0);
		new Directory(root, "cache", DirType.cache.value(), true, CACHE_EXPIRED_TIME);
		new Directory(root, "search", DirType.search.value(), false, 0);
	}

	@Override
	public Directory getBaseDirectory() {
		return root;
	}
}
