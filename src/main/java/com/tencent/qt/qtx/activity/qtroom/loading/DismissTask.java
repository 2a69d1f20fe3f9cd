/*
 * Dismisses its loading popup when run; scheduleDismiss posts it after the requested delay.
 */
package com.tencent.qt.qtx.activity.qtroom.loading;

class DismissTask implements Runnable {
    final LoadingPopupWindow popup;
    DismissTask(LoadingPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        popup.dismiss();
    }
}
