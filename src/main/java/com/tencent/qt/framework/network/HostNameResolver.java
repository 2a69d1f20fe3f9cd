package com.tencent.qt.framework.network;

import java.net.InetAddress;
import java.net.URL;

/** Resolves host names to IP addresses through the system resolver (so the JVM's hosts file applies). */
public class HostNameResolver {

	/** The dotted address of host, or host itself when it cannot be resolved. */
	public static String resovleHost(String host) {
		try {
			return InetAddress.getByName(host).getHostAddress();
		} catch (Exception e) {
			return host;
		}
	}

	/**
	 * The URL with its host replaced by the resolved address. HTTPS URLs and URLs that cannot be parsed or resolved
	 * are returned unchanged (TLS checks the certificate against the host name).
	 */
	public static String resovleURL(String url) {
		try {
			URL u = new URL(url);
			String host = u.getHost();
			if (!"http".equals(u.getProtocol()) || host.length() == 0) {
				return url;
			}
			String ip = resovleHost(host);
			int at = url.indexOf(host, url.indexOf("://") + 3);
			return url.substring(0, at) + ip + url.substring(at + host.length());
		} catch (Exception e) {
			return url;
		}
	}
}
