/*
 * Drags a QTListView downward and reads the refresh header's height to check that pull-to-refresh
 * opens it only while enabled. It also checks that the footer view can be removed and added back.
 */
package com.tencent.qt.qtx.ui.component.listview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QTListViewTest {

	/**
	 * Sends a down at y=0, then a move to y=200 at 10 ms, and returns the layout height of the
	 * refresh header's first child after the drag.
	 */
	private static int pull(QTListView list) {
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0, 200, 0));
		return ((ViewGroup) list.getRefreshHeader()).getChildAt(0).getLayoutParams().height;
	}

	@Test
	public void pullRefreshOpensTheHeaderOnlyWhileOn() {
		QTListView list = new QTListView(RuntimeEnvironment.getApplication());
		assertTrue(pull(list) > 0);
		list.setPullRefreshEnable(false);
		// Once disabled, the same drag leaves the height at 0.
		assertEquals(0, pull(list));
	}

	@Test
	public void footerCanBeTakenOutAndPutBack() {
		QTListView list = new QTListView(RuntimeEnvironment.getApplication());
		// A new list starts with exactly one footer view.
		assertEquals(1, list.getFooterViewsCount());
		list.setFooterViewEnable(false);
		assertEquals(0, list.getFooterViewsCount());
		list.setFooterViewEnable(true);
		assertEquals(1, list.getFooterViewsCount());
	}
}
