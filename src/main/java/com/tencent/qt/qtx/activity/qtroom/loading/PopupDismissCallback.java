/*
 * Dismisses the popup when a status event arrives with its flag false; events with the flag true
 * are ignored.
 */
package com.tencent.qt.qtx.activity.qtroom.loading;

import com.tencent.qt.base.channel.StatusEvent;
import com.tencent.qt.base.notification.ValueListener;

class PopupDismissCallback implements ValueListener<StatusEvent> {
    final LoadingPopupWindow popup;

    PopupDismissCallback(LoadingPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onValue(StatusEvent status) {
        if (!status.flag) {
            popup.dismiss();
        }
    }
}
