/*
 * On a click of the room area, toggles the top bar and closes the input panel if it is open.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class RoomControlClickListener implements View.OnClickListener {
    final QTBaseRoomActivity activity;

    RoomControlClickListener(QTBaseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // State 3 hides the bar and 0 shows it; any other panel state leaves it unchanged.
        if (activity.panelState == 3) {
            activity.hideTopBar();
        } else if (activity.panelState == 0) {
            activity.showTopBar();
        }

        if (activity.inputFragment.isPanelShown()) {
            activity.inputFragment.hidePanel();
            activity.inputFragment.setPanelShown(false);
        }

    }

}
