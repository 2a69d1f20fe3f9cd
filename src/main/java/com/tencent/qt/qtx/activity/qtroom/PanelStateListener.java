package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.qtx.ui.component.ToggleListener;

class PanelStateListener implements ToggleListener {
    final QTVideoBaseRoomActivity activity;

    PanelStateListener(QTVideoBaseRoomActivity activity) {
        this.activity = activity;
    }

    /**
     * Opening scrolls to the bottom when not already there. In either direction, an input panel left open is
     * closed and its flag is cleared.
     */
    @Override
    public void onToggled(boolean opened) {
        if (opened && !activity.isAtBottom()) {
            activity.scrollToBottomSmooth();
        }
        if (activity.inputFragment.isPanelShown()) {
            activity.inputFragment.hidePanel();
            activity.inputFragment.setPanelShown(false);
        }
    }
}
