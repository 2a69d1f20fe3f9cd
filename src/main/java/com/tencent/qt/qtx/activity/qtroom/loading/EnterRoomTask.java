package com.tencent.qt.qtx.activity.qtroom.loading;

import android.content.Intent;

import com.tencent.qt.base.util.ValueRunnable;

class EnterRoomTask extends ValueRunnable{
    final JoinRoomPopup popup;

    EnterRoomTask(JoinRoomPopup popup, Integer mode) {
        super(mode);
        this.popup = popup;
    }

    @Override
    protected void doRun(Object _value) {
        openRoomActivity(((Integer) _value));
    }

    // modes 1, 4 and 8 open the video room, all others the mic room (named by class name until
    // the room screens are in the build)
    protected void openRoomActivity(Integer mode) {
        Intent intent;

        // mode comes boxed from onRoomMode's int, so it is never null when these comparisons unbox
        // it.
        if ((mode == 1) || (mode == 8)
                || (mode == 4))
            intent = new Intent().setClassName(popup.activity,
                    "com.tencent.qt.qtx.activity.qtroom.QTVideoRoomActivity");
        else {
            intent = new Intent().setClassName(popup.activity,
                    "com.tencent.qt.qtx.activity.qtroom.QTMicRoomActivity");
        }
        popup.activity.startActivity(intent);
        // The popup stays one more second after the room activity starts, then closes without the
        // timeout hook.
        popup.scheduleDismiss(1f);
    }
}
