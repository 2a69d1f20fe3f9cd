/*
 * Fragment subclass with no added state or behaviour; HomeFragment and SettingFragment extend it.
 */
package com.tencent.qt.qtx.activity.fragment;

import android.support.v4.app.Fragment;

/**
 *
 *
 * 专门用于滑动页面fragment直接父类，用于区分
 *	其他fragment和可滑动fragment
 *
 */
public class SlideBaseFragment extends Fragment {

	public SlideBaseFragment() {
		super();
	}
	
}
