package com.tencent.qt.base.util;

/** A Runnable that hands the value given at construction to doRun. */
public abstract class ValueRunnable<T> implements Runnable {
	private final T value;

	public ValueRunnable(T value) {
		this.value = value;
	}

	@Override
	public void run() {
		doRun(value);
	}

	protected abstract void doRun(T value);
}
