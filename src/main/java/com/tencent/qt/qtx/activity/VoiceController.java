/*
 * Drives a press-to-talk microphone panel. Status holds the screen state, and setStatus turns each
 * change into the lock button state, the tip text and the button's bottom margin. Touch events
 * from VoiceTouchListener lead to onDown, onUp, lockVoice and unlockVoice, which switch the mic
 * through the voice_engine service. The voicing flag keeps start and stop from running twice, and
 * the room's roomConfig.locked flag records the lock, so a reopened panel starts in
 * locked_voicing.
 */
package com.tencent.qt.qtx.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.base.voice.VoiceManager;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.DeviceManager;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.component.VoiceEnergyPanel;
import com.tencent.qt.qtx.ui.util.MessageUtil;

public class VoiceController extends Activity {

	enum Status {
		prepareing, prepared, voicing, locked_voicing, closing, closed
	}

	ImageButton lockButton;
	VoiceEnergyPanel energyPanel;
	TextView tipText;

	boolean marginPending = false;
	Handler handler;

	private View.OnTouchListener touchListener = new VoiceTouchListener(this);

	private boolean voicing = false;

	Status status = Status.prepareing;

	/**
	 * Does nothing when the status is unchanged. Leaving locked_voicing for prepareing, closing,
	 * prepared or voicing drops the margin from 20dp back to 4dp; closed changes only the tip
	 * text.
	 */
	void setStatus(Status status) {
		if (status != this.status) {
			Status oldStatus = this.status;
			this.status = status;
			switch (status) {
				case prepareing: {
					lockButton.setEnabled(false);
					lockButton.setSelected(false);
					if (oldStatus == Status.locked_voicing)
						setBottomMargin(DeviceManager.dip2px(this, 4));

					tipText.setText("加载中...");
					break;
				}
				case closing: {
					if (oldStatus == Status.locked_voicing)
						setBottomMargin(DeviceManager.dip2px(this, 4));

					tipText.setText("正在关闭麦克风...");
					break;
				}
				case locked_voicing: {
					lockButton.setEnabled(true);
					lockButton.setSelected(true);

					setBottomMargin(DeviceManager.dip2px(this, 20));
					tipText.setText("向下解锁");
					break;
				}
				case prepared: {
					lockButton.setEnabled(true);
					lockButton.setSelected(false);
					if (oldStatus == Status.locked_voicing)
						setBottomMargin(DeviceManager.dip2px(this, 4));

					tipText.setText("按住说话");
					break;
				}
				case voicing: {
					lockButton.setEnabled(true);
					lockButton.setSelected(true);
					if (oldStatus == Status.locked_voicing)
						setBottomMargin(DeviceManager.dip2px(this, 4));

					tipText.setText("松开停止，向上锁住");
					break;
				}
				case closed:
					tipText.setText("麦克风已关闭");
					break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		WindowManager.LayoutParams lp = getWindow().getAttributes();

		lp.gravity = Gravity.CENTER;
		getWindow().setAttributes(lp);
		setContentView(R.layout.activity_voice);

		lockButton = (ImageButton) findViewById(R.id.voice_lock_btn);
		energyPanel = (VoiceEnergyPanel) findViewById(R.id.voice_status);
		tipText = (TextView) findViewById(R.id.voice_tip_tw);

		lockButton.setOnTouchListener(touchListener);
		lockButton.setEnabled(false);

		// Set directly because status already starts as prepareing, and setStatus ignores an equal
		// value, so it would leave the tip text unset.
		status = Status.prepareing;
		tipText.setText("加载中...");
		handler = new Handler();
		RoomInfo roomInfo = (RoomInfo) ChannelHost.getInstance().getService("room_service");

		// A lock kept from an earlier session resumes talking in locked_voicing at once; otherwise
		// VoicePreparedTask runs after 200 ms.
		if (roomInfo.roomConfig.locked) {
			// voicing is set first so onResume starts the energy animation and a later startVoice
			// does not run again.
			voicing = true;
			setStatus(Status.locked_voicing);
		} else
			handler.postDelayed(new VoicePreparedTask(this), 200);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (voicing)
			energyPanel.startIdleAnimation();
	}

	@Override
	protected void onPause() {
		super.onPause();
		energyPanel.stopAnimation();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	final void onDown() {
		QTLog.v("VoiceController", "onDown");
		startVoice();
	}

	final void onUp() {
		QTLog.v("VoiceController", "onUp");
		// A locked session keeps talking after the finger lifts.
		if (status != Status.locked_voicing) {
			stopVoice();
		}

		// A pending margin is applied now to match the status, 20dp when locked and 4dp otherwise,
		// and the flag is cleared so it is applied only once.
		if (marginPending) {
			if (status == Status.locked_voicing)
				setBottomMargin(DeviceManager.dip2px(this, 20));
			else
				setBottomMargin(DeviceManager.dip2px(this, 4));
			marginPending = false;
		}
	}

	void vibrateFeedback(boolean strong) {
		if (strong)
			MessageUtil.vibrate(this, 200);
		else
			MessageUtil.vibrate(this, 100);
	}

	void startVoice() {
		// The voicing guard makes repeated presses harmless; the mic is enabled only if the
		// voice_engine service is registered.
		if (voicing == false) {
			voicing = true;
			setStatus(Status.voicing);
			energyPanel.startIdleAnimation();

			VoiceManager voiceManager = (VoiceManager) ChannelHost.getInstance().getService("voice_engine");
			if (voiceManager != null)
				voiceManager.enableMic();
		}
	}

	/**
	 * Returns to prepared, turns off the mic and clears the room lock flag, so the next panel
	 * opens unlocked.
	 */
	void stopVoice() {
		if (voicing == true) {
			voicing = false;
			energyPanel.stopAnimation();
			setStatus(Status.prepared);

			VoiceManager voiceManager = (VoiceManager) ChannelHost.getInstance().getService("voice_engine");
			if (voiceManager != null)
				voiceManager.disableMic();

			RoomInfo roomInfo = (RoomInfo) ChannelHost.getInstance().getService("room_service");
			roomInfo.roomConfig.locked = false;
		}
	}

	void lockVoice() {
		QTLog.v("VoiceController", "Locked");

		vibrateFeedback(true);
		// When voicing is already true, startVoice does nothing and locked_voicing stays; when it
		// is false, startVoice moves the status on to voicing.
		setStatus(Status.locked_voicing);
		startVoice();

		RoomInfo roomInfo = (RoomInfo) ChannelHost.getInstance().getService("room_service");
		roomInfo.roomConfig.locked = true;
	}

	void unlockVoice() {
		QTLog.v("VoiceController", "unLock");
		// Moving from locked_voicing to voicing resets the margin to 4dp while the mic stays on,
		// so a later onUp stops it.
		setStatus(Status.voicing);
		vibrateFeedback(false);

		RoomInfo roomInfo = (RoomInfo) ChannelHost.getInstance().getService("room_service");
		roomInfo.roomConfig.locked = false;
	}

	private void setBottomMargin(int bottomMargin) {
		// The cast assumes lockButton sits in a RelativeLayout.
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) lockButton.getLayoutParams();
		lp.bottomMargin = bottomMargin;
		lockButton.setLayoutParams(lp);
	}

	/**
	 * Adds the offset to the current margin instead of setting it, so repeated calls add up until
	 * setBottomMargin sets a fixed value again.
	 */
	final void adjustBottomMargin(int delayPixels) {
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) lockButton.getLayoutParams();
		lp.bottomMargin += delayPixels;
		lockButton.setLayoutParams(lp);
	}
}
