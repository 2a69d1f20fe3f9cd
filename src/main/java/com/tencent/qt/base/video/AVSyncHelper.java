/*
 * Keeps video playback aligned with one user's audio by polling both players on a timer and
 * steering their speed. startSync schedules sync every INTERNAL_TIME. Each tick reads the video
 * timestamp and queued frame count, gets the audio timestamp and audio count from VoiceManager,
 * and classifies the gap with avCompareTimestamp. The result sets VideoManager's AVAccState and
 * decides whether audio plays, pauses or drops data. The thresholds and the match and cache flags
 * are static, so every instance shares them, and each constructor call resets them for the current
 * room mode.
 */
package com.tencent.qt.base.video;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.base.util.TimerScheduler;
import com.tencent.qt.base.voice.VoiceManager;
import com.tencent.qt.framework.log.QTLog;

public class AVSyncHelper {
    private static final String TAG = "AVSyncHelper";

    public static final int AV_MASK_SAME = 0x00;
    public static final int AV_MASK_EARLY = 0x01;
    public static final int AV_MASK_LATER = 0x02;
    public static final int AV_MASK_NEAR = 0x40;
    public static final int AV_MASK_INVALID = 0x80;
    /**
     * INTER_AS_SAME is the tolerance for treating the streams as in step. avCompareTimestamp
     * rewrites it on every call: INTER_BEFORE_SAME before a match, INTER_AFTER_SAME after one, so
     * matched streams may drift further before losing the match.
     */
    private static int INTER_AS_SAME = 100;
    private static int INTER_INVALID = 3 * 60 * 1000;
    private static int INTER_NEAR = 500;
    private static int INTER_BEFORE_SAME = 250;
    private static int INTER_AFTER_SAME = 250;
    private static final int INTERNAL_TIME = 250;

    /**
     * Video levels are counted in queued frames, audio levels in the count the voice engine
     * reports. While a cache is marked enough, sync sets the _NUM field to _AFTER_NUM, otherwise
     * to _BEFORE_NUM.
     */
    public static int INTER_VIDEO_CACHE_NUM = 20;
    public static int INTER_VIDEO_CACHE_BEFORE_NUM = 30;
    public static int INTER_VIDEO_CACHE_AFTER_NUM = 10;
    public static int INTER_AUDIO_CACHE_NUM = 20;
    public static int INTER_AUDIO_CACHE_BEFORE_NUM = 30;
    public static int INTER_AUDIO_CACHE_AFTER_NUM = 10;

    int mSyncTimerId = -1;
    VideoManager mVideoManager;
    VoiceManager mVoiceManager;
    static int mRoomMode;
    long mUin;
    /**
     * Set when a gap falls inside the in-step window and cleared when a gap exceeds it. It chooses
     * the wider window and enables the NEAR results.
     */
    static boolean m_bHasMatch;
    /**
     * The cache flags work with hysteresis. A flag drops when its queue reaches the low (_AFTER)
     * level. It rises again only above the high (_BEFORE) level, or above the low level while the
     * gap is under INTER_AS_SAME.
     */
    static boolean m_bVideoCacheEnough;
    static boolean m_bAudioCacheEnough;
    boolean m_bFirstAudioCache = true;

    public AVSyncHelper(VideoManager videoManager) {
        mVideoManager = videoManager;
        // If the voice manager is null here, sync returns at once until startSync looks the
        // service up again.
        mVoiceManager = (VoiceManager) ChannelHost.getInstance().getService("voice_engine");
        RoomInfo roomInfo = (RoomInfo) ChannelHost.getInstance().getService("room_service");
        mRoomMode = roomInfo.mode;
        m_bHasMatch = false;
        m_bVideoCacheEnough = true;
        m_bAudioCacheEnough = true;
        m_bFirstAudioCache = true;

        QTLog.i(TAG, "mRoomMode:%d", mRoomMode);
        // Room mode 4 gets a wider window after a match (1000 vs 800) and a wider near band (500
        // vs 350). It also needs more queued video frames before video counts as buffered (30 vs
        // 10).
        if (4 == mRoomMode) {
            INTER_AS_SAME = 250;
            INTER_INVALID = 3 * 60 * 1000;
            INTER_BEFORE_SAME = 250;
            INTER_NEAR = 500;
            INTER_AFTER_SAME = 1000;

            INTER_VIDEO_CACHE_NUM = 30;
            INTER_VIDEO_CACHE_BEFORE_NUM = 30;
            INTER_VIDEO_CACHE_AFTER_NUM = 10;
            INTER_AUDIO_CACHE_NUM = 30;
            INTER_AUDIO_CACHE_BEFORE_NUM = 30;
            INTER_AUDIO_CACHE_AFTER_NUM = 2;
        } else {
            INTER_AS_SAME = 250;
            INTER_INVALID = 3 * 60 * 1000;
            INTER_BEFORE_SAME = 250;
            INTER_NEAR = 350;
            INTER_AFTER_SAME = 800;

            INTER_VIDEO_CACHE_NUM = 10;
            INTER_VIDEO_CACHE_BEFORE_NUM = 10;
            INTER_VIDEO_CACHE_AFTER_NUM = 5;
            INTER_AUDIO_CACHE_NUM = 10;
            INTER_AUDIO_CACHE_BEFORE_NUM = 10;
            INTER_AUDIO_CACHE_AFTER_NUM = 2;
        }
    }

    // audio and video sync helper api
    public static int avCompareTimestamp(long diff) {
        // diff is audio timestamp minus video timestamp, and a positive value means audio is
        // ahead. The result is SAME (0) inside the window, otherwise an EARLY or LATER bit for the
        // sign, plus NEAR or INVALID as tested below.
        int mask = 0x00;
        long abs_diff = Math.abs(diff);

        if(!m_bHasMatch) {
            INTER_AS_SAME = INTER_BEFORE_SAME;
        } else {
            INTER_AS_SAME = INTER_AFTER_SAME;
        }

        VLog.i(TAG, "mRoomMode:%d abs_diff:%d INTER_AS_SAME:%d INTER_NEAR:%d", mRoomMode, abs_diff, INTER_AS_SAME, INTER_NEAR);
        
        // Example, room mode 4 after a match: diff 600 lies in 500..1000 and gives NEAR|EARLY
        // (0x41). diff -300 is under INTER_NEAR, so it falls to the next test and returns SAME.
        if(m_bHasMatch && abs_diff >= INTER_NEAR && abs_diff <= INTER_AS_SAME) {

            if (diff > 0) {
                mask = AV_MASK_NEAR | AV_MASK_EARLY;
            } else {
                mask = AV_MASK_NEAR | AV_MASK_LATER;
            }

        } else if (abs_diff <= INTER_AS_SAME) {
            m_bHasMatch = true;
        } else if (abs_diff >= INTER_INVALID) {

            // Gaps of INTER_INVALID or more are only flagged INVALID. Unlike the plain out-of-step
            // case, this leaves m_bHasMatch unchanged.
            if (diff > 0) {
                mask = AV_MASK_INVALID | AV_MASK_EARLY;
            } else {
                mask = AV_MASK_INVALID | AV_MASK_LATER;
            }

        } else if (abs_diff > INTER_AS_SAME) {
            // Example before any match: diff 300 exceeds the 250 window, so the mask is EARLY
            // (0x01) and the match stays cleared.
            m_bHasMatch = false;
            if (diff > 0) {
                mask = AV_MASK_EARLY;
            } else {
                mask = AV_MASK_LATER;
            }
        } else {
            if (diff > 0) {
                mask = AV_MASK_INVALID | AV_MASK_EARLY;
            } else {
                mask = AV_MASK_INVALID | AV_MASK_LATER;
            }
        }
        return mask;

    }

    public void setUin(long uin) {
        mUin = uin;
    }

    /**
     * Runs once per timer tick. The cache flags first pick the frame and audio levels used below.
     * The gap is then handed to VideoManager before any early return.
     */
    public void sync() {
        if (mVoiceManager == null) {
            return;
        }

        if(m_bVideoCacheEnough) {
            INTER_VIDEO_CACHE_NUM = INTER_VIDEO_CACHE_AFTER_NUM;
        } else {
            INTER_VIDEO_CACHE_NUM = INTER_VIDEO_CACHE_BEFORE_NUM;
        }
        
        if(m_bAudioCacheEnough) {
            INTER_AUDIO_CACHE_NUM = INTER_AUDIO_CACHE_AFTER_NUM;
        } else {
            INTER_AUDIO_CACHE_NUM = INTER_AUDIO_CACHE_BEFORE_NUM;
        }


        long videoTimestamp = mVideoManager.getVideoTimestamp();
        long packetNum = mVideoManager.getVideoFrameCount();
        VoiceManager.ChannelInfo audio_info = mVoiceManager.getStat(mUin, videoTimestamp);
        long diff = audio_info.counterLow - videoTimestamp;
        mVideoManager.setDiff(diff);

        VLog.e(TAG, "discard audio ts = %d, video ts = %d, diff = %d, audioPacket:%d videoPacket:%d", audio_info.counterLow,
                videoTimestamp, diff, audio_info.counterHigh, packetNum);
        // If both timestamps are zero, the tick is skipped. If only one side has a timestamp,
        // video runs at normal speed and audio is told to play.
        if (audio_info.counterLow == 0L && videoTimestamp == 0L)
            return;
        if (audio_info.counterLow == 0L || videoTimestamp == 0L) {
            mVideoManager.setAccState(AVAccState.normal);
            mVoiceManager.notifyAudioPlay(mUin, 0);
            return;
        }

        // A short cache counts as refilled only above the high level, for example more than 10
        // frames outside room mode 4.
        if(!m_bVideoCacheEnough) {
            if(packetNum > INTER_VIDEO_CACHE_BEFORE_NUM) {
                m_bVideoCacheEnough = true;
            }
        }
        if(!m_bAudioCacheEnough) {
            if(audio_info.counterHigh > INTER_AUDIO_CACHE_BEFORE_NUM) {
                m_bAudioCacheEnough = true;
            }
        }
        // The gap is classified only when both caches are full. avCompareTimestamp also updates
        // m_bHasMatch and INTER_AS_SAME, which the branches below and the next tick read.
        if(m_bVideoCacheEnough && m_bAudioCacheEnough) {
            // 获取同步码
            int mask = avCompareTimestamp(diff);
            VLog.e(TAG, "diff mask = %d", mask);
            if (mask == AV_MASK_SAME) {
                VLog.i(TAG, "diff AV_MASK_SAME");
                mVoiceManager.notifyAudioPlay(mUin, 0);
                mVideoManager.setAccState(AVAccState.normal);

            } else if ((mask & AV_MASK_INVALID) == AV_MASK_INVALID) {
                // For INVALID gaps audio keeps playing. Video is slowed only when audio is behind
                // (LATER); otherwise its speed is left as it was.
                VLog.i(TAG, "diff AV_MASK_INVALID");
                mVoiceManager.notifyAudioPlay(mUin, 0);
                if ((mask & AV_MASK_LATER) == AV_MASK_LATER) {
                    mVideoManager.setAccState(AVAccState.slow);
                }

            } else if (m_bHasMatch && (mask & AV_MASK_NEAR) == AV_MASK_NEAR) {
                VLog.i(TAG, "diff AV_MASK_NEAR");
                if ((mask & AV_MASK_LATER) == AV_MASK_LATER) {//接近 有点延后
                    VLog.i(TAG, "diff AV_MASK_NEAR AV_MASK_LATER");
                    mVoiceManager.notifyAudioPlay(mUin, 0);
                    mVideoManager.setAccState(AVAccState.slow);
                } else if ((mask & AV_MASK_EARLY) == AV_MASK_EARLY) {//接近 有点提前
                    VLog.i(TAG, "diff AV_MASK_NEAR AV_MASK_EARLY");
                    // Audio slightly ahead: video speeds up only while more than
                    // INTER_VIDEO_CACHE_NUM frames are queued. Otherwise the video cache is marked
                    // short, which sends the next ticks into the refill branch.
                    if(packetNum > INTER_VIDEO_CACHE_NUM) {
                        mVideoManager.setAccState(AVAccState.fast);
                        mVoiceManager.notifyAudioPlay(mUin, 0);
                    } else {
                        m_bVideoCacheEnough = false;
                        VLog.i(TAG, "Video diff=%d leftVideoFrame=%d m_bVideoCacheEnough = false", diff, packetNum);
                    }
                }
            } else {
                // LATER means audio is behind video by more than the window, so video slows. If
                // the gap is beyond -2000 and more than twice the high audio level is queued,
                // -diff worth of audio is cleared.
                if ((mask & AV_MASK_LATER) == AV_MASK_LATER) {
                    VLog.i(TAG, "diff AV_MASK_LATER");
                    mVideoManager.setAccState(AVAccState.slow);

                    if(diff < -2000 && audio_info.counterHigh > INTER_AUDIO_CACHE_BEFORE_NUM*2) {
                        mVoiceManager.clearAudioData(mUin, -diff);
                        VLog.i(TAG, "diff AV_MASK_LATER clearAudioData");
                    } else {
                        // Otherwise audio is told to play from the video timestamp. Its cache is
                        // marked short if the count is below INTER_AUDIO_CACHE_AFTER_NUM.
                        mVoiceManager.notifyAudioPlay(mUin, videoTimestamp);
                        if (audio_info.counterHigh < INTER_AUDIO_CACHE_AFTER_NUM) {
                            m_bAudioCacheEnough = false;
                            VLog.i(TAG, "diff Audio m_bAudioCacheEnough = false");
                        }
                    }
                } else if ((mask & AV_MASK_EARLY) == AV_MASK_EARLY) {//提前过多
                    VLog.i(TAG, "diff AV_MASK_EARLY");

                    // Audio far ahead with more than twice the low frame level queued (20 in room
                    // mode 4, 10 otherwise): video goes ultraFast. In room mode 4, above six times
                    // that level (60), video discards frames instead. With a few frames left audio
                    // pauses; with none, audio keeps playing.
                    if (packetNum > INTER_VIDEO_CACHE_AFTER_NUM*2) {
                        // 视频提前过多
                        if (4 == mRoomMode && packetNum > INTER_VIDEO_CACHE_AFTER_NUM*6) {
                            // 如过视频提前过多 跳视频帧
                            VLog.i(TAG, "diff AV_MASK_EARLY AVAccState.discard");
                            mVideoManager.setAccState(AVAccState.discard);

                        } else {
                            VLog.i(TAG, "diff AV_MASK_EARLY AVAccState.ultraFast");
                            mVideoManager.setAccState(AVAccState.ultraFast);
                        }
                        mVoiceManager.notifyAudioPlay(mUin, 0);

                    }else if(packetNum > 0){ //视频提前，但还可以
                        mVoiceManager.pauseAudioPlay(mUin, 0);
                        mVideoManager.setAccState(AVAccState.normal);
                        VLog.i(TAG, "diff pauseAudioPlay2 INTER_VIDEO_CACHE_AFTER_NUM:%d leftpacket:%d", INTER_VIDEO_CACHE_AFTER_NUM, packetNum);
                    } else {
                        mVoiceManager.notifyAudioPlay(mUin, 0);
                    }
                }
            }
        } else {
            VLog.i(TAG, "diff m_bVideoCacheEnough m_bAudioCacheEnough == false");
            // Refill branch, run while either cache is short. INTER_AS_SAME here is whichever
            // window the last classification left.
            if(m_bVideoCacheEnough) {
                if(diff > INTER_AS_SAME && packetNum > INTER_VIDEO_CACHE_AFTER_NUM) {
                    mVideoManager.setAccState(AVAccState.fast);
                } else if(diff < -INTER_AS_SAME) {
                    mVideoManager.setAccState(AVAccState.slow);
                } else {
                    mVideoManager.setAccState(AVAccState.normal);
                }
            } else {
                // A short video cache keeps video slow. It recovers once the gap is under
                // INTER_AS_SAME and more than the low frame level is queued.
                VLog.i(TAG, "diff m_bVideoCacheEnough == false AVAccState.slow");
                mVideoManager.setAccState(AVAccState.slow);
                if(Math.abs(diff) < INTER_AS_SAME) {
                    if(packetNum > INTER_VIDEO_CACHE_AFTER_NUM) {
                        m_bVideoCacheEnough = true;
                    }
                }
            }

            // A short audio cache keeps audio paused until the same closeness test passes with
            // more than INTER_AUDIO_CACHE_AFTER_NUM counted.
            if(!m_bAudioCacheEnough) {
                VLog.i(TAG, "diff m_bAudioCacheEnough == false pauseAudioPlay1");
                mVoiceManager.pauseAudioPlay(mUin, 0);
                if(Math.abs(diff) < INTER_AS_SAME) {
                    if(audio_info.counterHigh > INTER_AUDIO_CACHE_AFTER_NUM) {
                        m_bAudioCacheEnough = true;
                    }
                }
            } else {
                mVoiceManager.notifyAudioPlay(mUin, 0);
            }
        }
    }

    /**
     * Cancels any running timer first, so each instance runs only one periodic sync. Also retries
     * the voice manager lookup if the constructor found none.
     */
    public void startSync() {
        if (mSyncTimerId != -1) {
            TimerScheduler.getInstance().cancel(mSyncTimerId);
            mSyncTimerId = -1;
        }

        if (mVoiceManager == null) {
            mVoiceManager = (VoiceManager) ChannelHost.getInstance().getService("voice_engine");
            if (mVoiceManager == null) {
                VLog.e(TAG, "none voice manager");
                return;
            }
        }
        if (4 == mRoomMode) {
            mVoiceManager.setVideoType(mUin, 1);
        } else {
            mVoiceManager.setVideoType(mUin, 1);
        }

        // sync first runs after INTERNAL_TIME and then repeats at that interval until stopSync or
        // another startSync cancels it.
        mSyncTimerId = TimerScheduler.getInstance().schedule(INTERNAL_TIME, new Runnable() {
            @Override
            public void run() {
                sync();
            }
        }, -1, INTERNAL_TIME);
    }

    /**
     * Setting the id back to -1 makes repeated calls do nothing and lets startSync schedule
     * afresh.
     */
    public void stopSync() {
        if (mSyncTimerId != -1) {
            TimerScheduler.getInstance().cancel(mSyncTimerId);
            mSyncTimerId = -1;
        }
    }
}
