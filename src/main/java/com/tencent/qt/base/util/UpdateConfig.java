package com.tencent.qt.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide settings kept in the "update_config" preferences. networkMode (video) and networkPolicy (audio) start from
 * the stored network-type choices: 3 plays on any network, 0 on Wi-Fi only (asking the user elsewhere).
 */
public class UpdateConfig {
	private static final String PREFS = "update_config";
	private static final String AUDIO_NET_TYPE = "audio_net_type";
	private static final String VIDEO_NET_TYPE = "video_net_type";

	public static String deviceId;
	public static int networkMode;
	public static int pendingNetworkMode;
	public static int networkPolicy;
	/** 0 until the user goes on without Wi-Fi in a mic room (3): the room's -3 listener asks only while it is 0. */
	public static int networkPrompt;
	public static String pubNo;
	public static String updateUrl;

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public static int getAudioNetTypeCfg(Context context) {
		return prefs(context).getInt(AUDIO_NET_TYPE, 0);
	}

	public static int getVideoNetTypeCfg(Context context) {
		return prefs(context).getInt(VIDEO_NET_TYPE, 0);
	}

	public static void init(Context context) {
		SharedPreferences p = prefs(context);
		networkMode = getVideoNetTypeCfg(context);
		pendingNetworkMode = networkMode;
		networkPolicy = getAudioNetTypeCfg(context);
		networkPrompt = p.getInt("network_prompt", 0);
		pubNo = p.getString("pub_no", null);
		updateUrl = p.getString("update_url", null);
	}

	public static void save(Context context) {
		prefs(context).edit().putInt("network_prompt", networkPrompt).putString("pub_no", pubNo)
				.putInt(AUDIO_NET_TYPE, networkPolicy).putInt(VIDEO_NET_TYPE, networkMode)
				.putString("update_url", updateUrl).commit();
	}

	/** Saves the settings when the app ends. */
	public static void release(Context context) {
		save(context);
	}
}
