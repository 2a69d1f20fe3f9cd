/*
 * Subclasses supply the item count and each item's text; getItemView puts that text into either a
 * view the wheel hands back or a freshly inflated one.
 */
package com.tencent.qt.qtx.ui.base.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Gives a WheelView its items: each is the item layout with getItemText shown in its text view.
 */
public abstract class WheelTextAdapter {

	private final LayoutInflater inflater;
	private final int itemLayout;
	private final int textId;

	protected WheelTextAdapter(Context context, int itemLayout, int textId) {
		inflater = LayoutInflater.from(context);
		this.itemLayout = itemLayout;
		this.textId = textId;
	}

	public abstract int getItemCount();

	protected abstract CharSequence getItemText(int index);

	public View getItemView(int index, View cachedView, ViewGroup parent) {
		// The layout is inflated with the parent but not attached to it, so its layout parameters
		// apply while the wheel adds the view itself.
		View view = cachedView != null ? cachedView : inflater.inflate(itemLayout, parent, false);
		((TextView) view.findViewById(textId)).setText(getItemText(index));
		return view;
	}
}
