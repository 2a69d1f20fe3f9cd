/*
 * A broadcast receiver whose onReceive is empty, so every broadcast delivered to it is ignored.
 */
package com.tencent.qt.qtx.app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AppInstallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
	}

}
