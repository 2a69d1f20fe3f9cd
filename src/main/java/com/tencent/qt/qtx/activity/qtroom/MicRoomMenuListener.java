/*
 * Carries out the room option menu choices by item position: toggling room voice, opening the
 * topology screen, opening member management, revealing the report panel, or leaving the room.
 * Positions outside 0 to 4 are ignored.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.content.Intent;
import android.view.View;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.roomaction.RoomActionHolder;
import com.tencent.qt.base.voice.VoiceManager;
import com.tencent.qt.qtx.ui.component.ActionItem;

class MicRoomMenuListener implements RoomOptionMenu.OnMenuItemSelectListener {
    final QTBaseRoomActivity activity;

    MicRoomMenuListener(QTBaseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemSelect(ActionItem item, int position) {
        switch (position) {
        case 0: {
            VoiceManager voiceManager = (VoiceManager) ChannelHost
                    .getInstance().getService("voice_engine");

            // Without the voice engine service nothing changes: not the dirty flag, nor the item's
            // title or check state.
            if (voiceManager != null) {
                // dirty false means voice is on, so the toggle sets it true, shows the sound-off
                // title, leaves the voice server and then pauses; the other branch unpauses before
                // joining again.
                if (!((QTBaseRoomActivity) activity).dirty) {
                    ((QTBaseRoomActivity) activity).dirty = true;
                    item.title = ((QTBaseRoomActivity) activity).menuTitlesSoundOff[0];
                    voiceManager.exitVoiceServer();
                    voiceManager
                            .setPaused(((QTBaseRoomActivity) activity).dirty);
                } else {
                    ((QTBaseRoomActivity) activity).dirty = false;
                    item.title = ((QTBaseRoomActivity) activity).menuTitlesSoundOn[0];
                    voiceManager
                            .setPaused(((QTBaseRoomActivity) activity).dirty);
                    voiceManager.joinVoiceServer();
                }
                // The check mark follows dirty, so the item is checked while voice is off.
                item.checked = ((QTBaseRoomActivity) activity).dirty;
            }
            break;
        }

        case 1: {
            // 房间拓扑
            Intent intent = new Intent(activity,
                    com.tencent.qt.qtx.activity.qtroom.RoomTopoActivity.class);
            // Entry is allowed before the activity starts, and its result returns with request
            // code 1.
            RoomTopoActivity.setEnterAllowed(true);
            activity.startActivityForResult(intent, 1);
            break;
        }

        case 2: {
            // 成员管理
            Intent intent = new Intent(activity,
                    com.tencent.qt.qtx.activity.qtroom.QTRoomMemberActivity.class);
            activity.startActivity(intent);
            break;
        }

        case 3: {
            // 举报投诉
            if (((QTBaseRoomActivity) activity).reportContainer != null)
                ((QTBaseRoomActivity) activity).reportContainer
                        .setVisibility(View.VISIBLE);
            break;
        }

        case 4: { // "退出房间"
            RoomActionHolder service = ((RoomActionHolder) ChannelHost.getInstance()
                    .getService("roomaction_service"));
            // The profile leaves the room before the screen closes.
            service.getProfile().exitRoom2();
            activity.finish();
            break;
        }

        }
    }
}
