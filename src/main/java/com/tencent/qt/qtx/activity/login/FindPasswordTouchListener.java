/*
 * Gives the find-password text pressed feedback: it switches to the focus colour on touch down and
 * back to black on release. Other ids and actions are ignored.
 */
package com.tencent.qt.qtx.activity.login;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.qt.qtx.R;

class FindPasswordTouchListener implements View.OnTouchListener{
    final LoginActivity activity;

    FindPasswordTouchListener(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (id == R.id.findPswd) {
                    activity.findPasswordView.setTextColor(activity.getResources().getColor(R.color.textFocus));
                }
                break;
            }
            case MotionEvent.ACTION_UP: {

                if (id == R.id.findPswd) {
                    activity.findPasswordView.setTextColor(activity.getResources().getColor(R.color.black));
                }
                break;
            }
        }
        // Not consuming the event lets the click listener still open the recovery page.
        return false;
    }
}
