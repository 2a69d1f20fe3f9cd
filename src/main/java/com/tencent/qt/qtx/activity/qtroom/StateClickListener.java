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
    // State 3 (shown) hides the tool bar and state 0 (hidden) shows it; any other state leaves it as is.
    if (this.activity.toolbarState == 3)
      this.activity.hideToolBar();
    else if (this.activity.toolbarState == 0)
      this.activity.showToolBar();
    // Runs whatever the state. The showing flag is cleared after dismiss so the two stay in step.
    if (this.activity.inputFragment.isPanelShown())
    {
      this.activity.inputFragment.hidePanel();
      this.activity.inputFragment.setPanelShown(false);
    }
  }
}
