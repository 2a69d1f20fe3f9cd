/*
 * Opens the main screen after a successful sign-in; a non-zero code does nothing.
 */
package com.tencent.qt.qtx.activity.login;

import android.content.Intent;

import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.activity.MainActivity;

class StartMainTask implements Runnable{
    final LoginCallback callback;

    StartMainTask(LoginCallback callback, int code){
        this.callback = callback;
        this.errorCode = code;
    }

    private final int errorCode;

    @Override
    public void run() {
        if (errorCode == 0) {
            MainActivity.setLoggedIn(true);
            Intent intent = new Intent(callback.activity, MainActivity.class);
            intent.putExtra("need_recent", true);
            QTLog.v("TAG", "devtest mainactivity from loginactivity");
            // REORDER_TO_FRONT brings an existing MainActivity instance forward instead of
            // stacking a new one. The logged-in flag and need_recent are set before it starts.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            callback.activity.startActivity(intent);
        }
    }
}
