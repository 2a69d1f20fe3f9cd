/*
 * Derives a per-device identifier and reads the protocol version and channel number from app
 * properties or manifest meta-data, with fixed fallbacks. Manifest values are cached in static
 * fields, while the protocol_version property is checked first on every call.
 */
package com.tencent.qt.base.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.qtx.app.QTApp;

import java.util.UUID;

public class DeviceInfo {

	public static String getDeviceUuid() {
		final Context context = ChannelHost.getInstance().getContext();
		final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		final String tmDevice;
		final String tmSerial;
		final String androidId;
		// Concatenating with "" turns a null result into the text "null", so the hashCode calls
		// below cannot fail on null.
		tmDevice = "" + tm.getDeviceId();
		tmSerial = "" + tm.getSimSerialNumber();
		androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

		// The Android id hash fills the high 64 bits, and the device hash, shifted up 32 bits and
		// OR'd with the SIM hash, fills the low 64, so the same inputs give the same id each time.
		final UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
		// Dropping the hyphens leaves 32 hexadecimal digits.
		final String deviceId = deviceUuid.toString().replaceAll("-", "");
		return deviceId;
	}

	public static class VersionInfo {
		public static final byte[] typeTwo = { 2 };
		public static final byte[] typeThree = { 3 };
		public static final byte[] typeFour = { 4 };
		public static final byte[] typeFive = { 5 };
		public static int baseCode = 100;
		private static int cachedProtocolVersion = -1;

		public static int getProtocolVersion() {
			try {
				String ver = null;
				// A non-numeric protocol_version property is logged and ignored, so the cached
				// manifest value is used instead.
				ver = Config.properties.getProperty("protocol_version");
				if (!TextUtils.isEmpty(ver)) {
					return Integer.parseInt(ver);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (cachedProtocolVersion != -1)
				return cachedProtocolVersion;
			try {
				Context context = QTApp.getInstance();
				PackageManager pm = context.getPackageManager();
				if (pm != null) {
					ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
					// Bundle.getInt gives 0 for a missing key, so absent meta-data yields 0, not
					// the 101 fallback.
					if (info.metaData != null)
						cachedProtocolVersion = info.metaData.getInt("PROTOCOL_VERSION");
					System.out.println("Version = " + cachedProtocolVersion);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The cache stays -1 only when the manifest could not be read, so 101 is returned and
			// the next call retries.
			if (cachedProtocolVersion == -1)
				return 101;
			else
				return cachedProtocolVersion;
		}

		private static int cachedChannel = -1;

		public static int getChannel() {
			try {
				Context context = QTApp.getInstance();
				PackageManager pm = context.getPackageManager();
				if (pm != null) {
					ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
					if (info.metaData != null)
						cachedChannel = info.metaData.getInt("CHANNEL_DENGTA");
					System.out.println("channel num = " + cachedChannel);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Unlike the protocol version, the manifest is reread on every call, and 1000 applies
			// only while no read has set the cache.
			if (cachedChannel == -1)
				return 1000;
			else
				return cachedChannel;
		}
	}
}
