/*
 * Opens the account-history dropdown on the login screen when the history arrow is clicked.
 */
package com.tencent.qt.qtx.activity.login;

import android.view.View;

class HistoryButtonClickListener implements View.OnClickListener {
    final LoginActivity activity;

    HistoryButtonClickListener(LoginActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.showHistory();
    }
}
