/*
 * Click handler that sends report type 1 through the activity's sendReport; PanelTwoClickListener
 * sends type 2.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.view.View;

class PanelOneClickListener
  implements View.OnClickListener
{
  final QTVideoBaseRoomActivity activity;

  PanelOneClickListener(QTVideoBaseRoomActivity paramQTVideoBaseRoomActivity)
  {
    this.activity = paramQTVideoBaseRoomActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.sendReport(1);
  }
}
