/*
 * Click handler that closes the web page screen by finishing WebShowActivity.
 */
package com.tencent.qt.qtx.activity;

import android.view.View;

class WebShowCloseListener implements View.OnClickListener {
    final WebShowActivity webShowActivity;

	WebShowCloseListener(final WebShowActivity webShowActivity) {
		this.webShowActivity = webShowActivity;
	}

    @Override
    public void onClick(View v) {
        this.webShowActivity.finish();
    }
}
