/*
 * Signs the user out after the account logged in elsewhere. It leaves any current room, reads the
 * current user's uin, opens the login screen with a notice and that uin, and calls logout last.
 * The uin is read before logout so it can still be passed as "last_uin".
 */
package com.tencent.qt.qtx.activity;

import android.content.Intent;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.roomaction.RoomActionHolder;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.activity.login.LoginActivity;
import com.tencent.qt.qtx.app.AppStateService;

class LauncherKickOffTask implements Runnable {
    final LauncherKickOffListener kickOffListener;

    LauncherKickOffTask( final LauncherKickOffListener kickOffListener ) {
        this.kickOffListener = kickOffListener;
    }

    @Override
    public void run() {
        QTLog.i( "kickOff", "LauncherActivity" );
        RoomActionHolder roomActionService = (RoomActionHolder) ChannelHost.getInstance().getService( "roomaction_service" );
        // If the room service is not registered, the room exit is skipped instead of failing.
        if ( null != roomActionService ) {
            roomActionService.getProfile().exitRoom2();
        }
        // The account is looked up through AppStateService, whereas the room service comes from
        // ChannelHost.getInstance().
        ChannelHost service = AppStateService.getInstance();
        Account usingAccount = (Account) service.getService( "account_service" );
        // 0 means no known user. It stays 0 when either the account or its user info is null.
        long currentUIn = 0;
        if ( null != usingAccount ) {
            if ( null != usingAccount.getUserInfo() ) {
                currentUIn = usingAccount.getUserInfo().getUin();
            }
        }

        String uiString = "";
        // Example: uin 12345 becomes "12345", while uin 0 leaves an empty "last_uin" extra.
        if ( currentUIn != 0 ) {
            uiString = Long.toString( currentUIn );
        }
        Intent intent = new Intent( this.kickOffListener.launcherActivity, LoginActivity.class );
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above a LoginActivity that is already in
        // the task, instead of stacking the login screen on top of them.
        intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
        intent.putExtra( "tips", "您的帐号在另一地点登录QT语音，您被迫下线。\n如果这不是您本人的操作，那么您的密码很可能已经泄漏。建议您修改密码。" );
        intent.putExtra( "last_uin", uiString );
        this.kickOffListener.launcherActivity.startActivity( intent );

        if ( null != usingAccount ) {
            usingAccount.logout();
        }
    }
}
