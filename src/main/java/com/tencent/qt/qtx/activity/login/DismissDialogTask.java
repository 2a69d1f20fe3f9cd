/*
 * Posted to the UI thread to cancel the login screen's loading dialog. It does nothing when there
 * is no dialog or the dialog is already hidden.
 */
package com.tencent.qt.qtx.activity.login;

class DismissDialogTask implements Runnable{
    final LoginCallback callback;

    DismissDialogTask(LoginCallback callback){
        this.callback = callback;
    }
    @Override
    public void run() {
        if (callback.activity.loadingDialog != null && callback.activity.loadingDialog.isShowing()) {
            callback.activity.loadingDialog.cancel();
        }
    }
}
