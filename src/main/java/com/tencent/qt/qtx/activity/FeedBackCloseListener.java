/*
 * Click handler that closes the feedback screen by finishing FeedBackActivity. It does not send or
 * keep the typed text.
 */
package com.tencent.qt.qtx.activity;

import android.view.View;

class FeedBackCloseListener implements View.OnClickListener {
	final FeedBackActivity feedBackActivity;

	FeedBackCloseListener( final FeedBackActivity feedBackActivity ) {
		this.feedBackActivity = feedBackActivity;
	}

	@Override
	public void onClick( View v ) {
		this.feedBackActivity.finish();
	}

}
