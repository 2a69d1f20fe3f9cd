/*
 * Relative layout that infers soft-keyboard visibility from changes in its own height and reports
 * them to one registered listener.
 */
package com.tencent.qt.qtx.activity.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout {
    private SoftKeyboardListener softKeyboardListener;

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context) {
        super(context);
    }

    public interface SoftKeyboardListener {
        void onSoftKeyboardShown();

        void onSoftKeyboardHidden();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (softKeyboardListener != null) {
            // getMeasuredHeight still holds the previous pass's height because super.onMeasure
            // runs afterwards, and it is 0 before the first pass, which therefore reports nothing.
            // For example, 1200 before and 700 proposed reports shown; 700 then 1200 reports
            // hidden.
            final int proposedheight = android.view.View.MeasureSpec.getSize(heightMeasureSpec);
            final int actualHeight = getMeasuredHeight();

            // a shrinking height means the soft keyboard came up, a growing one that it went away
            if (actualHeight != 0) {
                if (actualHeight == proposedheight) {
                }
                else if (actualHeight > proposedheight) {
                    softKeyboardListener.onSoftKeyboardShown();
                }
                else {
                    softKeyboardListener.onSoftKeyboardHidden();
                }

            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only one listener is kept: a later call replaces it, and null stops reporting.
     */
    public final void setOnSoftKeyboardListener(final SoftKeyboardListener softKeyboardListener) {

        this.softKeyboardListener = softKeyboardListener;

    }
}
