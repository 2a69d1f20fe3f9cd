/*
 * Gives the refresh link pressed feedback by switching its text to the focus colour on touch down
 * and back to white on release.
 */
package com.tencent.qt.qtx.activity.login;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.qt.qtx.R;

class CodePageTouchListener implements View.OnTouchListener {

    final CodePageActivity activity;

    CodePageTouchListener(CodePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (id == R.id.refresh) {
                    activity.refreshView.setTextColor(activity.getResources().getColor(R.color.textFocus));
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (id == R.id.refresh) {
                    activity.refreshView.setTextColor(activity.getResources().getColor(R.color.white));

                }
                break;
            }
        }
        // Returning false leaves the event unconsumed, so the view's click listener still fires
        // and runs the refresh.
        return false;
    }
}
