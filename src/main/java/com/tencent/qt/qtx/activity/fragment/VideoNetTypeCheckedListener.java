package com.tencent.qt.qtx.activity.fragment;

import android.widget.CompoundButton;

import com.tencent.qt.base.util.UpdateConfig;

/**
 * The 2G/3G video switch: 3 plays video on any network, 0 on Wi-Fi only; kept in UpdateConfig.
 */
class VideoNetTypeCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final SettingFragment fragment;

	VideoNetTypeCheckedListener(SettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		UpdateConfig.networkMode = isChecked ? 3 : 0;
		UpdateConfig.pendingNetworkMode = UpdateConfig.networkMode;
		UpdateConfig.save(button.getContext());
	}
}
