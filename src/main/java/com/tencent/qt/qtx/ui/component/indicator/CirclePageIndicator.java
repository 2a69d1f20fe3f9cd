/*
 * Draws one small circle per adapter page of the bound ViewPager: currentPage is filled white and
 * the rest are outlined grey. setViewPager registers this view as the pager's page-change listener
 * and reads the current item. After that, onPageSelected updates currentPage and redraws. Scroll
 * callbacks do nothing, so the fill jumps on selection instead of sliding. The height comes from
 * the radius and padding, and the width from the default size.
 */
package com.tencent.qt.qtx.ui.component.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.qt.qtx.activity.login.PageIndicator;

/**
 * One circle per page of the ViewPager, the current page's filled. It follows the pager's page
 * changes once setViewPager binds it.
 */
public class CirclePageIndicator extends View implements PageIndicator {

	private ViewPager viewPager;
	int currentPage;
	private final float radius;
	private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CirclePageIndicator(Context context) {
		this(context, null);
	}

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The radius is 3 dp in pixels.
		radius = 3 * getResources().getDisplayMetrics().density;
		fillPaint.setColor(Color.WHITE);
		strokePaint.setColor(Color.GRAY);
		strokePaint.setStyle(Paint.Style.STROKE);
	}

	public void setViewPager(ViewPager pager) {
		viewPager = pager;
		// setOnPageChangeListener holds a single listener, so binding replaces any listener the
		// pager already had.
		pager.setOnPageChangeListener(this);
		currentPage = pager.getCurrentItem();
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height is the diameter plus top and bottom padding plus one pixel; radius 6 with
		// padding 4 and 4 gives 21.
		int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom() + 1;
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// With no pager or no adapter, count is 0 and the loop draws nothing.
		int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
		// The circles are centred, three radii apart.
		float step = 3 * radius;
		// For example, width 200, radius 6 and 5 pages give step 18. The first centre is (200 -
		// 72) / 2 = 64 and the last is 136.
		float x = (getWidth() - (count - 1) * step) / 2;
		float y = getHeight() / 2f;
		for (int i = 0; i < count; i++, x += step) {
			canvas.drawCircle(x, y, radius, i == currentPage ? fillPaint : strokePaint);
		}
	}

	public void onPageSelected(int position) {
		currentPage = position;
		invalidate();
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	public void onPageScrollStateChanged(int state) {
	}
}
