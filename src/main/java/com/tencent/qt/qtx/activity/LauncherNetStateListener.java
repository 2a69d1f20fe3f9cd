/*
 * Listener for network status events. While the launcher's netState is active, it logs each event
 * and shows the network-invalid message when the event's flag is false.
 */
package com.tencent.qt.qtx.activity;

import com.tencent.qt.base.channel.StatusEvent;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.util.MessageUtil;

class LauncherNetStateListener implements ValueListener<StatusEvent> {

	final LauncherActivity launcherActivity;

	LauncherNetStateListener( final LauncherActivity launcherActivity ) {
		this.launcherActivity = launcherActivity;
	}

	@Override
	public void onValue(StatusEvent object) {
		// Events that arrive while netState is inactive are dropped without being logged.
		if(this.launcherActivity.netState.isActive()){
			QTLog.v( "net", "NetStateEvent = " + object.flag);
		    if(!object.flag){//网络不通了
			    MessageUtil.showMessage( this.launcherActivity, R.string.network_invalid_msg, false );
		    }
		}
	}
}
