/*
 * Submit click handler. When validateInput returns 0 for the clicked view, a new thread runs
 * FeedBackSubmitTask; any other result sends nothing.
 */
package com.tencent.qt.qtx.activity;

import android.view.View;

class FeedBackSubmitListener implements View.OnClickListener {
	final FeedBackActivity feedBackActivity;

	FeedBackSubmitListener( final FeedBackActivity feedBackActivity ) {
		this.feedBackActivity = feedBackActivity;
	}

	@Override
	public void onClick( View v ) {
		if ( this.feedBackActivity.validateInput( v ) == 0 )
			new Thread( this.feedBackActivity.new FeedBackSubmitTask() ).start();
	}
}
