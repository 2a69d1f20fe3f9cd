/*
 * The SlidingMenu is created in onCreate and both content setters inflate into it, so a subclass
 * must call super.onCreate before setBehindContentView or setContentView.
 */
package com.tencent.qt.qtx.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.tencent.qt.qtx.third.slidemenu.SlidingMenu;

/**
 * A FragmentActivity whose window holds a SlidingMenu: setBehindContentView fills the menu and
 * setContentView the content above it.
 */
public class BaseSlidingFragmentActivity extends FragmentActivity {

	private SlidingMenu slidingMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slidingMenu = new SlidingMenu(this);
	}

	public void setBehindContentView(int layoutId) {
		// Inflating with the menu as parent but without attaching gives the view the menu's layout
		// params, and setMenu then places it.
		slidingMenu.setMenu(getLayoutInflater().inflate(layoutId, slidingMenu, false));
	}

	@Override
	public void setContentView(int layoutId) {
		slidingMenu.setContent(getLayoutInflater().inflate(layoutId, slidingMenu, false));
		// The window is handed the whole SlidingMenu, not the inflated layout, so the menu always
		// stays the root of the content.
		super.setContentView(slidingMenu);
	}

	public SlidingMenu getSlidingMenu() {
		return slidingMenu;
	}

	public void closeMenu() {
		slidingMenu.showContent();
	}
}
