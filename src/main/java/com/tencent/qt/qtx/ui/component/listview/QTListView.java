package com.tencent.qt.qtx.ui.component.listview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with a pull-down header and a "load more" footer. While pull-refresh is on, a drag
 * down at the top of the list opens the header, which closes again on release; pull-load shows the
 * footer's text, and setFooterViewEnable(false) takes the footer out of the list.
 */
public class QTListView extends ListView {

	/** Told the list's new and old size (w, h, oldw, oldh) whenever it changes. */
	public interface ScrollListener {
		void onScroll(int w, int h, int oldw, int oldh);
	}

	private final LinearLayout headerView;
	private final TextView headerText;
	private final LinearLayout footerView;
	private final TextView footerText;
	private boolean pullRefreshEnabled = true;
	private boolean footerAdded = true;
	private ScrollListener resizeListener;
	private float lastY = -1;

	public QTListView(Context context) {
		this(context, null);
	}

	public QTListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		headerText = new TextView(context);
		headerText.setGravity(Gravity.CENTER);
		headerText.setText("下拉刷新");
		headerView = new LinearLayout(context);
		headerView.addView(headerText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		addHeaderView(headerView, null, false);

		footerText = new TextView(context);
		footerText.setGravity(Gravity.CENTER);
		footerText.setText("加载更多");
		footerView = new LinearLayout(context);
		footerView.addView(footerText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		addFooterView(footerView, null, false);
	}

	/** The chat style: no dividers, no selector, transparent while scrolling. */
	public void initStyle() {
		setDivider(null);
		setSelector(new ColorDrawable(Color.TRANSPARENT));
		setCacheColorHint(Color.TRANSPARENT);
	}

	public View getRefreshHeader() {
		return headerView;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnabled = enable;
		if (!enable)
			setHeaderHeight(0);
	}

	public void setPullLoadEnable(boolean enable) {
		footerText.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	public void setFooterViewEnable(boolean enable) {
		if (enable && !footerAdded)
			addFooterView(footerView, null, false);
		else if (!enable && footerAdded)
			removeFooterView(footerView);
		footerAdded = enable;
	}

	public void setOnResizeListener(ScrollListener listener) {
		resizeListener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (resizeListener != null)
			resizeListener.onScroll(w, h, oldw, oldh);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			// At the top, a pull opens the header at half the finger's travel.
			if (pullRefreshEnabled && getFirstVisiblePosition() == 0
					&& (dy > 0 || headerText.getLayoutParams().height > 0)) {
				setHeaderHeight(headerText.getLayoutParams().height + (int) (dy / 2));
				return true;
			}
			break;
		default:
			setHeaderHeight(0);
			break;
		}
		return super.onTouchEvent(ev);
	}

	private void setHeaderHeight(int height) {
		height = Math.max(0, height);
		headerText.getLayoutParams().height = height;
		headerText.setText(height > headerText.getLineHeight() * 3 ? "松开刷新" : "下拉刷新");
		headerText.requestLayout();
	}
}
