package com.tencent.qt.qtx.third.slidemenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A side menu: the menu (behind) view lies under the content (above) view, and opening the menu
 * slides the content to the right until only the behind offset of it still shows. A drag on the
 * content opens or closes the menu in touch mode 1; a tap on the content while the menu shows
 * closes it.
 */
public class SlidingMenu extends FrameLayout {

	private View menu;
	private View content;
	private int behindOffset;
	private int shadowWidth;
	private Drawable shadowDrawable;
	private int touchModeAbove;
	private float behindScrollScale;
	private boolean menuShowing;

	private final int touchSlop;
	private float downX;
	private int downOffset;
	private boolean dragging;

	public SlidingMenu(Context context) {
		super(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		setWillNotDraw(false);
	}

	public void setMenu(View view) {
		if (menu != null)
			removeView(menu);
		menu = view;
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		params.rightMargin = behindOffset;
		addView(menu, 0, params);
	}

	public void setContent(View view) {
		if (content != null)
			removeView(content);
		content = view;
		addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		scrollContent(menuShowing ? getMenuWidth() : 0);
	}

	/** How much of the content stays visible at the right while the menu shows. */
	public void setBehindOffsetRes(int resId) {
		behindOffset = getResources().getDimensionPixelSize(resId);
		if (menu != null) {
			((LayoutParams) menu.getLayoutParams()).rightMargin = behindOffset;
			menu.requestLayout();
		}
	}

	public void setShadowWidthRes(int resId) {
		shadowWidth = getResources().getDimensionPixelSize(resId);
		invalidate();
	}

	public void setShadowDrawable(int resId) {
		shadowDrawable = getResources().getDrawable(resId);
		invalidate();
	}

	/** 1: a drag anywhere on the content opens the menu; other modes open it only by code. */
	public void setTouchModeAbove(int mode) {
		touchModeAbove = mode;
	}

	/** The part of the content's travel the menu moves along with it: 0 keeps the menu still. */
	public void setBehindScrollScale(float scale) {
		behindScrollScale = scale;
	}

	public boolean isMenuShowing() {
		return menuShowing;
	}

	public void showMenu() {
		menuShowing = true;
		scrollContent(getMenuWidth());
	}

	public void showContent() {
		menuShowing = false;
		scrollContent(0);
	}

	public void toggle() {
		if (menuShowing)
			showContent();
		else
			showMenu();
	}

	private int getMenuWidth() {
		return Math.max(0, getWidth() - behindOffset);
	}

	private void scrollContent(int offset) {
		if (content != null)
			content.setTranslationX(offset);
		if (menu != null)
			menu.setTranslationX((offset - getMenuWidth()) * behindScrollScale);
		invalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		scrollContent(menuShowing ? getMenuWidth() : 0);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// The shadow lies along the content's left edge, over the menu.
		if (shadowDrawable != null && content != null) {
			int left = (int) content.getTranslationX();
			shadowDrawable.setBounds(left - shadowWidth, 0, left, getHeight());
			shadowDrawable.draw(canvas);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downOffset = menuShowing ? getMenuWidth() : 0;
			dragging = false;
			// While the menu shows, the content strip takes the touch: a tap closes the menu.
			return menuShowing && downX >= getMenuWidth();
		case MotionEvent.ACTION_MOVE:
			float dx = ev.getX() - downX;
			if ((menuShowing || touchModeAbove == 1) && Math.abs(dx) > touchSlop
					&& (menuShowing ? dx < 0 : dx > 0)) {
				dragging = true;
			}
			return dragging;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		float dx = ev.getX() - downX;
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			return menuShowing;
		case MotionEvent.ACTION_MOVE:
			if (!dragging && Math.abs(dx) > touchSlop)
				dragging = menuShowing || touchModeAbove == 1;
			if (dragging)
				scrollContent(Math.max(0, Math.min(getMenuWidth(), downOffset + (int) dx)));
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// A drag settles on the nearer side; a tap on the content closes the menu.
			if (dragging && content.getTranslationX() > getMenuWidth() / 2)
				showMenu();
			else
				showContent();
			dragging = false;
			return true;
		}
		return false;
	}
}
