/*
 * Mirrors download events in a single status-bar notification with id 0, so each call replaces the
 * one shown before. Start and progress updates keep it ongoing. Finish cancels it and posts an
 * auto-cancel success or failure notice. Icon and title are read from the registered
 * DownloaderProvider on every update.
 */
package com.tencent.common.download.impl;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.tencent.common.download.Downloader;

public class NotificationDownloadListener implements Downloader.DownloadListener {

    private android.app.Notification notification;
    private NotificationManager notificationManager;

    private Context context;


    public NotificationDownloadListener(Context context) {
        this.context = context;

        initNotification(context);
    }

    @Override
    public void onStart(String url) {
        showNotification("开始下载", "开始下载", 0);
    }

    @Override
    public void onProgress(String url, int progress) {
        // A null ticker leaves the earlier ticker text in place, so progress updates change only
        // the content line.
        showNotification(null, "正在下载 " + progress + "%", 0);
    }

    @Override
    public void onFinish(String url, boolean success) {
        // The progress notification is cancelled before the success or failure text is posted.
        cancelNotification();
        if (success) {
            showNotification("下载成功", "下载成功", android.app.Notification.FLAG_AUTO_CANCEL);
        } else {
            showNotification("下载失败, 请请检查您的网络", "下载失败, 请请检查您的网络", android.app.Notification.FLAG_AUTO_CANCEL);
        }
    }

    private void initNotification(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notification = new android.app.Notification();
        notification.flags |= android.app.Notification.FLAG_ONGOING_EVENT;
    }

    private void showNotification(String tickerText, String contentText, int flags) {
        // Needs DownloaderProvider.setInstance to have been called, because this call sits outside
        // the try block below.
        int icon = Downloader.DownloaderProvider.getInstance().getIcon();
        String title = Downloader.DownloaderProvider.getInstance().getAppName();
        if (tickerText != null)
            notification.tickerText = tickerText;
        // Finish updates replace the flags, and every other update restores the ongoing flag.
        notification.flags = flags > 0 ? flags : android.app.Notification.FLAG_ONGOING_EVENT;
        try {
            notification.icon = icon;
            notification.setLatestEventInfo(context, title, contentText, null);
            // Errors thrown while building or posting the notification are printed and swallowed,
            // so the caller's event chain continues.
            notificationManager.notify(0, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cancelNotification() {
        notificationManager.cancel(0);
    }
}
