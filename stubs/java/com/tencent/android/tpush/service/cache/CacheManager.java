package com.tencent.android.tpush.service.cache;

import android.content.Context;

import com.tencent.android.tpush.horse.data.OptStrategyList;
import com.tencent.android.tpush.service.channel.exception.NullReturnException;

/** Stand-in for the push SDK's strategy cache (SDK-internal); the stand-in SDK is given no strategies, so none is cached. */
public class CacheManager {
	public static OptStrategyList getOptStrategyList(Context context, String horseVersion) throws NullReturnException {
		throw new NullReturnException("no strategy list cached for horse version " + horseVersion);
	}
}
