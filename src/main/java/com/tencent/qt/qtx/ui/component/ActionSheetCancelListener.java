/*
 * Handles a tap on an action sheet's cancel button by dismissing the sheet first and then, when a
 * listener was given, reporting the tap to it as the negative button.
 */
package com.tencent.qt.qtx.ui.component;

import android.content.DialogInterface;
import android.view.View;

class ActionSheetCancelListener implements View.OnClickListener {

	final ActionSheetDialog sheet;
    private final DialogInterface.OnClickListener listener;

    ActionSheetCancelListener(ActionSheetDialog sheet, DialogInterface.OnClickListener action) {
    	this.sheet = sheet;
        this.listener = action;
    }

    @Override
    public void onClick(View view) {
    	sheet.dismiss();
        if (listener != null) {
            listener.onClick(sheet, DialogInterface.BUTTON_NEGATIVE);
        }
    }
}
