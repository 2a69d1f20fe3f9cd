package com.tencent.qt.base.util;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qt.base.channel.ChannelHost;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs timed tasks on the app's "timer_looper" thread (the main looper until that thread has started). Each
 * schedule call returns an id (> 0) for cancel, resetTimer and reschedule.
 */
public class TimerScheduler {
	private static final TimerScheduler instance = new TimerScheduler();
	private final Map<Integer, Timer> timers = new HashMap<Integer, Timer>();
	private int nextId = 1;
	private Handler handler;

	private class Timer implements Runnable {
		final int id;
		final Runnable task;
		int runsLeft; // -1: for ever
		long period;

		Timer(int id, Runnable task, int runs, long period) {
			this.id = id;
			this.task = task;
			this.runsLeft = runs;
			this.period = period;
		}

		@Override
		public void run() {
			synchronized (TimerScheduler.this) {
				if (timers.get(id) != this) {
					return;
				}
				if (runsLeft > 0) {
					runsLeft--;
				}
				if (runsLeft == 0) {
					timers.remove(id);
				} else {
					handler.postDelayed(this, period);
				}
			}
			task.run();
		}
	}

	public static TimerScheduler getInstance() {
		return instance;
	}

	private Handler handler() {
		ChannelHost host = ChannelHost.getInstance();
		Object looper = host == null ? null : host.getService("timer_looper");
		if (handler == null || (looper != null && handler.getLooper() != looper)) {
			handler = new Handler(looper != null ? (Looper) looper : Looper.getMainLooper());
		}
		return handler;
	}

	/**
	 * Runs task after delay ms, then again every period ms (period <= 0: every delay ms) until it has run
	 * runs times (-1: until cancelled).
	 */
	public synchronized int schedule(long delay, Runnable task, int runs, long period) {
		Timer timer = new Timer(nextId++, task, runs, period > 0 ? period : delay);
		timers.put(timer.id, timer);
		handler().postDelayed(timer, delay);
		return timer.id;
	}

	/** Runs task once after delay ms. */
	public int schedule(long delay, Runnable task) {
		return schedule(delay, task, 1, delay);
	}

	public synchronized boolean cancel(int id) {
		Timer timer = timers.remove(id);
		if (timer != null) {
			handler.removeCallbacks(timer);
		}
		return timer != null;
	}

	/** Starts the timer's present wait again from now, with its period. */
	public synchronized boolean resetTimer(int id) {
		Timer timer = timers.get(id);
		if (timer != null) {
			handler.removeCallbacks(timer);
			timer = new Timer(id, timer.task, timer.runsLeft, timer.period);
			timers.put(id, timer);
			handler.postDelayed(timer, timer.period);
		}
		return timer != null;
	}

	/** Gives the timer a new period and starts its wait again from now. */
	public synchronized boolean reschedule(int id, long period) {
		Timer timer = timers.get(id);
		if (timer != null) {
			timer.period = period;
		}
		return resetTimer(id);
	}
}
