package com.tencent.qt.qtx.activity.qtroom;

import android.view.animation.Animation;

/** The end of the video room's tool bar show animation: toolbarState 1 becomes 3. */
class ShowToolBarAnimationListener implements Animation.AnimationListener {
	final QTVideoBaseRoomActivity activity;

	ShowToolBarAnimationListener(QTVideoBaseRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.toolbarState = 3;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
