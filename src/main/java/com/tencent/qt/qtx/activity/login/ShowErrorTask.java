/*
 * Posted to the UI thread to show a sign-in error message in an action sheet, with one acknowledge
 * button wired to DialogOkListener.
 */
package com.tencent.qt.qtx.activity.login;

import com.tencent.qt.qtx.ui.component.ActionSheetDialog;

class ShowErrorTask implements Runnable{
    final LoginCallback callback;

    ShowErrorTask(LoginCallback callback, String msg){
        this.callback = callback;
        this.message = msg;
    }

    private final String message;

    @Override
    public void run() {
        ActionSheetDialog.createSheet(callback.activity,message , "我知道了", new DialogOkListener(this));
    }
}
