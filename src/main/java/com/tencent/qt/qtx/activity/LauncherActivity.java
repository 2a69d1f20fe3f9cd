package com.tencent.qt.qtx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.qt.base.account.AccountStub;
import com.tencent.qt.base.channel.StatusEvent;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.qtx.activity.login.StartupActivity;

/**
 * The MAIN/LAUNCHER activity and the root of the app's task. It opens the splash (with the extras
 * it was started with, such as bool_show_anchor) and stays under the other screens, listening for
 * a kick-off and for a lost network. Started again with can_finish (and CLEAR_TOP), it closes the
 * task, which ends the app.
 */
public class LauncherActivity extends Activity {

	/** True while a launcher is alive; screens restored without one go back to it. */
	public static boolean running;

	final NetState netState = new NetState();
	private final LauncherKickOffListener kickOffListener = new LauncherKickOffListener( this );
	private final LauncherNetStateListener netStateListener = new LauncherNetStateListener( this );

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		running = true;
		netState.active = true;
		NotificationCenter.getInstance().register( AccountStub.class, kickOffListener );
		NotificationCenter.getInstance().register( StatusEvent.class, netStateListener );
		start( getIntent() );
	}

	@Override
	protected void onNewIntent( Intent intent ) {
		super.onNewIntent( intent );
		setIntent( intent );
		start( intent );
	}

	private void start( Intent intent ) {
		if ( intent.getBooleanExtra( "can_finish", false ) ) {
			finish();
			return;
		}
		Intent startup = new Intent( this, StartupActivity.class );
		if ( intent.getExtras() != null ) {
			startup.putExtras( intent.getExtras() );
		}
		startActivity( startup );
	}

	@Override
	protected void onDestroy() {
		NotificationCenter.getInstance().unregister( AccountStub.class, kickOffListener );
		NotificationCenter.getInstance().unregister( StatusEvent.class, netStateListener );
		netState.active = false;
		running = false;
		super.onDestroy();
	}

	/** Whether the app is up, so that a lost network is worth a toast. */
	static class NetState {
		boolean active;

		boolean isActive() {
			return active;
		}
	}
}
