package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.qtx.ui.component.ToggleListener;

class PanelStateListener implements ToggleListener {
    final QTVideoBaseRoomActivity activity;

    PanelStateListener(QTVideoBaseRoomActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds the panel lazily on first open. In either direction, an input panel left open is
     * closed and its flag is cleared.
     */
    @Override
    public void onToggled(boolean opened) {
        if (opened && !activity.isPanelInitialized()) {
            activity.initPanel();
        }
        if (activity.inputFragment.isPanelShown()) {
            activity.inputFragment.hidePanel();
            activity.inputFragment.setPanelShown(false);
        }
    }
}
