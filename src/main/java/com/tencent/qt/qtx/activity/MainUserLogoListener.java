/*
 * One-shot listener for a batch of account info results. It unregisters itself and, when
 * resultCode is 0, finds the entries whose uin equals the logged-in user's. For each one it copies
 * the signature and head logo into the local user info and loads the avatar into the main screen's
 * rounded image view.
 */
package com.tencent.qt.qtx.activity;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.account.AccountInfo;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.component.RoundedImageView;
import com.tencent.qt.qtx.ui.util.imagecache.ImageViewLoader;

class MainUserLogoListener implements ValueListener<AccountInfo> {
    final MainActivity mainActivity;

    MainUserLogoListener( final MainActivity mainActivity ) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onValue( AccountInfo object ) {
        // The listener is removed before the result is checked, so a failed reply also ends
        // listening.
        NotificationCenter.getInstance().unregister( AccountInfo.class, this );

        if ( object.resultCode == 0 ) {
            ChannelHost inst = ChannelHost.getInstance();
            Account userAccount = (Account) inst.getService( "account_service" );
            // The type is fully qualified because the notification's AccountInfo, from the base
            // package, has the same simple name.
            com.tencent.qt.qtx.account.AccountInfo mineInfo = userAccount.getUserInfo();

            // Every matching entry is applied, not just the first. With no match, nothing changes.
            for ( com.tencent.qt.qtx.account.AccountInfo item : object.items ) {
                if ( item.getUin() == mineInfo.getUin() ) {
                    mineInfo.setSignature( item.getSignature() );
                    QTLog.i( "MainActivity", "usersing=" + mineInfo.getSignature() );
                    RoundedImageView img = (RoundedImageView) this.mainActivity.findViewById( R.id.iv_user_logo );
                    mineInfo.setHeadLogo( item.getHeadLogo() );
                    // The avatar load uses the entry's head logo and head timestamp together with
                    // the user's uin, and passes 80 as given.
                    ImageViewLoader.getInstance().displayUserAvatar( item.getHeadLogo(), img, mineInfo.getUin(), 80, item.getHeadTimestamp() );
                    QTLog.i( "MainActivity", "logoheadkey:" + item.getHeadLogo() + " mineheadkey=" + mineInfo.getHeadLogo() );
                }
            }
        }
    }

}
