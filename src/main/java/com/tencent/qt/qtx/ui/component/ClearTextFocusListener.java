/*
 * Asks the edit text to refresh its clear icon on every focus gain or loss.
 */
package com.tencent.qt.qtx.ui.component;

import android.view.View;

class ClearTextFocusListener implements View.OnFocusChangeListener {
	
	final QTXClearEditText editText;
	
	ClearTextFocusListener(QTXClearEditText qtxcleartextview) {
		editText = qtxcleartextview;
	}
	@Override
	public void onFocusChange(View view, boolean b) {
		editText.updateClearIcon();
	}
}
