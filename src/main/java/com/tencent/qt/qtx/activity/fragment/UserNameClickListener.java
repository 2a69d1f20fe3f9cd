/*
 * Opens ModifyInfoActivity with the name as the fragment now shows it as defaultstring and the
 * modify-name title as titletext.
 */
package com.tencent.qt.qtx.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.activity.ModifyInfoActivity;

/**
 * A tap on the name opens the name editor with the current name.
 */
class UserNameClickListener implements View.OnClickListener {
	final AnchorFragment fragment;

	UserNameClickListener(AnchorFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(), ModifyInfoActivity.class);
		// The text is read from the view at tap time, so the editor starts from what is on screen
		// rather than from account data.
		intent.putExtra("defaultstring", fragment.userNameView.getText().toString());
		intent.putExtra("titletext", fragment.getResources().getString(R.string.strModifyName));
		fragment.getActivity().startActivity(intent);
	}
}
