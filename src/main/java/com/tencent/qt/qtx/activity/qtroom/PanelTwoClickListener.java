/*
 * Click handler that sends report type 2 through the activity's sendReport; PanelOneClickListener
 * sends type 1.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class PanelTwoClickListener
  implements View.OnClickListener
{
  final QTVideoBaseRoomActivity activity;

  PanelTwoClickListener(QTVideoBaseRoomActivity paramQTVideoBaseRoomActivity)
  {
    this.activity = paramQTVideoBaseRoomActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.sendReport(2);
  }
}
