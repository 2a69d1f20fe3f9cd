/*
 * Opens the network check screen when the warning view's button is tapped, starting the activity
 * from the context stored in the view.
 */
package com.tencent.qt.qtx.ui.component;

import android.content.Intent;
import android.view.View;

import com.tencent.qt.qtx.activity.NetCheckActivity;

class NetCheckClickListener implements View.OnClickListener {
	final NetworkWarningView warningView;
	
	NetCheckClickListener(NetworkWarningView networkwarningview) {
		warningView = networkwarningview;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(warningView.context, NetCheckActivity.class);
        warningView.context.startActivity(intent);
	}
}
