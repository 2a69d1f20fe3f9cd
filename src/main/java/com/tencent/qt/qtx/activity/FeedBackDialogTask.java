/*
 * Runnable wrapper that calls handleConfirm on the given feedback success dialog, so the confirm
 * step can be run as a scheduled task.
 */
package com.tencent.qt.qtx.activity;

class FeedBackDialogTask implements Runnable {
    final FeedBackActivity.FeedBackSuccessDialog feedBackDialog;

    FeedBackDialogTask( final FeedBackActivity.FeedBackSuccessDialog feedBackDialog ) {
        this.feedBackDialog = feedBackDialog;
    }

    @Override
    public void run() {
        this.feedBackDialog.handleConfirm();
    }
}
