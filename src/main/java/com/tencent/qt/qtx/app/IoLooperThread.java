/*
 * Background thread whose looper, once ready, is published to the service registry together with a
 * ChannelManager bound to it. Any task queued on QTApp before then runs here, and ioLooperReady is
 * set last.
 */
package com.tencent.qt.qtx.app;

import android.os.HandlerThread;

import com.tencent.qt.base.channel.ChannelManager;
import com.tencent.qt.framework.log.QTLog;

class IoLooperThread extends HandlerThread {

    final QTApp app;

    IoLooperThread(QTApp app, String name) {
        super(name);
        this.app = app;
    }

    @Override
    protected void onLooperPrepared() {
        QTLog.v("QTApp", "onLooperPrepared");
    	app.ioLooper = getLooper();
        AppStateService.getInstance().setService("io_looper", app.ioLooper);
        AppStateService.getInstance().setService("channelmanager_service", new ChannelManager(app.ioLooper));
        if (app.pendingTask != null) {
            app.pendingTask.run();
            app.pendingTask = null;
        }
        app.ioLooperReady = true;
    }

}
