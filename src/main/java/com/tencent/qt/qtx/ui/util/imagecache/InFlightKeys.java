package com.tencent.qt.qtx.ui.util.imagecache;

import java.util.HashSet;
import java.util.Set;

/** The keys whose loads are running now; safe to use from several threads. */
public class InFlightKeys<T> {
    private final Set<T> keys = new HashSet<T>();

    public synchronized void add(T key) {
        keys.add(key);
    }

    public synchronized void remove(T key) {
        keys.remove(key);
    }
}
