/*
 * Refreshes the edit text's clear icon after each change to its content. The before and after
 * callbacks do nothing.
 */
package com.tencent.qt.qtx.ui.component;

import android.text.Editable;
import android.text.TextWatcher;

class ClearTextWatcher implements TextWatcher {
	
	final QTXClearEditText editText;
	
	ClearTextWatcher(QTXClearEditText qtxcleartextview) {
		editText = qtxcleartextview;
	}
	
	@Override
	public void afterTextChanged(Editable editable) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start,
			int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,
			int count) {
		editText.updateClearIcon();
	}
}
