/*
 * Touch handler for the voice button. Press and release call the controller's onDown and onUp.
 * Vertical drags lock or unlock voice, and while voice is locked they also shift the controller's
 * bottom margin. The drag offset and the reference Y are kept between events.
 */
package com.tencent.qt.qtx.activity;

import android.view.MotionEvent;
import android.view.View;

class VoiceTouchListener implements View.OnTouchListener {

	final VoiceController voiceController;
	float offset; // Y轴方向上按下到按键处的偏移,向下方向上的值为正,向上方向上的值为负.
	/**
	 * Y position the next move is measured from. It is reset on down and up.
	 */
	float baseTouchY;

	VoiceTouchListener( final VoiceController voiceController ) {
		this.voiceController = voiceController;
		offset = 0;
		baseTouchY = 0;
	}

	@Override
	public boolean onTouch( View v, MotionEvent event ) {
		if ( event.getAction() == MotionEvent.ACTION_DOWN ) {
			voiceController.onDown();
			offset = 0;
			baseTouchY = event.getY();
		}
		else if ( event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL ) {
			voiceController.onUp();
			offset = 0;
			baseTouchY = 0;
		}
		else if ( event.getAction() == MotionEvent.ACTION_MOVE ) {
			handleMove( event );
		}
		else {
			// Other actions return false so the view can handle them.
			return false;
		}

		return true;
	}

	private void handleMove( MotionEvent event ) {
		// This local offset is the change since baseTouchY. tmpOffset adds the accumulated offset
		// to it, so small steps add up toward the threshold of 10.
		float offset = event.getY() - baseTouchY;
		float tmpOffset = this.offset + offset;
		// Example while locked: moving from y 100 to y 96 gives -4, which is under 10, so the
		// margin moves by -4, the offset becomes -4 and baseTouchY becomes 96. While not locked,
		// small moves change nothing and keep baseTouchY, so the distance keeps growing.
		if ( Math.abs( tmpOffset ) < 10 ) {
			if ( tmpOffset < 0 && voiceController.status == VoiceController.Status.locked_voicing ) {
				voiceController.adjustBottomMargin( (int) offset );
				voiceController.marginPending = true;
				this.offset = tmpOffset;
				baseTouchY = event.getY();
			}
			else if ( tmpOffset > 0 && voiceController.status == VoiceController.Status.locked_voicing ) {
				voiceController.adjustBottomMargin( (int) offset );
				voiceController.marginPending = true;
				this.offset = tmpOffset;
				baseTouchY = event.getY();
			}
		}
		else {
			// Example while not locked: moving from y 100 to y 88 gives -12, so voice locks and
			// the offset resets to 0 from y 88.
			if ( tmpOffset < 0 && voiceController.status != VoiceController.Status.locked_voicing ) {
				this.offset = 0;
				baseTouchY = event.getY();
				voiceController.lockVoice();
				voiceController.marginPending = false;
			}
			else if ( tmpOffset > 0 && voiceController.status == VoiceController.Status.locked_voicing ) {
				this.offset = 0;
				baseTouchY = event.getY();
				voiceController.unlockVoice();
				voiceController.marginPending = false;
			}
		}
	}
}
