/*
 * Keeps a window of item views around the current adapter position and turns vertical drags into
 * one-step setCurrentItem calls. rebuild() refreshes that window after every change of adapter,
 * visible count or current item. Changing listeners hear each step, and scrolling listeners hear
 * the start and end of a drag.
 */
package com.tencent.qt.qtx.ui.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.qt.qtx.ui.base.widget.adapter.WheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: it shows visibleItems items of its adapter around the current one (which is
 * selected) and moves the current item one step for each item height dragged.
 */
public class WheelView extends LinearLayout {

	private WheelTextAdapter adapter;
	private int visibleItems = 5;
	private int currentItem = 0;
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
	private float lastY;
	private boolean scrolling;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		rebuild();
	}

	public void setViewAdapter(WheelTextAdapter adapter) {
		this.adapter = adapter;
		rebuild();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/** Out-of-range indexes are brought to the first or last item. */
	public void setCurrentItem(int index) {
		int count = adapter == null ? 0 : adapter.getItemCount();
		// Clamping comes before the count check, so with no adapter or no items nothing changes
		// and no listener is told; with count 10, index 12 becomes 9.
		index = Math.max(0, Math.min(index, count - 1));
		if (count == 0 || index == currentItem)
			return;
		int old = currentItem;
		currentItem = index;
		rebuild();
		for (OnWheelChangedListener listener : changingListeners)
			listener.onChanged(this, old, currentItem);
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	private void rebuild() {
		int count = adapter == null ? 0 : adapter.getItemCount();
		if (currentItem >= count)
			currentItem = Math.max(0, count - 1);
		// The window centres on the current item but stays inside the list: with count 10,
		// visibleItems 5 and current 8, first is min(6, 5) = 5, which shows items 5 to 9.
		int first = Math.max(0, Math.min(currentItem - visibleItems / 2, count - visibleItems));
		int last = Math.min(count, first + visibleItems);
		int shown = getChildCount();
		for (int i = first; i < last; i++) {
			// Existing children go back to the adapter to be refilled, so new views are added only
			// when the window grows.
			View cached = i - first < shown ? getChildAt(i - first) : null;
			View view = adapter.getItemView(i, cached, this);
			view.setSelected(i == currentItem);
			if (cached == null)
				addView(view);
		}
		// Surplus children left from a larger earlier window are removed from the end.
		if (getChildCount() > last - first)
			removeViews(last - first, getChildCount() - (last - first));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Every touch is taken here, so child views never receive touches.
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			// One step is the first child's height; before layout that is 0, and moves are
			// ignored.
			int step = getChildCount() == 0 ? 0 : getChildAt(0).getHeight();
			if (step <= 0)
				return true;
			if (!scrolling) {
				scrolling = true;
				for (OnWheelScrollListener listener : scrollingListeners)
					listener.onScrollingStarted(this);
			}
			// A drag upwards brings the next items up.
			while (lastY - ev.getY() >= step) {
				// Each whole step moves one item: a drag of 2.5 steps moves two items and keeps
				// the half step in lastY.
				lastY -= step;
				setCurrentItem(currentItem + 1);
			}
			while (ev.getY() - lastY >= step) {
				lastY += step;
				setCurrentItem(currentItem - 1);
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (scrolling) {
				scrolling = false;
				for (OnWheelScrollListener listener : scrollingListeners)
					listener.onScrollingFinished(this);
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}
}
