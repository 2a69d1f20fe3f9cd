/*
 * Runs room UI updates by message code: 100 and 101 hide and show the top bar, 102 hands a chat
 * payload to the activity, and 103 flushes chat. 104 and 105 show arg1 on the room id and head
 * count buttons, and 106 reapplies the speaker flag. Unknown codes do nothing.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import com.tencent.qt.base.room.TypedPayload;
import com.tencent.qt.framework.log.QTLog;

class MicRoomMessageHandler extends Handler {
    final QTBaseRoomActivity activity;

    MicRoomMessageHandler(QTBaseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(android.os.Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
        case 100:
            activity.hideTopBar();
            break;

        case 101:
            activity.showTopBar();
            break;
        case 102:
            activity.handleChat((TypedPayload) msg.obj);
            break;

        case 103:
            activity.flushChat();

            break;

        case 104:
            // arg1 is shown as plain decimal text, e.g. 12345 gives "12345"; a missing button
            // skips the update.
            String text = String.valueOf((msg.arg1));
            if (activity.roomIdButton != null)
                activity.roomIdButton.setText(text);
            break;
        case 105:
            String personNum = String.valueOf(msg.arg1);
            if (activity.personNumButton != null)
                activity.personNumButton.setText(personNum);
            break;
        case 106:
            // Posted by the headset receiver a second after each headset change; nothing happens
            // unless the activity manages audio.
            if (activity.audioManaged) {
                ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE))
                        .setSpeakerphoneOn(activity.speakerOn);
                QTLog.i("framework",
                        "phone idle, if need enable mic mSpeakerphoneOn ="
                                + activity.speakerOn);
            }
            break;
        }
    }
}
