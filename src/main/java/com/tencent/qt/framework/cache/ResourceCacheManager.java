package com.tencent.qt.framework.cache;

import java.util.HashMap;
import java.util.Map;

/** A thread-safe map of loaded resources by key. */
public class ResourceCacheManager<K, V> {
	private final Map<K, V> resources = new HashMap<K, V>();

	public synchronized void addResource(K key, V value) {
		resources.put(key, value);
	}

	public synchronized V getResource(K key) {
		return resources.get(key);
	}
}
