/*
 * Scroll listener for the counter wheel. It raises the dialog's sending flag while scrolling,
 * which holds back per-step price updates. When scrolling ends it clears the flag, clicks and
 * refreshes the price text once. The flag is shared with the gift wheel's listeners, so scrolling
 * either wheel pauses updates from both.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.SoundEffectConstants;

import com.tencent.qt.qtx.ui.base.widget.OnWheelScrollListener;
import com.tencent.qt.qtx.ui.base.widget.WheelView;

class WheelScrollStateRefreshListener implements OnWheelScrollListener {

	final GiftBoardDialog owner;
	
	WheelScrollStateRefreshListener(GiftBoardDialog owner){
		this.owner = owner;
	}
		
	@Override
	public void onScrollingStarted(WheelView wheel) {
		this.owner.sending = true;
		
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		this.owner.sending = false;
        this.owner.counterWheel.playSoundEffect(SoundEffectConstants.CLICK);
        this.owner.updatePriceText();
	}
	
}
