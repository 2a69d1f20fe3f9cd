/*
 * Background looper thread that only publishes its looper under "timer_looper" in the service
 * registry once it is prepared.
 */
package com.tencent.qt.qtx.app;

import android.os.HandlerThread;

import com.tencent.qt.framework.log.QTLog;

class TimerThread extends HandlerThread {
    final QTApp app;

    TimerThread(QTApp app, String name) {
        super(name);
        this.app = app;
    }

    @Override
    protected void onLooperPrepared() {
        QTLog.v("QTApp", "timer onLooperPrepared");
        AppStateService.getInstance().setService("timer_looper", getLooper());
    }
}
