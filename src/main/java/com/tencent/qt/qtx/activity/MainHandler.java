/*
 * Handler for the main screen that reloads the user info when it receives refreshWhat. Every
 * message, including refreshWhat, is then passed on to the base Handler.
 */
package com.tencent.qt.qtx.activity;

import android.os.Handler;
import android.os.Message;

class MainHandler extends Handler {
    final MainActivity mainActivity;

    MainHandler( final MainActivity mainActivity ) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void handleMessage( Message msg ) {
        if ( msg.what == MainActivity.refreshWhat )
            this.mainActivity.initUserInfo();
        super.handleMessage( msg );
    }

}
