/*
 * Declares the download contract: a caller sets a DownloadListener, then calls download with a URL
 * and a target file, and gets start, progress and finish callbacks keyed by URL.
 * DownloaderProvider keeps one process-wide provider of the notification icon and app name, and
 * its create method returns a new ServiceDownloader for the given context.
 */
package com.tencent.common.download;

import android.content.Context;

import com.tencent.common.download.impl.ServiceDownloader;

import java.io.File;

public interface Downloader {

    public static abstract class DownloaderProvider {
        /**
         * Stays null until setInstance is called, so a provider must be registered before any code
         * reads getIcon or getAppName through getInstance.
         */
        private static DownloaderProvider instance;

        public static DownloaderProvider getInstance() {
            return instance;
        }

        public static void setInstance(DownloaderProvider provider) {
            instance = provider;
        }

        public static Downloader create(Context context) {
            return new ServiceDownloader(context);
        }

        public abstract int getIcon();

        public abstract String getAppName();
    }

    void setListener(DownloadListener listener);

    /**
     * 开始下载
     *
     * @param url
     * @param file
     */
    void download(String url, File file);


    public interface DownloadListener {
        /**
         * 下载开始
         *
         * @param url 如果有多个下载任务，可以通过url区分
         */
        void onStart(String url);

        /**
         * 下载进度
         *
         * @param url
         * @param progress 0~100
         */
        void onProgress(String url, int progress);

        /**
         * 下载完成(包含下载失败)
         *
         * @param url
         * @param success true:下载成功， false：下载失败
         */
        void onFinish(String url, boolean success);
    }
}
