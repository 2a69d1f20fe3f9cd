/*
 * Scroll listener for the gift wheel. It raises the dialog's sending flag while scrolling, which
 * holds back per-step reports. When scrolling ends it clears the flag, clicks and reports the
 * wheel's final item once. The flag is shared with the counter wheel's listeners, so scrolling
 * either wheel pauses updates from both.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.SoundEffectConstants;

import com.tencent.qt.qtx.ui.base.widget.OnWheelScrollListener;
import com.tencent.qt.qtx.ui.base.widget.WheelView;

class WheelScrollStateListener implements OnWheelScrollListener {

	final GiftBoardDialog owner;
	
	WheelScrollStateListener(GiftBoardDialog owner){
		this.owner = owner;
	}
	
	@Override
	public void onScrollingStarted(WheelView wheel) {
		this.owner.sending = true;
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		this.owner.sending = false;
        this.owner.giftWheel.playSoundEffect(SoundEffectConstants.CLICK);
        this.owner.onCounterChanged(wheel.getCurrentItem());
	}	
}
