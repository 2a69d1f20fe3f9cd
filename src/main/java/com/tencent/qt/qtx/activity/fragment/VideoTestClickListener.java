/*
 * Starts TestActivity through the fragment's own startActivity, using the fragment's activity as
 * the intent's context.
 */
package com.tencent.qt.qtx.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.tencent.qt.qtx.activity.TestActivity;

/**
 * The video test button: opens the test player.
 */
class VideoTestClickListener implements View.OnClickListener {
	final EnterRoomFragment fragment;

	VideoTestClickListener(EnterRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startActivity(new Intent(fragment.getActivity(), TestActivity.class));
	}
}
