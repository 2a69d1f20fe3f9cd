/*
 * Flushes the activity's pending chat messages on every scroll of the chat list and ignores the
 * scroll values; RoomHandler does the same for message 103.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.qtx.ui.component.listview.QTListView;

class ScrollListener
  implements QTListView.ScrollListener
{
  final QTVideoBaseRoomActivity activity;

  ScrollListener(QTVideoBaseRoomActivity paramQTVideoBaseRoomActivity)
  {
    this.activity = paramQTVideoBaseRoomActivity;
  }

  @Override
  public void onScroll(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    this.activity.flushPendingMessages();
  }
}
