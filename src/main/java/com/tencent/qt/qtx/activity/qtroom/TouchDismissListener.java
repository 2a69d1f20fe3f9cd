/*
 * Closes the input panel on each touch-down on the view it is attached to. It returns false, so
 * the touch is not consumed and the view still handles it.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.MotionEvent;
import android.view.View;

class TouchDismissListener implements View.OnTouchListener {
    final QTVideoBaseRoomActivity activity;

    TouchDismissListener(QTVideoBaseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (activity.inputFragment.isPanelShown()) {
                activity.inputFragment.hidePanel();
                activity.inputFragment.setPanelShown(false);
            }
        }
        return false;
    }
}
