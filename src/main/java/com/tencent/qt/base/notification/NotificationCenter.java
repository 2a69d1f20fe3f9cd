package com.tencent.qt.base.notification;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Delivers posted objects to the ValueListeners registered for their class, and keyed values to the
 * KeyValueListeners registered for the key. Delivery happens on the main thread: at once when posted there, else
 * through the main looper. A listener may unregister itself while it is called.
 */
public class NotificationCenter {
	private static final NotificationCenter instance = new NotificationCenter();
	private final Map<Class<?>, List<ValueListener<?>>> listeners = new HashMap<Class<?>, List<ValueListener<?>>>();
	private final Map<String, List<KeyValueListener<?>>> keyListeners = new HashMap<String, List<KeyValueListener<?>>>();
	private Handler handler;

	public static NotificationCenter getInstance() {
		return instance;
	}

	public synchronized <T> void register(Class<T> cls, ValueListener<? super T> listener) {
		add(listeners, cls, listener);
	}

	public synchronized void unregister(Class<?> cls, ValueListener<?> listener) {
		remove(listeners, cls, listener);
	}

	public synchronized void addKeyListener(String key, KeyValueListener<?> listener) {
		add(keyListeners, key, listener);
	}

	public synchronized void removeKeyListener(String key, KeyValueListener<?> listener) {
		remove(keyListeners, key, listener);
	}

	/** Delivers value to the listeners registered for its class. */
	public void post(final Object value) {
		if (value == null) {
			return;
		}
		deliver(new Runnable() {
			@SuppressWarnings({"unchecked", "rawtypes"})
			@Override
			public void run() {
				for (ValueListener l : snapshot(listeners, value.getClass())) {
					if (contains(listeners, value.getClass(), l)) {
						l.onValue(value);
					}
				}
			}
		});
	}

	/** Delivers value (which may be null) to the listeners registered for key. */
	public void post(final String key, final Object value) {
		deliver(new Runnable() {
			@SuppressWarnings({"unchecked", "rawtypes"})
			@Override
			public void run() {
				for (KeyValueListener l : snapshot(keyListeners, key)) {
					if (contains(keyListeners, key, l)) {
						l.onKeyValue(key, value);
					}
				}
			}
		});
	}

	private void deliver(Runnable r) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			r.run();
			return;
		}
		synchronized (this) {
			if (handler == null) {
				handler = new Handler(Looper.getMainLooper());
			}
		}
		handler.post(r);
	}

	private static <K, L> void add(Map<K, List<L>> map, K key, L listener) {
		List<L> list = map.get(key);
		if (list == null) {
			list = new ArrayList<L>();
			map.put(key, list);
		}
		if (!list.contains(listener)) {
			list.add(listener);
		}
	}

	private static <K, L> void remove(Map<K, List<L>> map, K key, L listener) {
		List<L> list = map.get(key);
		if (list != null) {
			list.remove(listener);
		}
	}

	private synchronized <K, L> List<L> snapshot(Map<K, List<L>> map, K key) {
		List<L> list = map.get(key);
		return list == null ? new ArrayList<L>() : new ArrayList<L>(list);
	}

	private synchronized <K, L> boolean contains(Map<K, List<L>> map, K key, L listener) {
		List<L> list = map.get(key);
		return list != null && list.contains(listener);
	}
}
