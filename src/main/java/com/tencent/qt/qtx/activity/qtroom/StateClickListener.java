package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class StateClickListener
  implements View.OnClickListener
{
  final QTVideoBaseRoomActivity activity;

  StateClickListener(QTVideoBaseRoomActivity paramQTVideoBaseRoomActivity)
  {
    this.activity = paramQTVideoBaseRoomActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    // State 3 shows the input bar and state 0 hides it; any other state leaves it as is.
    if (this.activity.toolbarState == 3)
      this.activity.showInputBar3();
    else if (this.activity.toolbarState == 0)
      this.activity.hideInputBar3();
    // Runs whatever the state. The showing flag is cleared after dismiss so the two stay in step.
    if (this.activity.inputFragment.isPanelShown())
    {
      this.activity.inputFragment.hidePanel();
      this.activity.inputFragment.setPanelShown(false);
    }
  }
}
