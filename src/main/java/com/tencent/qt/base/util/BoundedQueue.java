package com.tencent.qt.base.util;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

/** A thread-safe first-in first-out queue holding at most capacity elements. */
public class BoundedQueue<T> implements Iterable<T> {
	private final ArrayDeque<T> queue;
	private final int capacity;

	/** initialSize: the room allocated at first (the queue grows up to capacity). */
	public BoundedQueue(int capacity, int initialSize) {
		this.capacity = capacity;
		this.queue = new ArrayDeque<T>(initialSize);
	}

	/** Adds e; when the queue is full the oldest element is dropped and returned (else null). */
	public synchronized T put(T e) throws InterruptedException {
		T dropped = queue.size() >= capacity ? queue.poll() : null;
		queue.add(e);
		return dropped;
	}

	/** Adds e if there is room. */
	public synchronized boolean offer(T e) {
		return queue.size() < capacity && queue.offer(e);
	}

	/** Removes and returns the oldest element, null when empty. */
	public synchronized T poll() {
		return queue.poll();
	}

	public synchronized int size() {
		return queue.size();
	}

	public synchronized void clear() {
		queue.clear();
	}

	/** Iterates over a copy, oldest first, so the queue may change meanwhile. */
	public synchronized Iterator<T> iterator() {
		return new ArrayList<T>(queue).iterator();
	}
}
