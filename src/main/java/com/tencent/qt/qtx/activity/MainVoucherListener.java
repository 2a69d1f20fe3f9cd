/*
 * One-shot listener for the account record. It unregisters itself and, when code is 0, writes the
 * record's timestamp field as the voucher count into the main screen's text view and into the
 * logged-in user's info.
 */
package com.tencent.qt.qtx.activity;

import android.widget.TextView;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.account.AccountRecord;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.account.AccountInfo;

class MainVoucherListener implements ValueListener<AccountRecord> {
    final MainActivity mainActivity;

    MainVoucherListener( final MainActivity mainActivity ) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onValue( AccountRecord object ) {
        NotificationCenter.getInstance().unregister( AccountRecord.class, this );
        // A failed reply leaves both the displayed text and the stored voucher unchanged.
        if ( object.code == 0 ) {
            ChannelHost inst = ChannelHost.getInstance();
            Account userAccount = (Account) inst.getService( "account_service" );
            AccountInfo mineInfo = userAccount.getUserInfo();
            TextView vouchtv = (TextView) this.mainActivity.findViewById( R.id.user_voucher );
            long voucher = object.timestamp;
            // Example: a value of 30 shows the fixed prefix text followed directly by 30.
            String str = String.valueOf( "兑换券" + voucher );
            vouchtv.setText( str );
            // The long is narrowed to int for setVoucher, which keeps only its low 32 bits.
            int vou = (int) voucher;
            mineInfo.setVoucher( vou );
        }

    }

}
