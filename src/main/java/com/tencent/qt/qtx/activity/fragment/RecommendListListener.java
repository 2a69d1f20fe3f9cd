/*
 * One-shot listener for a mic order page: it unregisters on the first delivery and, when total is
 * zero, gives the current orders to the online adapter and the waiting orders to the offline
 * adapter.
 */
package com.tencent.qt.qtx.activity.fragment;

import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.room.MicOrderPage;

import java.util.ArrayList;
import java.util.List;

class RecommendListListener
  implements ValueListener<MicOrderPage>
{
  final AnchorFragment fragment;
  
  RecommendListListener(AnchorFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onValue(MicOrderPage value)
  {
    NotificationCenter.getInstance().unregister(MicOrderPage.class, this);
    if (value.total == 0)
    {
      List list = new ArrayList();
      list.addAll(value.orders);
      list.addAll(value.waitingOrders);
      this.fragment.onlineAdapter.setAnchors(value.orders);
      this.fragment.offlineAdapter.setAnchors(value.waitingOrders);
    }
  }
}
