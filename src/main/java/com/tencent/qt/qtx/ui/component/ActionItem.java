/*
 * Holds one menu or sheet entry: an icon, a title and a checked flag, with the icon given directly
 * or loaded from a drawable resource.
 */
package com.tencent.qt.qtx.ui.component;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ActionItem {
	public Drawable icon;
	public CharSequence title;
	/**
	 * Neither constructor sets this, so every new item starts unchecked.
	 */
	public boolean checked = false;
	
	/**
	 * Constructor
	 */
	public ActionItem(Context context, CharSequence title, int resourceId) {
		this.title = title;
		this.icon = context.getResources().getDrawable(resourceId);
	}
	
	/**
	 * Constructor
	 */
	public ActionItem(Drawable icon, CharSequence title) {
		this.icon = icon;
		this.title = title;
	}
}
