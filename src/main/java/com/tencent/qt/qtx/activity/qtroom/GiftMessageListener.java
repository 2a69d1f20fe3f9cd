/*
 * Turns gift notifications carrying AnchorDetailInfo into chat events for the room activity. A
 * free gift becomes a ChatMessage of type freegift. A paid gift is looked up in the room's item
 * list, a copy of its details is attached, and it becomes a paygift message. Each message is
 * wrapped in a TypedPayload and posted to the activity's handler as message 102. Paid gifts also
 * post message 108 with the raw info so the handler starts the gift animation.
 */
package com.tencent.qt.qtx.activity.qtroom;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.extra.ItemInfo;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.room.AnchorDetailInfo;
import com.tencent.qt.base.room.ChatMessage;
import com.tencent.qt.base.room.RoomInfo;
import com.tencent.qt.base.room.Session;
import com.tencent.qt.base.room.TypedPayload;
import com.tencent.qt.qtx.app.AppStateService;

class GiftMessageListener
  implements ValueListener<AnchorDetailInfo>
{
  final QTVideoBaseRoomActivity activity;

  GiftMessageListener(QTVideoBaseRoomActivity paramQTVideoBaseRoomActivity)
  {
    this.activity = paramQTVideoBaseRoomActivity;
  }

  @Override
  public void onValue(AnchorDetailInfo paramAnchorDetailInfo)
  {
    // result 0: free gift, result 1: paid gift
    if (paramAnchorDetailInfo.result == 0)
    {
      // Payload kind 1 with code 8193 marks a free-gift chat event; the paid branch uses code
      // 8194.
      TypedPayload localTypedPayload3 = new TypedPayload();
      localTypedPayload3.kind = 1;
      localTypedPayload3.code = 8193;
      ChatMessage localChatMessage2 = new ChatMessage();
      Session localSession2 = new Session();
      localSession2.setNickname(paramAnchorDetailInfo.echo);
      localSession2.setUin(paramAnchorDetailInfo.uin);
      // The sender is flagged as authorized only when its uin equals the logged-in account's uin.
      if (((Account)ChannelHost.getInstance().getService("account_service")).getUserInfo().getUin() == paramAnchorDetailInfo.uin)
        localSession2.setAuthorized(true);
      else
        localSession2.setAuthorized(false);
      localChatMessage2.setSession(localSession2);
      localChatMessage2.setType(ChatMessage.Type.freegift);
      // taskType serves as the message sequence here, and in the paid branch it also becomes the
      // attached item's state.
      localChatMessage2.setSequence(paramAnchorDetailInfo.taskType);
      localTypedPayload3.data = localChatMessage2;
      this.activity.handler.obtainMessage(102, localTypedPayload3).sendToTarget();
    }
    else if (paramAnchorDetailInfo.result == 1)
    {
      RoomInfo localRoomInfo = (RoomInfo)AppStateService.getInstance().getService("room_service");
      // Without the room service the paid-gift event is dropped, and neither message 102 nor
      // message 108 is posted.
      if (localRoomInfo != null)
      {
        // Copy the matching gift's details from the room's gift list
        ItemInfo localItemInfo = new ItemInfo();
        // Linear scan for the first item whose id equals taskId; if none matches, localItemInfo
        // keeps its default fields except state, which is set below.
        int i = 0;
        while (i < localRoomInfo.items.size())
        {
          if (localRoomInfo.items.get(i).id != paramAnchorDetailInfo.taskId)
          {
            i++;
            continue;
          }
          localItemInfo.id = paramAnchorDetailInfo.taskId;
          localItemInfo.kind = localRoomInfo.items.get(i).kind;
          localItemInfo.level = localRoomInfo.items.get(i).level;
          localItemInfo.name = localRoomInfo.items.get(i).name;
          localItemInfo.rank = localRoomInfo.items.get(i).rank;
          localItemInfo.description = localRoomInfo.items.get(i).description;
          localItemInfo.animUrl = localRoomInfo.items.get(i).animUrl;
          break;
        }
        TypedPayload localTypedPayload1 = new TypedPayload();
        localTypedPayload1.kind = 1;
        localTypedPayload1.code = 8194;
        ChatMessage localChatMessage1 = new ChatMessage();
        Session localSession1 = new Session();
        localSession1.setNickname(paramAnchorDetailInfo.echo);
        localSession1.setUin(paramAnchorDetailInfo.uin);
        if (((Account)ChannelHost.getInstance().getService("account_service")).getUserInfo().getUin() == paramAnchorDetailInfo.uin)
          localSession1.setAuthorized(true);
        else
          localSession1.setAuthorized(false);
        localChatMessage1.setSession(localSession1);
        localChatMessage1.setType(ChatMessage.Type.paygift);
        localChatMessage1.setSequence(paramAnchorDetailInfo.taskType);
        localItemInfo.state = paramAnchorDetailInfo.taskType;
        localChatMessage1.setAttachment(localItemInfo);
        localTypedPayload1.data = localChatMessage1;
        this.activity.handler.obtainMessage(102, localTypedPayload1).sendToTarget();
        // Posted after message 102 on the same handler, so the chat line is queued ahead of the
        // animation request.
        this.activity.handler.obtainMessage(108, paramAnchorDetailInfo).sendToTarget();
        return;
      }
    }
  }
}
