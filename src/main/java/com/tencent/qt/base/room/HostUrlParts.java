/*
 * Keeps a URL as the prefix and suffix around a video id. buildUrl puts an id between them and
 * passes the joined URL through HostNameResolver.resovleURL. toString prints null parts as empty.
 */
package com.tencent.qt.base.room;

import com.tencent.qt.framework.network.HostNameResolver;

public class HostUrlParts {
	public String hostUrl;
	public String paramWithoutVid;

	/**
	 * hostUrl must not be null, because the StringBuffer constructor throws on null. For example,
	 * prefix "a?vid=", id 42 and suffix "&x=1" join to "a?vid=42&x=1" before resolving.
	 */
	public String buildUrl(int videoId) {
		StringBuffer buffer = new StringBuffer(hostUrl);
		buffer.append(videoId);
		buffer.append(paramWithoutVid);

		String url = buffer.toString();
		return HostNameResolver.resovleURL(url);
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("hostUrl = ");
		if (hostUrl != null) {
			sb.append(hostUrl);
		}
		sb.append(",");
		sb.append("paramWithoutVid = ");
		if (paramWithoutVid != null) {
			sb.append(paramWithoutVid);
		}
		return sb.toString();
	}
}
