/*
 * Reorders incoming video frames by sequence number, decodes them on a dedicated handler thread
 * and queues the decoded images for a display. The extractor first calls onMetaExtracted, which
 * runs doParepared on the decode thread and blocks until it signals, then onFrameExracted per
 * frame. Frames wait in a 100-slot ring until gap-free runs move into mJitterBuffer. doDecode
 * re-posts itself, polls one frame per pass, may skip frames up to a key frame, and paces itself
 * by the acceleration state. The display pulls images through nextFrame; start must precede
 * metadata, and stop joins the thread.
 */
package com.tencent.qt.base.video;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.room.EmptyPlaceholder;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.base.util.BoundedQueue;
import com.tencent.qt.base.util.ThreadSignal;
import com.tencent.qt.base.util.ValueRunnable;
import com.tencent.qt.framework.log.QTLog;

/**
 * Extractor callbacks run on the caller's thread and write the reorder state, while doDecode reads
 * parts of it on the decode thread.
 */
public class VideoEngine implements FrameExtratorDelegate {

    private static final String TAG = "VideoEngine";
    /**
     * Frames that must sit in the reorder ring before playback is ready; also the divisor for the
     * buffering percentage.
     */
    private static final int READY_MISORDER_BUFFER_COUNT = 30;
    /**
     * Length of the reorder ring and the largest window size.
     */
    private static final int MISORDER_BUFFER_COUNT = 100;
    /**
     * Initial and smallest reorder window size.
     */
    private static final int WINDOW_INIT = 30;
    /**
     * Count armed by start: the next 50 frames doDecode handles are decoded and then recycled
     * rather than queued for display.
     */
    private static final int READY_DISCARD_FRAME_COUNT = 50;
    /**
     * Amount the window grows when a frame lands beyond it, and shrinks by in fillJitter.
     */
    private static final int WINDOW_INCREMENT = 10;
    private boolean enableIgnoresCheck;
    /**
     * While true, onFrameExracted drops every frame until one of type 2 arrives; destroy and
     * doParepared set it again.
     */
    private boolean needKeyFrame = true;
    /**
     * False until the first accepted frame anchors windowSeq.
     */
    private boolean hasValidWindow = false;
    /**
     * Set only when doParepared creates a decoder; until then every incoming frame is ignored.
     */
    private boolean shouldReceived = false;
    /**
     * Consecutive decode passes that saw needFillJitter still set; past 3 it is reset and
     * notifyFlush is called.
     */
    int jitterNeedDataEmgacy = 0;
    private HandlerThread mDecodeThread;
    private boolean mDecoding;
    private boolean mCreated;
    /**
     * Seq recorded by doDecode for the gap test; Integer.MAX_VALUE means none yet and turns the
     * test off.
     */
    private int lastDecodeSeq = Integer.MAX_VALUE;
    /**
     * Set when doDecode sees a seq gap; while set, non-key frames are skipped until a type 2 frame
     * clears it.
     */
    private volatile boolean needIgnores;

    protected VideoDecoder mVideoDecoder;
    private AVAccState mAccState;
    protected int mVideoWidth;
    protected int mVideoHeight;

    // 输出图像尺寸
    int mOutVideoWidth, mOutVideoHeight;
    /**
     * Frames in playback order waiting for decode; filled from the frame callback side and drained
     * one per doDecode pass.
     */
    private BoundedQueue<VideoFrame> mJitterBuffer;
    /**
     * Decoded images waiting for the display; an image handed back by a full put is recycled by
     * doDecode.
     */
    private BoundedQueue<VideoImage> mBlockingQueue;
    /**
     * Per-frame interval in the same unit as System.currentTimeMillis differences, used for pacing
     * and for turning a key frame's queue position into a duration.
     */
    private long mVideoAccInterval;
    /**
     * Interval for acceleration states not matched by name in doDecode; doParepared sets it equal
     * to mVideoAccInterval.
     */
    private long mBufferAccInterval;
    final IVideoDisplay mDisplayDelegate;

    /**
     * Reorder ring: the frame with seq s sits in slot s % 100, so only seqs within 100 of each
     * other can coexist.
     */
    VideoFrame[] bufFrames;

    // 是否丢弃帧控制开关
    private boolean shouldDiscard = false;
    /**
     * Frames still to be flagged for discard while shouldDiscard is on.
     */
    private int shouldDiscardCount = 0;
    /**
     * Newest timestamp handed to the display, or the timestamp of the frame reached while
     * discarding; start and destroy reset it to 0.
     */
    private long syncTimestamp = 0;

    /**
     * True while onMetaExtracted waits for doParepared; doParepared clears it before signalling.
     */
    private volatile boolean bNeedToWait = true;
    private ThreadSignal mWaitNotify = new ThreadSignal();

    // 只在jitter buffer的逻辑中使用的变量，第一帧之前应该都是无效的
    private int minSeq = Integer.MAX_VALUE;
    private int maxSeq = 0;
    /**
     * Current window length, kept between WINDOW_INIT and MISORDER_BUFFER_COUNT.
     */
    private int windowSize = WINDOW_INIT;
    /**
     * Window start: frames below it count as late, and a frame at windowSeq + windowSize or beyond
     * forces the window to move or grow.
     */
    private int windowSeq; // 只在jitter buffer的逻辑中使用的变量
    /**
     * Set once the ring first holds 30 frames; only start clears it.
     */
    volatile boolean ready;
    // 乱序缓存中的帧数量，用于反映缓存状态
    private int misorderFrameCount = 0;
    // 是否需要填充jitter buffer
    volatile boolean needFillJitter = false;

    /**
     * Discard passes since the last EmptyPlaceholder post; compared against mdiff thresholds.
     */
    private long mCountDisCard = 0;

    /**
     * True from dropping frames up to a key frame until that key frame reaches the decoder.
     */
    private boolean mbDiscarding = false;

    // stat info
    // 统计所有收到的帧数
    private int receivedFrameCount = 0;
    // 乱序帧导致的丢包数目
    private int lostFrameCount = 0;
    // jitter buffer 已满导致填充失败的帧数
    private int fillLostFrameCount = 0;
    // 收到的最小关键帧尺寸、最小帧尺寸、最大帧尺寸
    private int minKeyFrameBytes = Integer.MAX_VALUE;
    private int minFrameBytes = Integer.MAX_VALUE;
    private int maxFrameBytes = 0;

    /**
     * Room mode read once in the constructor; mode 4 enables the discard path in doDecode.
     */
    int mRoomMode;

    /**
     * When enabled, doDecode watches for seq gaps between consecutive frames it takes.
     */
    public void enableIgnoresCheck(boolean enable) {
        this.enableIgnoresCheck = enable;
    }

    public void setAccState(AVAccState newState) {
        mAccState = newState;
    }

    /**
     * Set through setDiff; doDecode compares it with millisecond thresholds and with queued-frame
     * durations.
     */
    private long mdiff;

    /**
     * Starts at 320x240 with interval 67 until metadata arrives; the room service lookup has to
     * yield a RoomInfo because its mode is read here.
     */
    public VideoEngine(IVideoDisplay display) {
        mDisplayDelegate = display;
        mVideoWidth = 320;
        mVideoHeight = 240;
        mVideoAccInterval = 67;

        mJitterBuffer = new BoundedQueue<VideoFrame>(200, 40);
        mBlockingQueue = new BoundedQueue<VideoImage>(10, 1);

        mOutVideoWidth = mVideoWidth;
        mOutVideoHeight = mVideoHeight;

        mAccState = AVAccState.normal;

        bufFrames = new VideoFrame[MISORDER_BUFFER_COUNT];
        needKeyFrame = true;
        hasValidWindow = false;
        shouldReceived = false;
        bNeedToWait = true;
        windowSize = WINDOW_INIT;
        minSeq = Integer.MAX_VALUE;
        maxSeq = 0;
        misorderFrameCount = 0;
        needFillJitter = false;
        receivedFrameCount = 0;
        lostFrameCount = 0;
        fillLostFrameCount = 0;
        minKeyFrameBytes = Integer.MAX_VALUE;
        minFrameBytes = Integer.MAX_VALUE;
        maxFrameBytes = 0;

        mCountDisCard = 0;
        mbDiscarding = false;

        mRoomMode = ((RoomInfo) ChannelHost.getInstance().getService("room_service")).mode;
    }

    /**
     * mDecodeHandler is created inside onLooperPrepared, after this returns, so metadata arriving
     * before that is skipped by onMetaExtracted. Returns false if decoding already runs.
     */
    public boolean start() {
        if (mDecoding) {
            VLog.w(TAG, "video decode thread already running");
            return false;
        }

        VLog.i(TAG, "start decode thread...");
        mDecoding = true;
        mNeedRecycle = false;
        enableDiscard(true);
        // Arms discarding of the first 50 frames the decoder handles after each start.
        shouldDiscardCount = READY_DISCARD_FRAME_COUNT;
        ready = false;
        syncTimestamp = 0;

        mDecodeThread = new HandlerThread("decoder") {
            @Override
            protected void onLooperPrepared() {
                super.onLooperPrepared();
                mDecodeHandler = new Handler();
                VLog.i(TAG, "decode thread ready!");
            }
        };
        mDecodeThread.start();

        return true;
    }

    /**
     * Runs on the caller's thread: drains and recycles queued images, then posts kill to the
     * decode thread and blocks in join until that thread's looper quits.
     */
    public void stop() {
        if (!mDecoding) {
            return;
        }

        // From here on, each image doDecode queues is polled back out and recycled.
        mNeedRecycle = true;
        VLog.i(TAG, "stop decode thread...");

        int l = mBlockingQueue.size();
        for (int i = 0; i < l; i++) {
            VideoImage image1 = mBlockingQueue.poll();
            if (image1 != null) {
                image1.recycle();
            }
        }

        // kill has to run on the decode thread so it can cancel the pending decode pass and quit
        // that thread's looper, which is what lets join return.
        new Handler(mDecodeThread.getLooper()).post(mKillAction);
        if (mDecodeThread != null && mDecodeThread.isAlive()) {
            try {
                mDecodeThread.join();
            } catch (InterruptedException e) {
            }
        }
        VLog.i(TAG, "decode thread stopped!");
        // Cleared after join so a later start builds a fresh thread and handler.
        mDecodeHandler = null;
        mDecodeThread = null;
    }

    /**
     * Runs on the decode thread via mKillAction: cancels the queued decode pass, resets state
     * through destroy, then quits the looper.
     */
    final void kill() {
        mDecodeHandler.removeCallbacks(mDecodeAction);
        mDecoding = false;
        destroy();
        mDecodeThread.quit();
    }

    private void notifyDestroy() {
        if (mDisplayDelegate != null) {
            mDisplayDelegate.onCompleted(0);
        }
    }

    private void notifyProgress(int percent) {
        if (mDisplayDelegate != null) {
            mDisplayDelegate.onBuffering(percent);
        }
    }

    private void notifyPrepared(int outWidth, int outHeight) {
        if (mDisplayDelegate != null) {
            mDisplayDelegate.onPrepared(this, outWidth, outHeight);
        }
    }

    private void notifyFlush() {
        if (mDisplayDelegate != null) {
            mDisplayDelegate.flush();
        }
    }

    /**
     * Does nothing unless a decoder was created. Restores the reorder ring, window size and
     * statistics to their initial values, releases the decoder and image pool, empties both queues
     * and reports onCompleted(0).
     */
    protected void destroy() {
        if (!mCreated) {
            return;
        }

        mCreated = false;
        needKeyFrame = true;
        hasValidWindow = false;
        shouldReceived = false;
        syncTimestamp = 0;

        for (int i = 0; i < bufFrames.length; i++) {
            bufFrames[i] = null;
        }
        minSeq = Integer.MAX_VALUE;
        maxSeq = 0;
        windowSize = WINDOW_INIT;
        misorderFrameCount = 0;
        needFillJitter = false;
        receivedFrameCount = 0;
        lostFrameCount = 0;
        fillLostFrameCount = 0;
        minKeyFrameBytes = Integer.MAX_VALUE;
        minFrameBytes = Integer.MAX_VALUE;
        maxFrameBytes = 0;

        if (mVideoDecoder != null) {
            mVideoDecoder.release();
            mVideoDecoder = null;
        }
        mJitterBuffer.clear();
        mBlockingQueue.clear();
        VideoImage.releasePool();


        notifyDestroy();
    }


    /**
     * Runs on the decode thread. Replaces any existing decoder and adopts the stream size when
     * both sides are positive. For codec 1 it creates the decoder, image pool and first decode
     * pass. In both branches it clears bNeedToWait and signals, so onMetaExtracted stops waiting.
     */
    protected boolean doParepared(VideoMetaData metaData) {
        boolean ret = false;

        if (mCreated) {
            destroy();
        }
        QTLog.e("testVideo", "doParepared 1");
        mCreated = false;

        if (metaData.width > 0 && metaData.height > 0) {
            mVideoWidth = metaData.width;
            mVideoHeight = metaData.height;
        }
        // Divides by 10000 and rounds: avgTimerPerFrame 666667 gives 66.67 + 0.5 = 67.17,
        // truncated to 67.
        mVideoAccInterval = (long) (metaData.avgTimerPerFrame / 10000f + 0.5f);
        mBufferAccInterval = mVideoAccInterval;
        VLog.i(TAG, "video bitrate: %d", metaData.bitrate);
        VLog.i(TAG, "video width: %d, height: %d", metaData.width, metaData.height);
        VLog.i(TAG, "video reference time: %d", metaData.avgTimerPerFrame);
        VLog.i(TAG, "video acc interval: %d", mVideoAccInterval);

        // Other codecs leave mCreated false and start no decode pass.
        if (metaData.codec == 1) { // AVC
            QTLog.e("testVideo", "doParepared 2");
            mVideoDecoder = new AVCDecoder();
            QTLog.e("testVideo", "doParepared 3");
            ret = mVideoDecoder.create(mVideoWidth, mVideoHeight, null);
            QTLog.e("testVideo", "doParepared 4");
            if (ret) {
                mCreated = true;
                needKeyFrame = true;
                hasValidWindow = false;
                QTLog.e("testVideo", "doParepared 5");
                shouldReceived = true;
                QTLog.e("testVideo", "doParepared 6");
                notifyPrepared(mVideoWidth, mVideoHeight);
                VideoImage.createImagePool(mVideoWidth, mVideoHeight, Bitmap.Config.ARGB_8888);
                // Removing first keeps a single decode loop running when metadata arrives again.
                mDecodeHandler.removeCallbacks(mDecodeAction);
                mDecodeHandler.postDelayed(mDecodeAction, 10);
            }
            // Cleared before signal so a waiter that checks the flag afterwards skips await.
            bNeedToWait = false;
            mWaitNotify.signal();
            mCountDisCard = 0;
            mbDiscarding = false;
        } else {
            bNeedToWait = false;
            mWaitNotify.signal();
        }
        return ret;
    }

    /**
     * Called on the extractor thread and returns true whether or not metadata was processed. Posts
     * doParepared to the decode thread and blocks on mWaitNotify, so the caller continues only
     * after the decoder was set up or rejected.
     */
    @Override
    public boolean onMetaExtracted(VideoMetaData metaData) {
        if (mDecoding) {
            if (mDecodeHandler != null) {
                QTLog.i("testVideo", "before post doParepared bitrate:%d width:%d height:%d avgTimerPerFrame:%d",
                        metaData.bitrate, metaData.width, metaData.height, metaData.avgTimerPerFrame);
                // Set before posting: doParepared may finish before the check below, and then the
                // cleared flag skips the wait.
                bNeedToWait = true;
                mDecodeHandler.post(new ValueRunnable<VideoMetaData>(metaData) {
                    @Override
                    protected void doRun(VideoMetaData data) {
                        doParepared(data);
                    }
                });
                if (bNeedToWait) {
                    QTLog.i("testVideo", "NeedTowait 1");
                    mWaitNotify.await();
                    QTLog.i("testVideo", "NeedTowait 2");
                }
                QTLog.i("testVideo", "after post doParepared");
            }
        }

        return true;
    }

    /**
     * Moves the gap-free run starting at minSeq into the jitter queue and returns how many seqs
     * the window advanced. Example: window 10 with 10, 11, 13 and 14 present: 10 and 11 are
     * offered, the gap at 12 becomes windowSeq, minSeq becomes 13 and the result is 2. With no
     * frames it returns 0.
     */
    private int shiftWindow() {
        int step = 0;
        VLog.v(TAG, "shiftWindow min: %d, max: %d, window: %d", minSeq, maxSeq, windowSeq);

        if (minSeq > maxSeq) { // no frames
            VLog.w(TAG, "no frames, no shift");
            return step;
        }

        // When frames are missing before minSeq nothing moves: the gap is added to lostFrameCount
        // and 0 is returned, leaving callers to grow or jump the window.
        if (windowSeq >= minSeq) {
            int ms = 0;
            int nextSeq = 0;
            int i = minSeq, offer_failed = 0;
            for (; i <= maxSeq; i++) {
                int idx = i % bufFrames.length;
                if (bufFrames[idx] != null) {
                    // ms holds the first missing seq; the next present frame after it becomes the
                    // new minSeq and stops the scan.
                    if (ms > 0) {
                        nextSeq = i;
                        break;
                    }
                    try {
                        if (!mJitterBuffer.offer(bufFrames[idx])) {
                            offer_failed++;
                        }
                    } catch (NullPointerException e) {
                        QTLog.e(TAG, "mJitterBuffer.offer NullPointerException!");
                    }
                    // The slot is freed even when the offer failed, so a frame rejected by a full
                    // queue is counted in fillLostFrameCount and dropped.
                    bufFrames[idx] = null;
                } else if (ms == 0) {
                    ms = i;
                }
            }

            if (offer_failed > 0) {
                fillLostFrameCount += offer_failed;
                VLog.w(TAG, "jitter buffer is full, fill failed count: %d", offer_failed);
            }

            // No gap was found, so the ring drained completely: the window restarts right after
            // maxSeq and the reported step is the full window size.
            if (ms == 0) { // no frames in buffer
                misorderFrameCount = 0;
                minSeq = Integer.MAX_VALUE;
                maxSeq = 0;
                windowSeq = i;
                step = windowSize;
            } else {
                step = ms - minSeq;
                misorderFrameCount -= step;
                windowSeq = ms;
                minSeq = nextSeq;
            }

            needFillJitter = false;
        } else {
            int lost_count = minSeq - windowSeq;
            lostFrameCount += lost_count;
            VLog.i(TAG, "shiftWindow lost frames[start=%d, count=%d]", windowSeq, lost_count);
        }

        return step;
    }

    // 将乱序缓存中的帧全部移入jitter buffer并清空缓存
    private void clearBufferFrames() {
        VLog.v(TAG, "clearBufferFrames min: %d, max: %d, window: %d", minSeq, maxSeq, windowSeq);

        int lc = 0;
        // Flushes everything regardless of gaps and counts them as lost. Example: windowSeq 5,
        // minSeq 7, maxSeq 9 with 8 missing: 7 and 9 are offered, lost is 2 + 1 = 3, and the
        // window restarts at 10 with size 30.
        if (windowSeq < minSeq) {
            lc = minSeq - windowSeq;
            VLog.i(TAG, "clearBufferFrames lost frames[start=%d, count=%d]", windowSeq, lc);
        }

        int fill_failed = 0;
        for (int i = minSeq; i <= maxSeq; i++) {
            int idx = i % bufFrames.length;
            if (bufFrames[idx] != null) {
                if (!mJitterBuffer.offer(bufFrames[idx])) {
                    fill_failed++;
                }
                bufFrames[idx] = null;
            } else {
                lc++;
                VLog.i(TAG, "Lost frame seq: %d", i);
            }
        }
        if (lc > 0) {
            VLog.i(TAG, "Lost frame count: %d", lc);
        }

        if (fill_failed > 0) {
            fillLostFrameCount += fill_failed;
            VLog.w(TAG, "jitter buffer is full, fill failed count: %d", fill_failed);
        }

        windowSeq = maxSeq + 1;
        windowSize = WINDOW_INIT;
        lostFrameCount += lc;

        minSeq = Integer.MAX_VALUE;
        maxSeq = 0;
        misorderFrameCount = 0;
        needFillJitter = false;
    }

    /**
     * Acts only when the frame at the window start is present; called from insert, flush and the
     * transition to ready.
     */
    private void fillJitter() {
        VLog.v(TAG, "fillJitter min: %d, max: %d, window: %d", minSeq, maxSeq, windowSeq);

        if (minSeq == windowSeq && minSeq <= maxSeq) { // 窗口起始帧已到达
            int step = shiftWindow();
            // adjust window size
            if (step > WINDOW_INCREMENT && windowSize > WINDOW_INIT) {
                // A large advance shrinks a grown window: size 50 after a step of 12 becomes 40,
                // never below 30.
                windowSize = Math.max(WINDOW_INIT, windowSize - WINDOW_INCREMENT);
            }
        }
    }

    // 将帧放入乱序缓存，并更新统计信息
    private void insert(VideoFrame videoFrame) {
        // Runs on the frame callback thread for each accepted frame: widens [minSeq, maxSeq],
        // updates size statistics, stores the frame in its ring slot, then either reports
        // buffering progress or moves frames on.
        VLog.v(TAG, "insert frame seq: %d, type: %d", videoFrame.seq, videoFrame.type);

        if (videoFrame.seq < minSeq) {
            minSeq = videoFrame.seq;
        }

        if (videoFrame.seq > maxSeq) {
            maxSeq = videoFrame.seq;
        }

        receivedFrameCount++;
        if (videoFrame.content.length > maxFrameBytes) {
            maxFrameBytes = videoFrame.content.length;
        }
        if (videoFrame.type == 2 && videoFrame.content.length < minKeyFrameBytes) { // 关键帧
            minKeyFrameBytes = videoFrame.content.length;
        }
        if (videoFrame.content.length < minFrameBytes) {
            minFrameBytes = videoFrame.content.length;
        }

        // Only read while not ready, so progress is divided by 30: the 15th frame reports 50, and
        // the 30th reports 100 and sets ready.
        final int fullCount = this.ready ? MISORDER_BUFFER_COUNT : READY_MISORDER_BUFFER_COUNT;
        int idx = videoFrame.seq % bufFrames.length;
        bufFrames[idx] = videoFrame;

        misorderFrameCount++;

        if (!ready) {
            ready = misorderFrameCount >= READY_MISORDER_BUFFER_COUNT;
            notifyProgress(100 * misorderFrameCount / fullCount);
            if (ready) {
                fillJitter();
            }
        } else {
            // Once the ring holds a full window of frames, everything is flushed, gaps and all;
            // otherwise frames move only after doDecode has flagged starvation.
            if (misorderFrameCount >= windowSize) {
                clearBufferFrames();
            } else if (needFillJitter) {
                fillJitter();
            }
        }
    }

    // 接收解析出的视频帧
    @Override
    public void onFrameExracted(VideoFrame videoFrame) {
        // Frames arriving before doParepared created a decoder, or after destroy, are dropped
        // without being counted.
        if (!shouldReceived) {
            QTLog.v("testVideo", "onFrameExracted return frametype:" + videoFrame.type);
            return;
        }

        // Frames before the first type 2 frame are dropped.
        if (needKeyFrame) {
            if (videoFrame.type != 2) { // 非关键帧
                VLog.e(TAG, "need key frame, discard none key frames!");
                return;
            }
            needKeyFrame = false;
            QTLog.e("testVideo", "Get keyframe");
        }

        // The first accepted frame, a key frame, anchors the window.
        if (hasValidWindow == false) {
            hasValidWindow = true;
            windowSeq = videoFrame.seq;
            windowSize = WINDOW_INIT;
        } else if (videoFrame.seq < windowSeq) { // 判断是否是积压太久的帧
            // A frame older than the window start can no longer be ordered and is counted lost.
            VLog.w(TAG, "misorder frame(seq=%d, window=%d, min=%d, max=%d) latency too long! discard",
                    videoFrame.seq, windowSeq, minSeq, maxSeq);
            lostFrameCount++;
            return;
        } else {
            int count = 0;
            // Moves or widens the window until the frame fits. Example: windowSeq 100, size 30,
            // empty ring, seq 145: shiftWindow returns 0, size grows to 40, then to 50, and 45 <
            // 50 ends the loop.
            while (videoFrame.seq - windowSeq >= windowSize) {
                int step;
                do {
                    step = shiftWindow();
                    // continue in a do-while jumps to the condition, so a nonzero step ends the
                    // inner loop.
                    if (step != 0) {
                        continue;
                    }
                    // 根据当前Jitter状态尝试动中调整窗口大小
                    if (windowSize != MISORDER_BUFFER_COUNT) {
                        // Growing breaks out so the outer test is rechecked against the larger
                        // window.
                        windowSize = windowSize + WINDOW_INCREMENT;
                        windowSize = Math.min(windowSize, MISORDER_BUFFER_COUNT);
                        break;
                    } else {
                        // At full size with an empty ring, the window jumps so the new frame sits
                        // in its last slot, and the skipped seqs count as lost. Example: windowSeq
                        // 100, seq 250: new start 151, 51 lost.
                        if (minSeq > maxSeq) { // 跳窗口
                            VLog.w(TAG, "misorder frame(seq=%d) up overflow!current window = [%d, %d)",
                                    videoFrame.seq, windowSeq, windowSeq + windowSize);
                            int oldStartSeq = windowSeq;
                            windowSeq = videoFrame.seq - windowSize + 1;
                            lostFrameCount += windowSeq - oldStartSeq;
                        } else {
                            VLog.w(TAG, "exceed max window size, discard the frames(%d - %d), current: %d",
                                    windowSeq, minSeq, videoFrame.seq);
                            // With frames waiting, the start jumps to the oldest buffered seq and
                            // gives up the gap, so the next shiftWindow can drain.
                            lostFrameCount += minSeq - windowSeq;
                            windowSeq = minSeq;
                        }
                    }
                    // maxSeq 0 marks an empty ring, where another shiftWindow would just return 0
                    // again.
                    if (maxSeq == 0) {
                        break;
                    }
                } while (step == 0);

                // A fourth round returns at once, dropping the frame without inserting or counting
                // it.
                if (++count > 3) {
                    VLog.w(TAG, "shift window exceed 3 times");
                    return;
                }
            }
        }
        insert(videoFrame);
    }

    // 视频统计信息
    @Override
    public void onStat() {
        VLog.i("VideoStat", "frame stat info - r: %d, l: %d, fl: %d, min: %d, max: %d, minK: %d",
                receivedFrameCount, lostFrameCount, fillLostFrameCount, minFrameBytes, maxFrameBytes, minKeyFrameBytes);
    }

    // 将乱序缓存中的帧填充到jitter buffer
    @Override
    public void flush() {
        // Moves frames only if the window start has arrived, as fillJitter requires.
        fillJitter();
    }

    public void enableDiscard(boolean enable) {
        shouldDiscard = enable;
    }

    /**
     * Returns true for the first shouldDiscardCount calls after discarding is enabled; the call
     * after the count runs out turns discarding off.
     */
    protected boolean shouldDiscard(VideoFrame videoFrame) {
        boolean discard = false;
        if (shouldDiscard) {
            if (shouldDiscardCount > 0) {
                shouldDiscardCount--;
                discard = true;
            } else {
                shouldDiscard = false;
            }
        }
        return discard;
    }

    /**
     * Set by stop and cleared by start; while set, each image doDecode queues is followed by a
     * poll-and-recycle.
     */
    private volatile boolean mNeedRecycle;

    Handler mDecodeHandler;
    /**
     * Each pass ends by posting this again with a delay, so decoding loops until kill removes it.
     */
    private Runnable mDecodeAction = new Runnable() {
        @Override
        public void run() {
            doDecode();
        }
    };
    private Runnable mKillAction = new Runnable() {
        @Override
        public void run() {
            kill();
        }
    };

    /**
     * Decode thread loop body: takes at most one frame from the jitter queue, may skip or drop it,
     * decodes into a pooled image, queues it for display and reposts itself with a delay set by
     * the acceleration state. Before a decoder exists it only reposts every 30.
     */
    final void doDecode() {
        VLog.e(TAG, "doDecode jitter count: %d, cache image: %d", mJitterBuffer.size(), mBlockingQueue.size());

        long delay = 30;

        if (mCreated) { // 已初始化
            VideoFrame frame = mJitterBuffer.poll();

            if (frame != null) {
                // 丢帧检测：丢帧后忽略后续帧直到下一个关键帧
                if (enableIgnoresCheck) {
                    // A seq jump larger than one since the last recorded frame means frames were
                    // lost, so later frames are skipped until a key frame.
                    if (!needIgnores && lastDecodeSeq != Integer.MAX_VALUE && lastDecodeSeq + 1 < frame.seq) {
                        needIgnores = true;
                        VLog.w(TAG, "lost frame seq: %d, ignores next frames until next key frame", lastDecodeSeq + 1);
                    }
                    lastDecodeSeq = frame.seq;

                    if (needIgnores) {
                        if (frame.type != 2) {
                            VLog.w(TAG, "ignores frame seq: %d, timestamp: %d", frame.seq, frame.timestamp);
                            delay = 10;
                            VLog.i(TAG, "diff next decode delay time = %d", delay);
                            mDecodeHandler.postDelayed(mDecodeAction, delay);
                            return;
                        }
                        needIgnores = false;
                    }
                }

                long t1 = System.currentTimeMillis();
                VLog.i(TAG, "frame type: %d, timestamp: %d, seq: %d", frame.type, frame.timestamp, frame.seq);
                // Evaluated for every frame reaching this point, so the start-up count also runs
                // down for frames the discard path then drops.
                boolean shouldDiscard = shouldDiscard(frame);
                frame.shouldDiscard = shouldDiscard;

                // Room mode 4 only: in the discard state the queue is skipped forward to its next
                // key frame when the backlog allows.
                if (4 == mRoomMode) {
                    if (mAccState.equals(AVAccState.discard) || mbDiscarding) {
                        if (!mbDiscarding) {
                            int keyFrameIndex = -1;
                            int currentIndex = -1;
                            // keyFrameIndex is the position of the first type 2 frame still queued
                            // behind the current one, or -1.
                            for (VideoFrame item : mJitterBuffer) {
                                ++currentIndex;
                                if (item.type == 2) {
                                    keyFrameIndex = currentIndex;
                                    break;
                                }
                            }
                            ++mCountDisCard;

                            VLog.e(TAG, "diff PerNotGood FRAME_TYPE_KEY keyFrameIndex:%d mCountDisCard:%d mdiff\uff1a%d",
                                    keyFrameIndex, mCountDisCard, mdiff);

                            // The larger mdiff is, the fewer passes are needed: mdiff 8000 needs
                            // more than 50, mdiff 12000 more than 30, mdiff 25000 more than 15.
                            if ((mCountDisCard > 50 && mdiff > 6 * 1000) ||
                                    (mCountDisCard > 30 && mdiff > 10 * 1000) ||
                                    (mCountDisCard > 15 && mdiff > 20 * 1000)
                            ) {
                                EmptyPlaceholder placeholder = new EmptyPlaceholder();
                                NotificationCenter.getInstance().post(placeholder);
                                mCountDisCard = 0;
                                VLog.e(TAG, "publish1 PerNotGood");
                            }

                            if (keyFrameIndex != -1) {
                                // Example: interval 67 and keyFrameIndex 20 give 1340; frames are
                                // dropped only if mdiff is at least 1340 and at least 30 frames
                                // are queued across both queues.
                                long t2 = mVideoAccInterval * keyFrameIndex;
                                VLog.e(TAG, "diff discard durTime:%d mdiff:%d", t2, mdiff);
                                if (t2 <= mdiff) {
                                    if ((keyFrameIndex + 10) <= getFrameCount()) {
                                        mbDiscarding = true;
                                        // Drops the current frame plus keyFrameIndex queued ones,
                                        // so the next pass polls the key frame.
                                        for (int i = 0; i < keyFrameIndex; ++i) {
                                            frame = mJitterBuffer.poll();
                                            lastDecodeSeq = frame.seq;
                                        }
                                        delay = 0;
                                        mDecodeHandler.postDelayed(mDecodeAction, delay);
                                        return;
                                    }
                                }
                            }

                        } else {
                            // Already skipping: non-key frames are dropped at once; the key frame
                            // ends discarding, switches to fast pacing and is decoded.
                            mCountDisCard = 0;
                            syncTimestamp = frame.timestamp;
                            if (2 == frame.type) {
                                EmptyPlaceholder placeholder = new EmptyPlaceholder();
                                NotificationCenter.getInstance().post(placeholder);
                                mCountDisCard = 0;
                                mbDiscarding = false;
                                setAccState(AVAccState.fast);
                                VLog.e(TAG, "diff FRAME_TYPE_KEY skip discard");
                                VLog.e(TAG, "publish2 PerNotGood");
                            } else {
                                delay = 0;
                                mDecodeHandler.postDelayed(mDecodeAction, delay);
                                return;
                            }
                        }
                    }
                }

                // 获取图像缓冲
                VideoImage image = VideoImage.obtainSafely();
                // Without a pooled image the pass retries after 30, and the polled frame is not
                // put back.
                if (image != null) {
                    int ret = mVideoDecoder.decode(frame, image);
                    long t2 = System.currentTimeMillis();
                    long decodeDur = t2 - t1;
                    VLog.i(TAG, "diff decode a frame total time = %d", decodeDur);

                    // Failed decodes and start-up discards are recycled, and the next pass follows
                    // after 10.
                    if (ret <= 0 || shouldDiscard) {
                        image.recycle();
                        delay = 10;
                        VLog.i(TAG, "diff next decode delay time = %d", delay);
                        mDecodeHandler.postDelayed(mDecodeAction, delay);
                        return;
                    } else {
                        try {
                            // Any image that put hands back is recycled.
                            VideoImage discard = mBlockingQueue.put(image);
                            if (discard != null) {
                                discard.recycle();
                                VLog.e(TAG, "video cache full, recycle old image");
                            }

                            if (mNeedRecycle) {
                                discard = mBlockingQueue.poll();
                                if (discard != null) {
                                    discard.recycle();
                                    VLog.i(TAG, "NeedRecycleImage.recycle");
                                }
                            }

                            // Waits out the rest of the target interval minus a margin of 10.
                            // Example: normal with interval 67 and a 20 decode gives 37; slow
                            // targets 100 and fast 20, and ultraFast always yields 0.
                            if (mAccState.equals(AVAccState.normal)) {
                                delay = Math.max(mVideoAccInterval - decodeDur - 10, 0);
                            } else if (mAccState.equals(AVAccState.slow)) {
                                delay = Math.max(100 - decodeDur - 10, 0);
                            } else if (mAccState.equals(AVAccState.fast)) {
                                delay = Math.max(20 - decodeDur - 10, 0);
                            } else if (mAccState.equals(AVAccState.ultraFast)) {
                                delay = Math.max(10 - decodeDur - 10, 0);
                            } else {
                                // Every other state, such as discard, paces by mBufferAccInterval.
                                delay = Math.max(mBufferAccInterval - decodeDur - 10, 0);
                            }


                        } catch (InterruptedException e) {
                            delay = 30;
                            VLog.i(TAG, "diff next decode delay time = %d", delay);
                            mDecodeHandler.postDelayed(mDecodeAction, delay);
                            return;
                        }
                    }
                } else {
                    VLog.e(TAG, "receive interrupt signal!");
                    delay = 30;
                    mDecodeHandler.postDelayed(mDecodeAction, delay);
                    return;
                }
            }

            // Starvation check, run even when no frame was polled. With frames still in the ring
            // but at most 5 in the jitter queue and at most 2 images, needFillJitter makes the
            // next insert call fillJitter. If it stays set for three more passes, the display is
            // asked to flush.
            if (ready) {
                // jitter buffer 持续缺数据时通知上层处理
                if (needFillJitter) {
                    jitterNeedDataEmgacy++;
                    if (jitterNeedDataEmgacy > 3) {
                        jitterNeedDataEmgacy = 0;
                        //要求填充数据
                        notifyFlush();
                    }
                } else {
                    jitterNeedDataEmgacy = 0;
                    if (misorderFrameCount > 0 && mJitterBuffer.size() <= 5 && mBlockingQueue.size() <= 2) {
                        needFillJitter = true;
                        jitterNeedDataEmgacy++;
                    }
                }
            }
        }

        VLog.i(TAG, "diff next decode delay time = %d", delay);
        mDecodeHandler.postDelayed(mDecodeAction, delay);
    }

    public boolean hasNext() {
        return mBlockingQueue.size() > 0;
    }

    /**
     * Takes the next decoded image, or null; syncTimestamp only moves forward with displayed
     * timestamps.
     */
    public VideoImage nextFrame() {
        VideoImage image = mBlockingQueue.poll();
        if (image != null && image.timestamp > syncTimestamp) {
            syncTimestamp = image.timestamp;
        }
        return image;
    }

    public long getSyncTimestamp() {
        return syncTimestamp;
    }

    public int getBufferedFrameCount() {
        return mBlockingQueue.size();
    }

    /**
     * Frames waiting for decode plus images waiting for display; doDecode's discard test uses this
     * total.
     */
    public int getFrameCount() {
        return 0 + mJitterBuffer.size() + mBlockingQueue.size();
    }

    public long getVideoAccInterval() {
        return mVideoAccInterval;
    }

    /**
     * Stores the value that doDecode's room-mode-4 discard path compares against.
     */
    public void setDiff(long mdiff) {
        this.mdiff = mdiff;
    }
}
