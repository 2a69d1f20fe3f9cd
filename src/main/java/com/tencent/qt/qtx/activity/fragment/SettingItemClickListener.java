/*
 * Builds one intent for each tap, choosing the target screen by row position, and starts it from
 * the fragment's activity.
 */
package com.tencent.qt.qtx.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.activity.AboutUsActivity;
import com.tencent.qt.qtx.activity.FeedBackActivity;
import com.tencent.qt.qtx.activity.WebShowActivity;

/**
 * Rows in SettingFragment's order: 0 notice and 1 forum (web pages), 2 about, 3 feedback.
 */
class SettingItemClickListener implements AdapterView.OnItemClickListener {
	final SettingFragment fragment;

	SettingItemClickListener(SettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		// Rows 0 and 1 share WebShowActivity and differ only in the url and titletext extras:
		// position 1, for example, loads the forum page with strForum as its title.
		if (position == 0 || position == 1) {
			intent.setClass(fragment.getActivity(), WebShowActivity.class);
			intent.putExtra("url", position == 0 ? "http://voice.example/mobile/m_notice.html" : "http://voice.example/mobile/m_forum.html");
			intent.putExtra("titletext", fragment.getResources().getString(position == 0 ? R.string.strNotice : R.string.strForum));
		} else if (position == 2) {
			intent.setClass(fragment.getActivity(), AboutUsActivity.class);
		} else {
			intent.setClass(fragment.getActivity(), FeedBackActivity.class);
		}
		fragment.getActivity().startActivity(intent);
	}
}
