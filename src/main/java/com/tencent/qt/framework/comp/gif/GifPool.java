/*
 * Process-wide cache of decoded GIF movies keyed by resource id, reached through a shared instance
 * created on first use. Storage and lookup are inherited from ResourceCacheManager.
 */
package com.tencent.qt.framework.comp.gif;

import com.tencent.qt.framework.cache.ResourceCacheManager;

public class GifPool extends ResourceCacheManager<Integer, GifMovie> {

	private static GifPool instance = null;

	private GifPool() {

	}

	public static GifPool getInstance() {
		if (instance == null)
			instance = new GifPool();

		return instance;
	}

	public void addGif(int name, GifMovie gif) {
		addResource(name, gif);
	}

	public GifMovie getGif(int name) {
		return getResource(name);
	}
}
