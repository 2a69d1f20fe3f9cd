/*
 * Runs downloads one at a time inside a bound Android service. download adds a task to a shared
 * queue and starts a worker thread if none is running. The worker polls tasks, streams each URL
 * into its file, and posts start, progress and finish messages to a ServiceHandler. That handler
 * calls notifyStart, notifyProgress and notifyFinish on its own thread, and each of these forwards
 * the event first to the notification listener and then to the optional client listener. The
 * running flag and the queue are shared by callers and the worker and are guarded by the queue's
 * monitor.
 */
package com.tencent.common.download.impl;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.common.download.Downloader;
import com.tencent.common.download.Downloader.DownloadListener;
import com.tencent.qt.base.util.n;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.Queue;

public class LocalDownloadService extends Service implements Downloader {

    /**
     * Set by download and cleared by the worker, both while holding the queue lock, so at most one
     * DownloadThread drains the queue at a time.
     */
    private volatile boolean running = false;
    private Queue<DownloadTask> queue;
    private DownloadListener listener, notifier;

    /**
     * Built when the service object is constructed, so its messages run on that constructing
     * thread rather than on the worker thread.
     */
    private Handler handler = new ServiceHandler(this);

    @Override
    public void onCreate() {
        queue = new LinkedList<DownloadTask>();
        notifier = new NotificationDownloadListener(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new DownloadBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void download(String url, File file) {
        try {
            if (TextUtils.isEmpty(url)) {
                throw new IllegalArgumentException("URL error:" + url);
            }
            DownloadTask task = new DownloadTask(url, file);
            synchronized (queue) {
                /** 可能去除队列中重复的下载任务 */
                if (!queue.contains(task)) {
                    queue.add(task);
                }
                // Testing and setting the flag under the same lock the worker uses to clear it
                // means a task added just as the worker finds the queue empty still gets a new
                // thread.
                if (!running) {
                    running = true;
                    new DownloadThread().start();
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知开始下载
     *
     * @param url
     */
    void notifyStart(String url) {
        notifier.onStart(url);
        if (listener != null) {
            listener.onStart(url);
        }
    }

    /**
     * 通知下载进度
     *
     * @param objects Object[]{url, progress}
     */
    void notifyProgress(Object[] objects) {
        // Index 0 is the URL and index 1 is the boxed percentage, as packed by the worker.
        String url = (String) objects[0];
        Integer progress = (Integer) objects[1];
        notifier.onProgress(url, progress);
        if (listener != null) {
            listener.onProgress(url, progress);
        }
    }

    /**
     * 通知下载结束
     *
     * @param objects Object[]{url, success}
     */
    final void notifyFinish(Object[] objects) {
        String url = (String) objects[0];
        Boolean success = (Boolean) objects[1];
        notifier.onFinish(url, success);
        if (listener != null) {
            listener.onFinish(url, success);
        }
    }

    private class DownloadThread extends Thread {
        @Override
        public void run() {
            Log.d("LocalDownloadService", "DownloadThread");
            while (true) {
                DownloadTask task;
                synchronized (queue) {
                    task = queue.poll();
                    // An empty queue ends this thread, and the next download call starts a fresh
                    // one.
                    if (task == null) {
                        running = false;
                        break;
                    }
                }

                // Message codes must match ServiceHandler: 0 is start with the URL, 1 is progress
                // with {url, percent}, and 2 is finish with {url, result}.
                handler.obtainMessage(0, task.url).sendToTarget();

                long start = System.currentTimeMillis();
                boolean result = downloadFile(task.url, task.file);
                Log.d("LocalDownloadService", "Download during " + (System.currentTimeMillis() - start) + "," + task.file.length() / 2097152f);

                handler.obtainMessage(2, new Object[]{task.url, result}).sendToTarget();
            }
        }

        private boolean downloadFile(String url, File file) {
            HttpURLConnection connection;
            InputStream is = null;
            FileOutputStream os = null;
            float total;
            try {
                File path = file.getParentFile();
                // A missing parent folder is created first. If mkdirs fails, the task finishes
                // with false and no connection is opened.
                if (path != null && !path.exists()) {
                    if (!path.mkdirs()) {
                        return false;
                    }
                }
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.connect();

                total = connection.getContentLength();
                is = connection.getInputStream();
                os = new FileOutputStream(file);

                byte[] buff = new byte[8 * 1024];
                int length;
                int count = 0, progress, old = 0;
                while (true) {
                    length = is.read(buff);
                    if (length > 0) {
                        os.write(buff, 0, length);
                    }
                    count += length;
                    // long arithmetic keeps the percentage correct for large files
                    progress = (int) (count * 100L / total);
                    // A progress message is sent only when the whole percentage rises by at least
                    // one point. For example, with a total of 409600 bytes, progress is 10 after
                    // 40960 bytes and one message goes out; later reads within that same percent
                    // send nothing.
                    if (progress - old >= 1) {
                        old = progress;
                        handler.obtainMessage(1, new Object[]{url, old}).sendToTarget();
                    }
                    // A read of zero or less ends the loop, and a final 100 is reported before the
                    // method returns true.
                    if (length <= 0) {
                        handler.obtainMessage(1, new Object[]{url, 100}).sendToTarget();
                        break;
                    }
                }

                return true;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                n.a(is);
                n.a(os);
            }
            return false;
        }
    }

    private static class DownloadTask {
        String url;
        File file;

        public DownloadTask(String url, File file) {
            this.url = url;
            this.file = file;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DownloadTask)) return false;

            DownloadTask that = (DownloadTask) o;

            if (url != null ? !url.equals(that.url) : that.url != null) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return url != null ? url.hashCode() : 0;
        }
    }

    /**
     * Returned from onBind. ServiceDownloader casts the IBinder to this class to reach the
     * service.
     */
    public class DownloadBinder extends Binder {
        public Downloader getService() {
            return LocalDownloadService.this;
        }
    }
}
