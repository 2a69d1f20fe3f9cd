/*
 * Builds image URLs from fixed http templates and passes each one through
 * HostNameResolver.resovleURL before returning it.
 */
package com.tencent.qt.base.util;

import com.tencent.qt.framework.network.HostNameResolver;

public class ImageUrls {

	public static String roomImageUrl(long roomId, int changeCount) {
		String normalFormat = "http://avatars.example/talk_room/%d/%d/%d";
		// roomId fills both of the first two slots, so room 42 with changeCount 3 gives
		// .../talk_room/42/42/3.
		String normalUrl = String.format(normalFormat, roomId, roomId, changeCount);
		return HostNameResolver.resovleURL(normalUrl);
	}
	
	
	public static String ossImageUrl(String name){
		String normalFormat = "http://static.example/images/qtalk/%s";
		String normalUrl = String.format(normalFormat, name);
		return  HostNameResolver.resovleURL(normalUrl);
	}

}
