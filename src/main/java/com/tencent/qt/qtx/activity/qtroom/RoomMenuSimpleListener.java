/*
 * Handles picks from the room option menu that has no topology entry, choosing the action by item
 * index. Index 0 toggles voice through the voice_engine service and keeps the activity's isActive
 * flag, the item title and its checked mark in step. Index 1 opens the member list, and 2 swaps
 * the toolbar for the report panel. Index 3 exits the room through roomaction_service and finishes
 * the activity.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.content.Intent;
import android.view.View;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.roomaction.RoomActionHolder;
import com.tencent.qt.base.voice.VoiceManager;
import com.tencent.qt.qtx.ui.component.ActionItem;

/**
 * Same as VideoRoomMenuListener but without the topology item, so indices shift: 1 members, 2 report
 * panel, 3 leave.
 */
class RoomMenuSimpleListener
  implements RoomOptionMenu.OnMenuItemSelectListener
{
  final QTVideoBaseRoomActivity activity;

  RoomMenuSimpleListener(QTVideoBaseRoomActivity paramQTVideoBaseRoomActivity)
  {
    this.activity = paramQTVideoBaseRoomActivity;
  }

  @Override
  public void onMenuItemSelect(ActionItem paramActionItem, int paramInt)
  {
    switch (paramInt)
    {
    case 0:
    {
      // Toggle voice
      VoiceManager localVoiceManager = (VoiceManager)ChannelHost.getInstance().getService("voice_engine");
      // If the voice engine service is absent, the item and isActive stay unchanged.
      if (localVoiceManager != null)
      {
        // Same voice toggle order as VideoRoomMenuListener: leave and then pause, or unpause and then
        // rejoin.
        if (!this.activity.isActive)
        {
          // isActive true means voice is paused: the value is passed straight to setPaused and
          // mirrored in the checked mark.
          this.activity.isActive = true;
          paramActionItem.title = this.activity.menuTitlesSoundOn[0];
          localVoiceManager.exitVoiceServer();
          localVoiceManager.setPaused(this.activity.isActive);
        }
        else
        {
          this.activity.isActive = false;
          paramActionItem.title = this.activity.menuTitlesSoundOff[0];
          localVoiceManager.setPaused(this.activity.isActive);
          localVoiceManager.joinVoiceServer();
        }
        paramActionItem.checked = this.activity.isActive;
      }
      break;
    }
    case 1:
    {
      Intent localIntent = new Intent(this.activity, QTRoomMemberActivity.class);
      this.activity.startActivity(localIntent);
      break;
    }
    case 2:
      if (this.activity.toolbarLayout != null)
      {
        // titleBarVisible is cleared along with the toolbar, so the activity's flag matches what
        // is on screen.
        this.activity.titleBarVisible = false;
        this.activity.toolbarLayout.setVisibility(View.GONE);
      }
      if (this.activity.reportContainer != null)
        this.activity.reportContainer.setVisibility(View.VISIBLE);
      break;
    case 3:
      // Leave the room
      ((RoomActionHolder)ChannelHost.getInstance().getService("roomaction_service")).getProfile().exitRoom2();
      this.activity.finish();
      break;
    default:
      break;
    }
  }
}
