/*
 * Shows the network-check layout under a titled bar with its back button enabled.
 */
package com.tencent.qt.qtx.activity;

import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.base.TitleBaseActivity;

public class NetCheckActivity extends TitleBaseActivity {
	@Override
	protected int getLayoutId() {
		return R.layout.activity_network_check;
	}

	@Override
	protected void initTitle() {
		this.setQTXTitle("检查网络状况");
		this.setBackButtonEnabled(true);
	}

}
