/*
 * Hides the activity's report container when its view is clicked; if the container was never
 * created, the click does nothing.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class HideReportClickListener implements View.OnClickListener {
    final QTBaseRoomActivity activity;

    HideReportClickListener(QTBaseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (((QTBaseRoomActivity) activity).reportContainer != null)
            ((QTBaseRoomActivity) activity).reportContainer.setVisibility(View.GONE);
    }

}
