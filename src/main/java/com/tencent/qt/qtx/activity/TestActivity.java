/*
 * Plays a live video stream from a fixed address as a test screen. onCreate chains the parts:
 * CDNConnection feeds StreamFrameExtractor, whose delegate is VideoEngine, and the engine reports
 * back to this activity through IVideoDisplay. One button switches between play and stop using the
 * playing flag. The engine callbacks post their UI work with runOnUiThread, and a TimerScheduler
 * task id is kept in syncTaskId while playing.
 */
package com.tencent.qt.qtx.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qt.base.util.TimerScheduler;
import com.tencent.qt.base.video.CDNConnection;
import com.tencent.qt.base.video.IVideoDisplay;
import com.tencent.qt.base.video.StreamFrameExtractor;
import com.tencent.qt.base.video.VideoEngine;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.R;

public class TestActivity extends Activity implements View.OnClickListener, IVideoDisplay {
	ImageView videoHolder;
	Button playButton;
	TextView tipText;
	
	VideoEngine videoEngine;
	StreamFrameExtractor frameExtractor;

	boolean playing = false;
	CDNConnection cdnConnection = null;
	/**
	 * -1 means no timer task exists; onPrepared schedules a task when it sees -1 and reschedules
	 * the existing one otherwise.
	 */
	int syncTaskId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
        setContentView(R.layout.activity_test);
		videoHolder = (ImageView)findViewById(R.id.iv_video_holder);
		playButton = (Button)findViewById(R.id.btn_play_or_stop);
		tipText = (TextView)findViewById(R.id.tv_tip);
		
		playButton.setOnClickListener(this);
		
		videoEngine = new VideoEngine(this);
		frameExtractor = new StreamFrameExtractor();
		frameExtractor.setFrameExtratorDelegate(videoEngine);
		cdnConnection = new CDNConnection(frameExtractor);
    }

    @Override
    protected void onDestroy() {
        // Stopping runs only after a start, so closing an idle screen does not cancel the
        // connection or the engine.
        if (playing) {
            playing = false;
            stopPlay();
        }
        super.onDestroy();
    }
	
	void showTip(CharSequence tip) {
		tipText.setText(tip);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_play_or_stop) {
			togglePlay();
		}
	}
	
	void startPlay() {
		showTip("开始视频。。。");
		videoEngine.start();
		cdnConnection.start("http://203.0.113.29:1863/2043541.flv?apptype=live&xHttpTrunk=1&buname=qt&uin=12345678");
	}
	
	void stopPlay() {
		showTip("正在停止视频。。。");
		// Resetting to -1 after the cancel makes the next onPrepared schedule a new task instead
		// of rescheduling the cancelled one.
		TimerScheduler.getInstance().cancel(syncTaskId);
		syncTaskId = -1;
		
		cdnConnection.cancel();
		videoEngine.stop();
		
		showTip("已停止视频。。。");
	}
	
	void togglePlay() {
		// playing is flipped before the start or stop call, and the button label then names the
		// opposite action.
		if (playing == false) {
			playing = true;
			startPlay();
			playButton.setText("Stop");
		} else {
			playing = false;
			stopPlay();
			playButton.setText("Play");
		}
	}

	@Override
	public void flush() {
	}

	@Override
	public long getSyncTimestamp() {
		return 0;
	}
	
	@Override 
	public void onPrepared(VideoEngine videoEngine, int width, int height) {
		// The engine's interval goes to the timer task; when a task already exists it is
		// rescheduled with the new interval, so no second task is added.
		long videoAccInterval = videoEngine.getVideoAccInterval();
		QTLog.i("TestActivity", "prepare video_acc_interval = %d", videoAccInterval);
		if (syncTaskId == -1)
			syncTaskId = TimerScheduler.getInstance().schedule(videoAccInterval, new TestActivityRefreshTask(this), -1, 100);
		else
			TimerScheduler.getInstance().reschedule(syncTaskId, videoAccInterval);
		
		runOnUiThread(new VideoAccIntervalTask(this, videoAccInterval));
	}
	
	/**
	 * Posts VideoFrameRunnable to the UI thread, so this method can be called from any thread.
	 */
	final void resetUi() {
		runOnUiThread(new VideoFrameRunnable(this));
	}
	@Override
	public void onBuffering(int event) {
		runOnUiThread(new VideoProgressTask(this, event));
	}

	@Override
	public void onCompleted(int arg1) {
		runOnUiThread(new VideoEndTask(this, arg1));
	}
}
