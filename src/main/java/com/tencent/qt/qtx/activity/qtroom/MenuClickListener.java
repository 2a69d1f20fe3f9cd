/*
 * On each click, opens the activity's popup menu anchored to the clicked view.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class MenuClickListener implements View.OnClickListener {
    final QTBaseRoomActivity activity;

    MenuClickListener(QTBaseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupMenu.showAt(v);
    }

}
