/*
 * Click listener for the error sheet's confirm button; it keeps a reference to the ShowErrorTask
 * that created it.
 */
package com.tencent.qt.qtx.activity.login;

import android.content.DialogInterface;

class DialogOkListener implements DialogInterface.OnClickListener{
    final ShowErrorTask task;

    DialogOkListener(ShowErrorTask task){
        this.task = task;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
