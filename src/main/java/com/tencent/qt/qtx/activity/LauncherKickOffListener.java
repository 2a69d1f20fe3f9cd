/*
 * Receives the kicked-off notification for the account and posts a LauncherKickOffTask through
 * runOnUiThread, so the sign-out work runs on the UI thread whichever thread delivered the value.
 * The AccountStub value itself is not read.
 */
package com.tencent.qt.qtx.activity;

import com.tencent.qt.base.account.AccountStub;
import com.tencent.qt.base.notification.ValueListener;

class LauncherKickOffListener implements ValueListener<AccountStub> {
	final LauncherActivity launcherActivity;

	LauncherKickOffListener( final LauncherActivity launcherActivity ) {
		this.launcherActivity = launcherActivity;
	}

	@Override
	public void onValue( AccountStub object ) {
		this.launcherActivity.runOnUiThread( new LauncherKickOffTask( this ) );
	}
}
