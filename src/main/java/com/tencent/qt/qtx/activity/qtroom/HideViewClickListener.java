/*
 * Click handler that hides the activity's report container, the panel that the room menus' report
 * item makes visible.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class HideViewClickListener
  implements View.OnClickListener
{
  final QTVideoBaseRoomActivity activity;

  HideViewClickListener(QTVideoBaseRoomActivity paramQTVideoBaseRoomActivity)
  {
    this.activity = paramQTVideoBaseRoomActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    // If the container is missing, the click does nothing.
    if (this.activity.reportContainer != null)
      this.activity.reportContainer.setVisibility(View.GONE);
  }
}
