/*
 * Plain holder for a page of orders, waiting orders and a total.
 */
package com.tencent.qt.base.room;

import java.util.List;

public class MicOrderPage {
    public List<AnchorVideoInfo> orders;
    public List<AnchorVideoInfo> waitingOrders;
    public int total;
}
