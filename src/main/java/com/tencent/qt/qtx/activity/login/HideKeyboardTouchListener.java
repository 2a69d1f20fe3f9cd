/*
 * Hides the soft keyboard whenever the view it is attached to is touched, using the input method
 * service and the login page's window token.
 */
package com.tencent.qt.qtx.activity.login;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardTouchListener
  implements View.OnTouchListener
{
  final LoginActivity activity;
  
  HideKeyboardTouchListener(LoginActivity paramLoginActivity)
  {
    this.activity = paramLoginActivity;
  }
  
  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    ((InputMethodManager)this.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.activity.loginPage.getWindowToken(), 0);
    // Returning true consumes the touch, so the touched view does not handle it further.
    return true;
  }
}
