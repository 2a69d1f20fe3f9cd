package com.tencent.android.tpush.horse;

import java.util.List;

/** Stand-in for the push SDK's strategy helpers (SDK-internal). */
class StrategyUtil {
	static boolean isEmpty(List<?> list) {
		return list == null || list.isEmpty();
	}
}
