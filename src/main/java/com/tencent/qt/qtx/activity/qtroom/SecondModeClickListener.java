/*
 * Forwards any click on its view to the room activity's submitReport with the value 2.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class SecondModeClickListener implements View.OnClickListener {
    final QTBaseRoomActivity activity;

    SecondModeClickListener(QTBaseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitReport(2);
    }
}
