/*
 * Client-side Downloader that binds to LocalDownloadService on first use and forwards calls to it
 * once connected. Before the connection exists, download remembers the URL and file, and
 * onServiceConnected replays them together with any listener set earlier.
 */
package com.tencent.common.download.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.tencent.common.download.Downloader;
import com.tencent.common.download.Downloader.DownloadListener;

import java.io.File;

public class ServiceDownloader
        implements ServiceConnection, Downloader {


    private Context context;
    private Downloader service;
    private DownloadListener listener;
    private String url;
    private File file;


    public ServiceDownloader(Context context) {
        this.context = context;
    }

    @Override
    public void setListener(DownloadListener listener) {
        this.listener = listener;
        if (this.service != null) {
            this.service.setListener(listener);
        }
    }

    @Override
    public void download(String url, File file) {
        // Only the latest URL and file are kept, so several calls made before the connection
        // completes replay just the last one.
        this.url = url;
        this.file = file;
        if (this.service != null) {
            this.service.download(url, file);
            return;
        }
        Intent intent = new Intent(context, LocalDownloadService.class);
        boolean result = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        // If binding fails, the listener is told the download finished unsuccessfully. With no
        // listener set, the failure goes unreported.
        if (!result && listener != null) {
            listener.onFinish(url, false);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.service = ((LocalDownloadService.DownloadBinder) service).getService();
        if (listener != null) {
            this.service.setListener(listener);
        }
        this.service.download(this.url, this.file);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // With the reference cleared, the next download call binds again instead of forwarding.
        this.service = null;
    }


}
