/*
 * Builds the directory tree rooted at the context's base Directory and records each folder's File
 * under its integer type for later lookup. createDirectory walks the tree depth-first, resolving
 * each child against its parent's recorded File. Existing cache folders lose expired files along
 * the way. getDir and getDirPath only find entries after buildAndClean has run.
 */
package com.tencent.qt.framework.fs;

import com.tencent.qt.framework.cache.CacheChecker;
import com.tencent.qt.framework.util.CollectionUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.Collection;
import java.util.LinkedList;

public final class DirectoryManager {
	
	private static class DirMap {
		int type;
		File dir;
		
		public DirMap(int type, File dir) {
			this.type = type;
			this.dir = dir;
		}
	}

	private DirectroyContext context;
	
	private LinkedList<DirMap> dirs;

	public DirectoryManager(DirectroyContext context) {
		this.context = context;
		this.dirs = new LinkedList<DirMap>();
	}

	public boolean buildAndClean() {
		return createDirectory(context.getBaseDirectory(), true);
	}
	
	/**
	 * Linear scan in registration order, so the first matching entry wins; a type of zero or less
	 * always yields null.
	 */
	public File getDir(int type) {
		if (type > 0) {
			for (DirMap dir: this.dirs) {
				if (dir.type == type) {
					return dir.dir;
				}
			}
		}
		
		return null;
	}

	public String getDirPath(int type) {
		File dir = getDir(type);
		return (dir == null) ? null : dir.getAbsolutePath();
	}

	/**
	 * Deletes only plain files that CacheChecker reports expired; subdirectories are left alone,
	 * and failed deletions are ignored.
	 */
	private void cleanCache(File directory, final long expiredTime) {
		File[] files = directory.listFiles(new FileFilter() {
			@Override
			public boolean accept(File pathname) {
				return (pathname.isFile()) ? CacheChecker.expired(pathname, expiredTime) : false;
			}
		});
		
		if (! CollectionUtils.isEmpty(files)) {
			for (int i = 0;i < files.length;i ++) {
				files[i].delete();
			}
		}
	}

	private boolean createDirectory(Directory child, boolean withChildren) {
		Directory parent = child.getParent();
		
		String fullPath;
		
		if (parent == null) {
			fullPath = child.getPath();
		} else {
			// Relies on the parent having been registered earlier in this same depth-first walk,
			// since the lookup goes by the parent's type.
			File parentDirectory = getDir(parent.getType());
			fullPath = new StringBuilder(parentDirectory.getAbsolutePath()).append(File.separator).append(child.getPath()).toString();
		}
		
		File dir = new File(fullPath);

		boolean exist = true;
		
		if (!dir.exists()) {
			exist = dir.mkdirs();
		} else {
			// Cleaning happens only for folders that already existed, because a newly made folder
			// has nothing in it to expire.
			if (withChildren && child.isForCache()) {
				cleanCache(dir, child.getExpiredTime());
			}
		}
		
		if (!exist) {
			return false;
		} else {
			dirs.add(new DirMap(child.getType(), dir));
		}
		
		Collection<Directory> children = child.getChildren();

		if (children != null) {
			for (Directory grandChild : children) {
				if (!createDirectory(grandChild, true)) {
					return false;
				}
			}
		}

		return true;
	}

}
