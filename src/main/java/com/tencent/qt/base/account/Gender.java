/*
 * Maps gender codes 0 to 2 by ordinal, and any other code to unknown.
 */
package com.tencent.qt.base.account;

public enum Gender {
	/**未知*/
	unknown,
	/**男*/
	male,
	/**女*/
	female;

	public static Gender valueOf(int intVal) {
		return (intVal >= 0 && intVal < 3) ? values()[intVal] : unknown;
	}
}
