package com.tencent.qt.base.video;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads /proc/cpuinfo.
 */
public class CpuInfo {
	/**
	 * @return { family ("ARM", "X86" or "unknown"), architecture version (Integer, 0 if not
	 *         given), "neon" when the CPU has NEON (arm64 lists it as asimd) or "" }
	 */
	public static Object[] getCpuArchitecture() {
		Object[] info = { "unknown", Integer.valueOf(0), "" };
		try (BufferedReader in = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
			String line;
			while ((line = in.readLine()) != null) {
				int colon = line.indexOf(':');
				if (colon < 0)
					continue;
				String key = line.substring(0, colon).trim();
				String value = line.substring(colon + 1).trim();
				if (key.equals("CPU architecture")) {
					info[0] = "ARM";
					try {
						info[1] = Integer.valueOf(value.replaceAll("\\D.*", ""));
					} catch (NumberFormatException e) {
					}
				} else if (key.equals("vendor_id")) {
					info[0] = "X86";
				} else if (key.equals("Features") || key.equals("flags")) {
					for (String f : value.split("\\s+")) {
						if (f.equals("neon") || f.equals("asimd"))
							info[2] = "neon";
					}
				}
			}
		} catch (IOException e) {
			// unreadable: what was read so far stands
		}
		return info;
	}
}
