/*
 * Writes straight into the activity's shared panelState field once the hide animation finishes;
 * the start and repeat events leave that state alone.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.animation.Animation;

/** The end of the top bar's hide animation: panelState 2 becomes 0. */
class TopBarHideAnimationListener implements Animation.AnimationListener {
	final QTBaseRoomActivity activity;

	TopBarHideAnimationListener(QTBaseRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Set on the animation's end rather than its start, so the change waits for the whole
		// animation.
		activity.panelState = 0;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
