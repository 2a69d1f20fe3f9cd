/*
 * Runs room UI updates for the activity on the handler's thread; listeners post numeric codes and
 * each code maps to one activity call. Codes 100 and 101 hide and show the toolbar, 102 dispatches
 * a chat payload, 103 flushes pending messages, and 104 and 105 show arg1 as decimal text on the
 * room-id and person-count buttons. Code 108 starts a gift animation, and any other code is
 * ignored.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.os.Handler;
import android.os.Message;

import com.tencent.qt.base.room.AnchorDetailInfo;
import com.tencent.qt.base.room.TypedPayload;

class RoomHandler extends Handler
{
  final QTVideoBaseRoomActivity activity;

  RoomHandler(QTVideoBaseRoomActivity paramQTVideoBaseRoomActivity)
  {
    // The no-argument Handler constructor binds to the Looper of the constructing thread.
    super();
    this.activity = paramQTVideoBaseRoomActivity;
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    switch (paramMessage.what)
    {
    default:
      return;
    case 100:
      this.activity.hideToolBar();
      return;
    case 101:
      this.activity.showToolBar();
      return;
    case 102:
      this.activity.dispatchChatEvent((TypedPayload)paramMessage.obj);
      return;
    case 103:
      this.activity.flushPendingMessages();
      return;
    case 104:
      String str1 = String.valueOf(paramMessage.arg1);
      if (this.activity.roomIdButton != null)
        this.activity.roomIdButton.setText(str1);
      return;
    case 105:
      String str2 = String.valueOf(paramMessage.arg1);
      if (this.activity.personNumButton != null)
        this.activity.personNumButton.setText(str2);
      return;
    case 108:
    }
    // Only message 108 reaches this point
    this.activity.showGiftAnimation((AnchorDetailInfo)paramMessage.obj);
  }
}
