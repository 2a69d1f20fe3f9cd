package com.tencent.qt.base.util;

public class ThreadSignal {
	
	
	Object lock = new Object();
	boolean signaled = false;

	// Waits up to two seconds for a signal, then resets it
	public void await() {
		synchronized(lock) {
			if(!signaled) {
				try {
					lock.wait(2000L);
				} catch(InterruptedException ex) {}
			}
			// The flag is cleared even after a timeout, so one signal is used up by a single
			// await.
			signaled = false;
		}
	}
	
	public void signal() {
		synchronized(lock) {
			signaled = true;
			lock.notify();
		}
	}
}
