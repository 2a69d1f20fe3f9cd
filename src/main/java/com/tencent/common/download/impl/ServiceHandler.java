/*
 * Dispatches the worker thread's messages to LocalDownloadService on this handler's thread. Code 0
 * carries a URL for start, and codes 1 and 2 carry a {url, value} array for progress and finish.
 */
package com.tencent.common.download.impl;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class ServiceHandler extends Handler {
    final LocalDownloadService service;

    ServiceHandler(LocalDownloadService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other message code is ignored.
        switch (msg.what) {
            case 0: {
                String url = (String) msg.obj;
                Log.d("LocalDownloadService", "onDownloadStart " + url);
                service.notifyStart(url);
                break;
            }
            case 1: {
                Object[] arguments = (Object[]) msg.obj;
                service.notifyProgress(arguments);
                break;
            }
            case 2: {
                Object[] arguments = (Object[]) msg.obj;
                Log.d("LocalDownloadService", "onDownloadFinish " + arguments[0]);
                service.notifyFinish(arguments);
                break;
            }
        }
    }
}
