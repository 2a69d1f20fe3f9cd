package com.tencent.qt.framework.fs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One node of the app's directory tree. The root's path is absolute, a child's is its name under the parent. Files in
 * a cache directory older than the expired time (ms) are deleted when the tree is built.
 */
public class Directory {
	private final Directory parent;
	private final String path;
	private final int type;
	private final boolean forCache;
	private final long expiredTime;
	private final List<Directory> children = new ArrayList<Directory>();

	public Directory(Directory parent, String path, int type, boolean forCache, long expiredTime) {
		this.parent = parent;
		this.path = path;
		this.type = type;
		this.forCache = forCache;
		this.expiredTime = expiredTime;
		if (parent != null) {
			parent.children.add(this);
		}
	}

	public Directory getParent() {
		return parent;
	}

	public String getPath() {
		return path;
	}

	public int getType() {
		return type;
	}

	public boolean isForCache() {
		return forCache;
	}

	public long getExpiredTime() {
		return expiredTime;
	}

	public Collection<Directory> getChildren() {
		return children;
	}
}
