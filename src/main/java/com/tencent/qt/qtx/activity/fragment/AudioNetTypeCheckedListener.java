package com.tencent.qt.qtx.activity.fragment;

import android.widget.CompoundButton;

import com.tencent.qt.base.util.UpdateConfig;

/**
 * The 2G/3G audio switch: 3 plays audio on any network, 0 on Wi-Fi only; kept in UpdateConfig.
 */
class AudioNetTypeCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final SettingFragment fragment;

	AudioNetTypeCheckedListener(SettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		UpdateConfig.networkPolicy = isChecked ? 3 : 0;
		UpdateConfig.save(button.getContext());
	}
}
