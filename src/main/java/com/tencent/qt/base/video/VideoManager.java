package com.tencent.qt.base.video;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.tencent.qt.framework.log.QTLog;

/**
 * @h3 一个VideoManager相当于一路视频解码
 * @mainpage 视频管理器
 * 
 * 包括CDN连接管理，视频播放管理，视频加速，播放线程管理
 *
 */
public class VideoManager implements IVideoDisplay {
	private static final String TAG = "VideoManager";
	AVSyncHelper mSyncHelper; //音视频同步
	CDNConnection mCdnConn = null;  //CDN连接管理
	VideoEngine mVideoEngine = new VideoEngine(this);  //视频解码
	StreamFrameExtractor mStreamFrameExtractor = new StreamFrameExtractor();  //视频流抽取

	public VideoManager() {
		// Data flows CDN connection -> extractor -> video engine.
		mStreamFrameExtractor.setFrameExtratorDelegate(mVideoEngine);
		mCdnConn = new CDNConnection(mStreamFrameExtractor);
		videoRunning  = false;
		playDone = true;
		mVideoEngine.enableIgnoresCheck(true);
		mSyncHelper = new AVSyncHelper(this);
		mDisplayAction = new Runnable() {
			@Override
			public void run() {
				displayNext();
			}
		};
		mDisplayInterval = VideoDefines.DEFAULT_VIDEO_ACC_INTERVAL;
	}
	
	VideoViewHolder mHolder;  //视频显示，管理
	public void setViewHolder(VideoViewHolder holder) {
		mHolder = holder;
	}
	
	long mDisplayInterval;
	/**
	 * Sets the display interval for the state. Example with an engine interval of 67: normal gives
	 * 67, slow gives max(100, 87) = 100, fast gives min(20, 47) = 20, ultraFast gives 10. With an
	 * engine interval of 15, fast keeps 15.
	 */
	public void setAccState(AVAccState state) {
		mVideoEngine.setAccState(state);
		if (state.equals(AVAccState.normal)) {
			mDisplayInterval = mVideoEngine.getVideoAccInterval();
		} else if (state.equals(AVAccState.slow)) {
			mDisplayInterval = Math.max(VideoDefines.SLOW_VIDEO_ACC_INTERVAL, mVideoEngine.getVideoAccInterval() + VideoDefines.FAST_VIDEO_ACC_INTERVAL);
		} else if (state.equals(AVAccState.fast) || state.equals(AVAccState.discard)) {
			if (mVideoEngine.getVideoAccInterval() > VideoDefines.FAST_VIDEO_ACC_INTERVAL)
				mDisplayInterval = Math.min(VideoDefines.FAST_VIDEO_ACC_INTERVAL, mVideoEngine.getVideoAccInterval() - VideoDefines.FAST_VIDEO_ACC_INTERVAL); 
			else
				mDisplayInterval = mVideoEngine.getVideoAccInterval();
		} else if (state.equals(AVAccState.ultraFast)) {
			mDisplayInterval = VideoDefines.ULTRA_VIDEO_ACC_INTERVAL;
		}else {
			mDisplayInterval = mVideoEngine.getVideoAccInterval();
		}
	}

	Runnable mDisplayAction;
	
	/**
	 * @brief   启动音视频监听线程
	 */
	HandlerThread mPlayThread;  
	protected void start() {
		if (!videoRunning) {
			videoRunning = true;
			
			// Joins the previous play thread first, so only one avsync thread exists at a time.
			if (mPlayThread != null && mPlayThread.isAlive())  {   //若上一个线程没有关闭，则等待其结束
				try {
					mPlayThread.join();
				} catch (Exception e) {
					
				}
				mPlayThread = null;
			}
			
			mPlayThread = new HandlerThread("avsync") {
				@Override
				protected void onLooperPrepared() {
					// mPlayHandler stays null until the new thread's looper is ready. Sync starts
					// on that thread.
					mPlayHandler = new PlayHandler(getLooper());
					// onPrepared may come before this handler exists, so the display loop starts here too.
					mPlayHandler.post(mDisplayAction);
					mSyncHelper.startSync();
				}
			};
			mPlayThread.start();
		}
	}
	
	void stop() {
		if (videoRunning) {
			// If onLooperPrepared has not run yet, a handler on the play thread's looper is used
			// (getLooper waits until it exists). kill is posted so it runs on the play thread after
			// queued work, and the join below returns once the looper quits.
			Handler handler = mPlayHandler != null ? mPlayHandler : new Handler(mPlayThread.getLooper());
			handler.removeCallbacks(mDisplayAction);
			handler.post(new Runnable() {
				
				@Override
				public void run() {
					kill();
				}
			});
			if (mPlayThread != null && mPlayThread.isAlive()) {
				try {
					mPlayThread.join();
				} catch (InterruptedException e) {

				}
			}
			mPlayHandler = null;
			mPlayThread = null;
		}
	}
	
	/**
	 * Runs on the play thread. quit() ends its looper.
	 */
	void kill() {
		videoRunning = false;
		mSyncHelper.stopSync();
		mPlayThread.quit();
	}
	
	volatile boolean videoRunning;
	volatile boolean playDone;
	
	PlayHandler mPlayHandler;

	class PlayHandler extends Handler {
		public PlayHandler(Looper looper) {
			super(looper);
		}
	}
	
	protected void displayNext() 
	{
		// Reposts itself every mDisplayInterval until playDone. The first post comes from the
		// play thread's start, and onPrepared posts it again.
		if (!playDone) 
		{
			if (mVideoEngine.hasNext()) 
			{
				
				VideoImage picture = mVideoEngine.nextFrame();
				if (mHolder != null && picture != null) {
					mHolder.showVideoFrame(picture);
				}
			}
			mPlayHandler.postDelayed(mDisplayAction, mDisplayInterval);
		}
	}
	
	public void setDiff(long diff) {
		mVideoEngine.setDiff(diff);
	}
	
	/**
	 * @brief  开始播放，启动解码器，视频流连接，视频监听线程
	 */
	public void play(long hostuin, String videoUrl) {
		// Guarded by playDone, so repeated calls do nothing until shutdown().
		if (playDone)
		{
			QTLog.v(TAG, "play url = %s", videoUrl);
			playDone = false;
			mSyncHelper.setUin(hostuin);
			mVideoEngine.start();
			mCdnConn.start(videoUrl);
			notifyPreparing();
			start();
		}
	}
	
	public void shutdown() {
		if (!playDone) {
			QTLog.v(TAG, "shutdown");
			// Set first so displayNext stops reposting before the thread, connection and engine
			// are stopped.
			playDone = true;
			
			stop();

			mCdnConn.stop();
			
			mVideoEngine.stop();
		}
	}
	
	@Override
	public long getSyncTimestamp() {
		// Always 0 here. Timestamps come from getVideoTimestamp instead.
		return 0;
	}
	
	
	@Override
	public void onPrepared(VideoEngine engine, int width, int height) {
		QTLog.i(TAG, "onPrepared: mHolder:" + mHolder);    //解码线程通知可以播放
		mDisplayInterval = engine.getVideoAccInterval();  //加速间隔
		// Reposts immediately so the new interval applies. Before the play thread exists, nothing
		// is posted here; the play thread's start posts it then.
		if (mPlayHandler != null) {      //重新投递显示任务，使用新的加速间隔
			mPlayHandler.removeCallbacks(mDisplayAction);
			mPlayHandler.post(mDisplayAction);
		}
		VideoViewHolder holder = mHolder;
		if (holder != null) {           //更新view高宽
			holder.onPrepared(width, height);
		}
	}

	@Override
	public void onBuffering(int percent) {
		VideoViewHolder holder = mHolder;
		if (holder != null)
			holder.onBuffering(percent);
	}

	@Override
	public void onCompleted(int statusCode) {
		VideoViewHolder holder = mHolder;
		if (holder != null)
			holder.onCompleted();
	}
	
	/**
	 * @brief 视频开始播放前调用，Holder显示Preparing图标
	 */
	private void notifyPreparing() {
		VideoViewHolder holder = mHolder;
		if (holder != null)
			holder.onPreparing();
	}
	
	
	
	/**
	 * @brief  刷新视频引擎
	 */
	@Override
	public void flush() {
		mVideoEngine.flush();
	}

	public int getVideoFrameCount() {
		return mVideoEngine.getFrameCount();
	}
	
	public void startSyncAudioVideo() {
		mSyncHelper.startSync();
	}
	
	public void stopSyncAudioVideo() {
		mSyncHelper.stopSync();
	}
	
	protected long getVideoTimestamp() {
		return mVideoEngine.getSyncTimestamp();
	}
}
