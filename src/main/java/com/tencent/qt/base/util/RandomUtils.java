/*
 * Shares one Random instance across the whole app.
 */
package com.tencent.qt.base.util;

import java.util.Random;

public class RandomUtils {
	private static final Random random = new Random();

	public static int nextInt() {
		return random.nextInt();
	}

	/** A number from 0 to n - 1. */
	public static int randomInt(int n) {
		// n must be positive, else Random.nextInt throws IllegalArgumentException.
		return random.nextInt(n);
	}
}
