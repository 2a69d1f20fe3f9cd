package com.tencent.qt.qtx.activity.qtroom;

import android.view.animation.Animation;

/** The end of the video room's tool bar hide animation: toolbarState 2 becomes 0. */
class HideToolBarAnimationListener implements Animation.AnimationListener {
	final QTVideoBaseRoomActivity activity;

	HideToolBarAnimationListener(QTVideoBaseRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.toolbarState = 0;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
