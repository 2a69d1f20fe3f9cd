/*
 * Treats a finger lift over the edit text's right compound drawable as a tap on a clear button,
 * which empties the text and refreshes the icon.
 */
package com.tencent.qt.qtx.ui.component;

import android.view.MotionEvent;
import android.view.View;

class ClearTextTouchListener implements View.OnTouchListener {
	final QTXClearEditText editText;
	
	ClearTextTouchListener(QTXClearEditText qtxcleartextview) {
		editText = qtxcleartextview;
	}
	
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		//判断触摸点是否在水平范围内
        //如果是才算是clear键处理
        if (editText.getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // With width 400, right padding 10 and an icon 30 wide, x must exceed 360.
                boolean touchable = event.getX() > (editText.getWidth() - editText.getPaddingRight()
                        - editText.clearDrawable.getIntrinsicWidth()); 
                if (touchable) {
                    editText.setText("");
                    editText.updateClearIcon();
                }
            }
        }
		// Returns false, so the edit text still receives and handles the touch itself.
		return false;
	}
}
