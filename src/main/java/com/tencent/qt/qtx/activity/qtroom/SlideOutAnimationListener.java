/*
 * Animation listener that, when the slide-out ends, keeps the pager container raised by giving it
 * a -300 pixel top margin; start and repeat events are ignored.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

class SlideOutAnimationListener implements Animation.AnimationListener
{

	private final QTRoomActivity activity;
	
	SlideOutAnimationListener( QTRoomActivity activity )
	{
		this.activity = activity;
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
		
	}
	
	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		// keep the content layout shifted up once the animation is done
		activity.pagerContainer.clearAnimation();
		// The cast requires pagerContainer's parent to be a RelativeLayout.
		RelativeLayout.LayoutParams contentLayoutLP = (RelativeLayout.LayoutParams)activity.pagerContainer.getLayoutParams();
		contentLayoutLP.setMargins(0, -300, 0, 0);
		activity.pagerContainer.setLayoutParams(contentLayoutLP);
	}	
}
