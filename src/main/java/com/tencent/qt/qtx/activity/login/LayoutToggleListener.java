/*
 * Switches the login screen between a full layout and a compact one from the layout's
 * soft-keyboard callbacks. When the keyboard shows, the find-password link and logo text are
 * removed, the input container is pinned to the parent's bottom and the small icon replaces the
 * big one. Hiding the keyboard undoes each of these steps.
 */
package com.tencent.qt.qtx.activity.login;

import android.widget.RelativeLayout;
import android.view.View;

import com.tencent.qt.qtx.R;

class LayoutToggleListener
  implements MyRelativeLayout.SoftKeyboardListener
{
  final LoginActivity activity;
  
  LayoutToggleListener(LoginActivity paramLoginActivity)
  {
    this.activity = paramLoginActivity;
  }
  
  @Override
  public void onSoftKeyboardHidden()
  {
    this.activity.findPasswordView.setVisibility(View.VISIBLE);
    this.activity.logoText.setVisibility(View.VISIBLE);
    RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)this.activity.inputContainer.getLayoutParams();
    // Rule 12 is RelativeLayout.ALIGN_PARENT_BOTTOM, and a subject of 0 clears it, so the
    // container goes back to its other rules.
    localLayoutParams.addRule(12, 0);
    // The params are set back so that the changed rule triggers a new layout pass.
    this.activity.inputContainer.setLayoutParams(localLayoutParams);
    this.activity.logoIcon.setImageResource(R.drawable.qt_big_icon);
  }
  
  @Override
  public void onSoftKeyboardShown()
  {
    // GONE, so these views also give up their space.
    this.activity.findPasswordView.setVisibility(View.GONE);
    this.activity.logoText.setVisibility(View.GONE);
    RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)this.activity.inputContainer.getLayoutParams();
    // -1 is RelativeLayout.TRUE, which turns the bottom alignment on.
    localLayoutParams.addRule(12, -1);
    this.activity.inputContainer.setLayoutParams(localLayoutParams);
    this.activity.logoIcon.setImageResource(R.drawable.qt_small_icon);
  }
}
