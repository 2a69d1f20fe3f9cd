/*
 * Runs on the UI thread after a room error: dismisses the join popup, which also detaches its
 * callback, then shows the error message.
 */
package com.tencent.qt.qtx.activity.qtroom.loading;

import com.tencent.qt.qtx.ui.util.MessageUtil;

class ShowToastTask implements Runnable {
    final JoinRoomPopup popup;
    private final String message;

    ShowToastTask(JoinRoomPopup popup, String message) {
        this.popup = popup;
        this.message = message;
    }

    @Override
    public void run() {
        popup.dismiss();
        MessageUtil.showMessage(popup.activity,message, false);
    }
}
