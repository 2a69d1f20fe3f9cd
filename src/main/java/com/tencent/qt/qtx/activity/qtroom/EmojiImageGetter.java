/*
 * Resolves img sources from Html.fromHtml into drawables; each source must be a decimal drawable
 * resource id, as ScreenMessageView writes it.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.graphics.drawable.Drawable;
import android.text.Html;

class EmojiImageGetter implements Html.ImageGetter
{
	final ScreenMessageView view;
	
	EmojiImageGetter( ScreenMessageView view )
	{
		this.view = view;
	}
	
	public Drawable getDrawable(String source)
	{
		int rId = Integer.parseInt(source);
		Drawable d = view.getResources().getDrawable(rId);
		// Bounds are set to the intrinsic size so the span has a size to draw at.
		d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		return d;
	}
}
