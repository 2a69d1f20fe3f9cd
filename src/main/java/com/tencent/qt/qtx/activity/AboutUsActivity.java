package com.tencent.qt.qtx.activity;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.qt.qtx.R;

/**
 * About the app: a close icon and the user-agreement link (shown in WebShowActivity).
 */
public class AboutUsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
		findViewById(R.id.iv_category).setOnClickListener(new AboutUsCloseListener(this));
		findViewById(R.id.tv_license).setOnClickListener(new AboutUsLicenseClickListener(this));
	}
}
