/*
 * Switches the fragment's tabs on click: the mine-room tab view selects tab 0, and any other
 * clicked view selects tab 1.
 */
package com.tencent.qt.qtx.activity.fragment;

import android.view.View;

class TabClickListener
  implements View.OnClickListener
{
  final AnchorFragment fragment;
  
  TabClickListener(AnchorFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View v)
  {
    if (v == this.fragment.mineRoomTab) {
      this.fragment.selectTab(0);
    } else {
      this.fragment.selectTab(1);
    }
  }
}
