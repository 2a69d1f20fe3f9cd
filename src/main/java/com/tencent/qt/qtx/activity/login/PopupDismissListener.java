/*
 * When the account history popup closes, clears the activity's reference to it and unselects the
 * history button.
 */
package com.tencent.qt.qtx.activity.login;

import android.widget.PopupWindow;

class PopupDismissListener
  implements PopupWindow.OnDismissListener
{
  final LoginActivity activity;
  
  PopupDismissListener(LoginActivity paramLoginActivity)
  {
    this.activity = paramLoginActivity;
  }
  
  @Override
  public void onDismiss()
  {
    this.activity.historyPopup = null;
    this.activity.historyButton.setSelected(false);
  }
}
