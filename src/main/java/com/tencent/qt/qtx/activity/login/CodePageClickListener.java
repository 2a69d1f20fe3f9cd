/*
 * Passes the picture screen's two clicks to the session's login helper: refresh asks for a new
 * picture for the same account, and submit sends the typed code.
 */
package com.tencent.qt.qtx.activity.login;

import android.view.View;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.qtx.R;

import oicq.wlogin_sdk.request.WUserSigInfo;

class CodePageClickListener implements View.OnClickListener {
    final CodePageActivity activity;

    CodePageClickListener(CodePageActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        ChannelHost host = ChannelHost.getInstance();
        final Account service = (Account) host.getService("account_service");
        switch (view.getId()) {
            case R.id.refresh: {
                service.session.getWtloginHelper().RefreshPictureData(activity.account, 0);
                break;
            }
            case R.id.btnCode: {
                WUserSigInfo userSigInfo = new WUserSigInfo();
                // The typed text is sent as bytes in the platform's default charset, together with
                // a freshly created WUserSigInfo.
                service.session.getWtloginHelper().CheckPictureAndGetSt(activity.account, activity.codeInput.getText().toString().getBytes(), userSigInfo, 0);
                break;
            }
        }
    }
}
