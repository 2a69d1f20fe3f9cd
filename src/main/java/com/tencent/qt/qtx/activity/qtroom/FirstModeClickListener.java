/*
 * Forwards any click on its view to the room activity's submitReport with the value 1.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class FirstModeClickListener implements View.OnClickListener {
    final QTBaseRoomActivity activity;

    FirstModeClickListener(QTBaseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitReport(1);
    }
}
