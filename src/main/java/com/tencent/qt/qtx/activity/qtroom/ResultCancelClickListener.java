/*
 * Click listener that finishes the room topology activity with a canceled result and an empty
 * intent, so the caller receives no room choice.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ResultCancelClickListener implements View.OnClickListener{
	final RoomTopoActivity activity;
	
	ResultCancelClickListener(RoomTopoActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent =new Intent();
		activity.setResult(Activity.RESULT_CANCELED, intent);
		activity.finish();
		
	}
}
