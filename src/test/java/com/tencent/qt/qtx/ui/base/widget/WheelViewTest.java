/*
 * Builds a WheelView over a three-item text adapter with two visible items. It then sets
 * out-of-range indexes and checks that they clamp to the ends, that the changing listener fires
 * once per change, and that the child views take the adapter's text.
 */
package com.tencent.qt.qtx.ui.base.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import com.tencent.qt.qtx.ui.base.widget.adapter.WheelTextAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WheelViewTest {

	@Test
	public void currentItemStaysWithinTheItemsAndListenersHearEachChange() {
		Context context = RuntimeEnvironment.getApplication();
		WheelView wheel = new WheelView(context, null);
		wheel.setVisibleItems(2);
		wheel.setViewAdapter(new WheelTextAdapter(context, android.R.layout.simple_list_item_1, android.R.id.text1) {
			public int getItemCount() {
				return 3;
			}

			protected CharSequence getItemText(int index) {
				return "item" + index;
			}
		});
		// A one-element array lets the anonymous listener increment a count the test can read.
		final int[] changes = new int[1];
		wheel.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView w, int oldValue, int newValue) {
				changes[0]++;
			}
		});
		// 9 clamps to the last index, 2 (count 3); -1 then clamps to 0. That makes two changes,
		// both heard.
		wheel.setCurrentItem(9);
		assertEquals(2, wheel.getCurrentItem());
		wheel.setCurrentItem(-1);
		assertEquals(0, wheel.getCurrentItem());
		assertEquals(2, changes[0]);
		assertEquals("item0", ((TextView) wheel.getChildAt(0)).getText().toString());
		// Only as many children as visible items, 2, though the adapter has 3.
		assertEquals(2, wheel.getChildCount());
	}
}
