package com.tencent.qt.qtx.ui.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText with a clear icon at its right end, shown while it has focus and text; a tap on the
 * icon empties it.
 */
public class QTXClearEditText extends EditText {

	Drawable clearDrawable;

	public QTXClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		clearDrawable = getCompoundDrawables()[2];
		if (clearDrawable == null) {
			clearDrawable = context.getResources().getDrawable(com.tencent.qt.qtx.R.drawable.edit_clear);
		}
		clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
		setOnFocusChangeListener(new ClearTextFocusListener(this));
		setOnTouchListener(new ClearTextTouchListener(this));
		addTextChangedListener(new ClearTextWatcher(this));
		updateClearIcon();
	}

	void updateClearIcon() {
		Drawable[] drawables = getCompoundDrawables();
		boolean shown = hasFocus() && getText().length() > 0;
		setCompoundDrawables(drawables[0], drawables[1], shown ? clearDrawable : null, drawables[3]);
	}
}
