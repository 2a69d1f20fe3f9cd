/*
 * Timeout action for a loading popup: notifies its dismiss listener if one is set, runs the
 * onAutoDismiss hook, then dismisses the popup.
 */
package com.tencent.qt.qtx.activity.qtroom.loading;

class AutoDismissTask implements Runnable {
    final LoadingPopupWindow popup;

    AutoDismissTask(LoadingPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        if (popup.dismissListener != null) {
            popup.dismissListener.onDismiss(popup);
        }
        popup.onAutoDismiss();
        popup.dismiss();
    }
}
