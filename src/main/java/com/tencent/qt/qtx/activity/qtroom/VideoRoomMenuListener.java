/*
 * Handles picks from the full room option menu by index: 0 toggles voice, 1 opens the topology
 * screen, 2 opens the member list, 3 swaps the toolbar for the report panel, 4 leaves the room,
 * and 5 restores the toolbar and hides the report panel. Voice, leaving and reporting go through
 * services looked up on ChannelHost. The state they change lives on the activity, chiefly isActive
 * and titleBarVisible.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.content.Intent;
import android.view.View;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.report.ReportApi;
import com.tencent.qt.base.roomaction.RoomActionHolder;
import com.tencent.qt.base.voice.VoiceManager;
import com.tencent.qt.qtx.ui.component.ActionItem;

class VideoRoomMenuListener
  implements RoomOptionMenu.OnMenuItemSelectListener
{
  final QTVideoBaseRoomActivity activity;

  VideoRoomMenuListener(QTVideoBaseRoomActivity paramQTVideoBaseRoomActivity)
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
      if (localVoiceManager != null)
      {
        // isActive true means voice is paused; the voice server is left before pausing, and voice
        // is unpaused before rejoining.
        if (!this.activity.isActive)
        {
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
      Intent localIntent = new Intent(this.activity, RoomTopoActivity.class);
      // Entry is allowed before the screen starts, and request code 1 lets the activity's result
      // callback identify the topology result.
      RoomTopoActivity.setEnterAllowed(true);
      this.activity.startActivityForResult(localIntent, 1);
      break;
    }
    case 2:
    {
      Intent localIntent4 = new Intent(this.activity, QTRoomMemberActivity.class);
      this.activity.startActivity(localIntent4);
      break;
    }
    case 3:
      if (this.activity.toolbarLayout != null)
      {
        this.activity.titleBarVisible = false;
        this.activity.toolbarLayout.setVisibility(View.GONE);
      }
      if (this.activity.reportContainer != null)
        this.activity.reportContainer.setVisibility(View.VISIBLE);
      break;
    case 4:
    {
      // Leave the room
      RoomActionHolder localRoomActionHolder = (RoomActionHolder)ChannelHost.getInstance().getService("roomaction_service");
      // If roomaction_service is missing, exitRoom2 is skipped but the activity still finishes.
      if (localRoomActionHolder != null)
        localRoomActionHolder.getProfile().exitRoom2();
      this.activity.finish();
      break;
    }
    case 5:
      // Reverses index 3; onExtraCleanup and the IntimacyOpen beacon event run only when the
      // toolbar layout exists.
      if (this.activity.reportContainer != null)
        this.activity.reportContainer.setVisibility(View.GONE);
      if (this.activity.toolbarLayout != null)
      {
        this.activity.titleBarVisible = true;
        this.activity.onExtraCleanup();
        this.activity.toolbarLayout.setVisibility(View.VISIBLE);
        ReportApi localReportApi = (ReportApi)ChannelHost.getInstance().getService("beacon_report");
        if (localReportApi != null)
          localReportApi.trackEventWithFlag("IntimacyOpen", true);
      }
      break;
    default:
      break;
    }
  }
}
