/*
 * Gift wheel change listener. It plays a click on every change, but reports the new index to the
 * dialog only when the sending flag, which is raised while a wheel scrolls, is clear.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.SoundEffectConstants;

import com.tencent.qt.qtx.ui.base.widget.OnWheelChangedListener;
import com.tencent.qt.qtx.ui.base.widget.WheelView;

class WheelChangedListener implements OnWheelChangedListener {

	final GiftBoardDialog owner;
	
	WheelChangedListener(GiftBoardDialog owner){
		this.owner = owner;
	}
	
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		owner.giftWheel.playSoundEffect(SoundEffectConstants.CLICK);

        if (! owner.sending) {
        	this.owner.onCounterChanged(newValue);
        }
	}
}
