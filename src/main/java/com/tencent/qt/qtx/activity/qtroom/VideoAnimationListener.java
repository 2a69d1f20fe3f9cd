/*
 * Makes the activity's animating gift image visible when an animation starts and hides it with
 * GONE when the animation ends; repeats are ignored.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;
import android.view.animation.Animation;

class VideoAnimationListener implements Animation.AnimationListener 
{
	private final QTVideoRoomActivity activity;
	
	VideoAnimationListener(QTVideoRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation)
	{
		activity.animatingGiftImage.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onAnimationRepeat(Animation animation) 
	{
	}
	
	@Override
	public void onAnimationEnd(Animation animation)
	{
		activity.animatingGiftImage.setVisibility(View.GONE);
		// Setting a null bitmap drops the image reference once the animation is over.
		activity.animatingGiftImage.setImageBitmap(null);
	}
}
