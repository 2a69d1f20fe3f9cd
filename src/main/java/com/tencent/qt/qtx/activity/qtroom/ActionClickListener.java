/*
 * Click handler that asks the owning room activity to show its input bar through showInputBar3,
 * without using the clicked view.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class ActionClickListener
  implements View.OnClickListener
{
  final QTVideoBaseRoomActivity activity;

  ActionClickListener(QTVideoBaseRoomActivity paramQTVideoBaseRoomActivity)
  {
    this.activity = paramQTVideoBaseRoomActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.showInputBar3();
  }
}
