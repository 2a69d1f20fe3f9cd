/*
 * Streams a resource from a CDN address on a background thread and forwards its bytes to a
 * StreamHandler. start spawns CdnDownloader, which calls QTHttpClient.fetchInternetResource with
 * up to three attempts. The client calls back into prepare, handle and complete on this object.
 * Each accepted chunk restarts a NO_DATA_TIMEOUT timer, and if that timer fires, the download is
 * stopped and restarted with the same URL. The downloading and cancelling flags are volatile
 * because the caller, the download thread and the timer callback all touch them.
 */
package com.tencent.qt.base.video;

import android.text.TextUtils;

import com.tencent.qt.base.util.TimerScheduler;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.network.ContentHandler;
import com.tencent.qt.framework.network.Network;
import com.tencent.qt.framework.network.QTHttpClient;

/**
 * <pre>
 * This class is design for handling connection and http request to cdn
 * </pre>
 *
 */
public class CDNConnection implements ContentHandler, QTHttpClient.OnCompletionListener,
        QTHttpClient.OnConnectionListener, QTHttpClient.OnErrorListener {

    private static final String TAG = "CDNConnection";

    private static final int CONNECTION_STATE_INITED = 0;
    private static final int CONNECTION_STATE_CONNECTING = 1;
    private static final int CONNECTION_STATE_CONNECTED = 2;
    private static final int CONNECTION_STATE_DISCONNECTED = 3;

    private int mState = CONNECTION_STATE_INITED;
    final StreamHandler mStreamHandler;
    final QTHttpClient mHttpClient;

    String mCdnUrl;
    /**
     * start sets this before the thread runs, so a second start is rejected at once. The thread
     * clears it when its retry loop ends.
     */
    private volatile boolean downloading = false;
    /**
     * cancel sets this before stopping the connection, so the retry loop breaks instead of trying
     * again.
     */
    private volatile boolean cancelling = false;
    Thread mDownloadThread;
    private static final int TRY_CONNECT_TIMES = 3;
    private static final int NO_DATA_TIMEOUT = 10000;
    private int timeoutTimerId = -1;
    private Runnable timeoutAction;

    public CDNConnection(StreamHandler streamHandler) {

        mStreamHandler = streamHandler;
        mHttpClient = new QTHttpClient(Network.getInstance());
        mHttpClient.setOnConnectionListener(this);
        mHttpClient.setContentHandler(this);
        mHttpClient.setOnCompletionListener(this);
        mHttpClient.setOnErrorListener(this);
    }

    /**
     * Waits for a previous download thread to end, then drops the URL and the no-data timer.
     * Because it clears mCdnUrl, start must call it before storing the new URL.
     */
    private void clearLast() {
        if (mDownloadThread != null && mDownloadThread.isAlive()) {
            try {
                mDownloadThread.join();
            } catch (InterruptedException e) {
            }
            mDownloadThread = null;
        }
        mCdnUrl = null;
        cancelTimeout();

        mState = CONNECTION_STATE_INITED;
    }

    public void start(String url) {
        if (TextUtils.isEmpty(url)) {
            QTLog.e(TAG, "url is null or empty!");
            return;
        }
        if (downloading) {
            VLog.w(TAG, "already in downloading...");
            return;
        }
        downloading = true;
        cancelling = false;
        clearLast();
        mCdnUrl = url;
        mDownloadThread = new Thread(new CdnDownloader());
        mDownloadThread.setName("cdn_download");
        mDownloadThread.start();
    }

    public void stop() {
        cancelTimeout();
        cancel();
    }

    /**
     * Acts only while a download is running. It stops the HTTP connection, interrupts the download
     * thread and blocks until that thread exits, so it cannot be called from that thread.
     */
    public void cancel() {
        if (downloading) {
            VLog.i(TAG, "stop cdn download thread...");
            cancelling = true;
            mHttpClient.stopConn();
            if (mDownloadThread != null && mDownloadThread.isAlive()) {
                VLog.i(TAG, "waiting for thread exited...");
                try {
                    mDownloadThread.interrupt();
                    mDownloadThread.join();
                } catch (InterruptedException e) {
                }
            }
            mDownloadThread = null;
            VLog.i(TAG, "cdn download thread stopped!");
        }
    }

    @Override
    public void onFail(QTHttpClient client) {
        VLog.i(TAG, "cdn url<%s> connection timeout", mCdnUrl);

        mState = CONNECTION_STATE_INITED;
    }

    @Override
    public void onSuccess(QTHttpClient client) {
        VLog.i(TAG, "cdn url<%s> connection successfully!", mCdnUrl);
        mState = CONNECTION_STATE_CONNECTED;
    }

    @Override
    public void onComplete(QTHttpClient client, int mode, int error) {
        VLog.v(TAG, "cdn connection complete with error: %d", mode);
        // -2: the connection was stopped
        if (mode != -2) {
            mState = CONNECTION_STATE_DISCONNECTED;
        }
    }

    @Override
    public void onError(QTHttpClient client, int mode, int error) {
        VLog.w(TAG, "video break down, cdn connection error = %d", mode);
    }

    private void checkConnection() {
    }

    @Override
    public void complete(int error, int errno) {
        cancelTimeout();
        if (mStreamHandler != null) {
            mStreamHandler.onCompleted(error);
        }
    }

    /*
     * reset no data timer !
     */
    @Override
    public boolean handle(byte[] buffer, int offset, int len) {
        // A non-negative result from the handler means the chunk was accepted: the method returns
        // true and restarts the no-data timer. A negative result stops the timer and returns
        // false. With no handler, every chunk is rejected.
        boolean result = false;
        VLog.v(TAG, "onReceive bytes: %d", len);
        if (mStreamHandler != null) {
            int handleResult = mStreamHandler.onReceive(buffer, offset, len);
            if (handleResult >= 0) {
                resetTimeout();
            } else {
                cancelTimeout();
            }
            if (handleResult >= 0) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public boolean prepare(long iFileTSize, long totalSize) {
        // Both sizes are ignored and the handler is always passed 0. Returns false when there is
        // no handler.
        if (mStreamHandler != null) {
            return mStreamHandler.onPrepared(0);
        }
        return false;
    }

    final void noDataTimeOut() {
        VLog.v(TAG, "noDataTimeOut");
        // The URL is read first. stop then joins the old thread, which leaves downloading false,
        // so start accepts the same URL again.
        String url = mCdnUrl;
        stop();
        start(url);
    }

    private void resetTimeout() {
        VLog.v(TAG, "resetTimeout timeoutTimerId = %d", timeoutTimerId);
        // The first accepted chunk schedules a one-shot timer. Later chunks ask the scheduler to
        // reset that timer by its id.
        if (timeoutTimerId == -1) {
            timeoutAction = new Runnable() {
                @Override
                public void run() {
                    noDataTimeOut();
                }
            };
            timeoutTimerId = TimerScheduler.getInstance().schedule(NO_DATA_TIMEOUT, timeoutAction);
        } else {
            VLog.i(TAG, "before IoTimer resetTimer");
            boolean ret = TimerScheduler.getInstance().resetTimer(timeoutTimerId);
            VLog.i(TAG, "after IoTimer resetTimer, ret = %b", ret);
        }
    }

    private void cancelTimeout() {
        VLog.v(TAG, "cancelTimeout");
        // Clearing the id lets the next accepted chunk schedule a new timer.
        if (timeoutTimerId != -1) {
            TimerScheduler.getInstance().cancel(timeoutTimerId);
            timeoutTimerId = -1;
            timeoutAction = null;
        }
    }

    private class CdnDownloader implements Runnable {

        @Override
        public void run() {
            downloading = true;
            int retry = 0;
            // Example: three failures with other codes give retry 1, 2 and 3, and the loop ends
            // after the third attempt. mState is set to connecting before each attempt.
            do {
                mState = CONNECTION_STATE_CONNECTING;
                int ret = mHttpClient.fetchInternetResource(mCdnUrl, 0L, -1L);
                // 0, -5 and -6 end the download without retrying
                if (ret == 0 || ret == -5 || ret == -6 || cancelling) {
                    break;
                } else {
                    retry++;
                    VLog.i(TAG, "dowload failed, cause: %d, retry: %d", ret, retry);
                }
            } while (retry < TRY_CONNECT_TIMES);
            downloading = false;
        }
    }

}
