/*
 * Counter wheel change listener. It plays a click on every change, but refreshes the dialog's
 * price text only when the sending flag, which is raised while a wheel scrolls, is clear.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.SoundEffectConstants;

import com.tencent.qt.qtx.ui.base.widget.OnWheelChangedListener;
import com.tencent.qt.qtx.ui.base.widget.WheelView;

class WheelChangedRefreshListener implements OnWheelChangedListener {
	final GiftBoardDialog owner;
	
	WheelChangedRefreshListener(GiftBoardDialog owner){
		this.owner = owner;
	}
	
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		owner.counterWheel.playSoundEffect(SoundEffectConstants.CLICK);

        if (! owner.sending) {
        	owner.updatePriceText();
        }
	}
}
