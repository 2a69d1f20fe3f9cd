/*
 * Ties presentLayout's visibility to an animation. It becomes visible when the animation starts
 * and is set to GONE when it ends, while repeats change nothing.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;
import android.view.animation.Animation;

class ProgressVisibilityListener implements Animation.AnimationListener {
    final QTVideoBaseRoomActivity activity;

    ProgressVisibilityListener(QTVideoBaseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.presentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.presentLayout.setVisibility(View.GONE);
    }
}
