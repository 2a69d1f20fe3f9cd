/*
 * One-shot listener for the user's account details. On the first IdAccountInfo it unregisters
 * itself, and when code is 0 it copies the signature and qtname into the logged-in user's
 * AccountInfo from the account service.
 */
package com.tencent.qt.qtx.activity;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.account.IdAccountInfo;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.qtx.account.AccountInfo;

class MainSignatureListener implements ValueListener<IdAccountInfo> {
    final MainActivity mainActivity;

    MainSignatureListener( final MainActivity mainActivity ) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onValue( IdAccountInfo object ) {
        // Unregistering first means only one notification is handled, even one whose code reports
        // failure.
        NotificationCenter.getInstance().unregister( IdAccountInfo.class, this );

        if ( object.code == 0 ) {
            String signature = object.idAccount.getSignature();
            String qtname = object.idAccount.getQtname();
            // A null or empty signature is replaced with a fixed placeholder text, so the stored
            // signature is never empty. qtname is stored exactly as received, including null.
            if ( signature == null || signature.equals( "" ) ) {
                signature = "个性签名";
            }
            ChannelHost inst = ChannelHost.getInstance();
            Account userAccount = (Account) inst.getService( "account_service" );
            // getUserInfo is dereferenced directly, so a logged-in user is required.
            AccountInfo mineInfo = userAccount.getUserInfo();
            mineInfo.setSignature( signature );
            mineInfo.setQtname( qtname );
        }

    }

}
