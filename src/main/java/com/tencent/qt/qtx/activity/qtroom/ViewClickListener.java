/*
 * Click handler that opens the activity's more-options menu at the clicked view through
 * moreMenu.showAt.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class ViewClickListener
  implements View.OnClickListener
{
  final QTVideoBaseRoomActivity activity;

  ViewClickListener(QTVideoBaseRoomActivity paramQTVideoBaseRoomActivity)
  {
    this.activity = paramQTVideoBaseRoomActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.moreMenu.showAt(paramView);
  }
}
