/*
 * Keeps the room activity's speakerOn flag in step with headset state, for both Bluetooth headset
 * connection changes and wired headset plug events. Each handled event writes speakerOn and
 * applies it to the audio manager at once when audioManaged is set. It then posts message 106 to
 * uiHandler one second later, and that message's handler applies the same flag again. Other
 * broadcasts are ignored.
 */
package com.tencent.qt.qtx.activity.qtroom;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Message;

import com.tencent.qt.framework.log.QTLog;

class HeadsetReceiver extends BroadcastReceiver {
    final QTBaseRoomActivity activity;

    HeadsetReceiver(QTBaseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // 耳机状态改变
        if (intent.getAction().equals(
                "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter
                    .getDefaultAdapter();
            // The state comes from the adapter's current headset profile state, not from the
            // intent's extras.
            int iHeadsetState = bluetoothAdapter
                    .getProfileConnectionState(BluetoothProfile.HEADSET);
            // Only a fully disconnected headset turns the speaker on; connecting, connected and
            // disconnecting states all turn it off.
            if (iHeadsetState == BluetoothAdapter.STATE_DISCONNECTED) {
                activity.speakerOn = true;
            } else {
                activity.speakerOn = false;
            }
            if (activity.audioManaged) {
                ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE))
                        .setSpeakerphoneOn(activity.speakerOn);
            }
            // The delayed 106 message sets the flag on the audio manager a second time, 1000 ms
            // after this broadcast was handled.
            Message msg = Message.obtain();
            msg.what = 106;
            activity.uiHandler.sendMessageDelayed(msg, 1000);
            QTLog.e("framework",
                    "BroadcastReceiver BluetoothAdapter onReceive bSetValue="
                            + activity.speakerOn);
        } else if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)
                && intent.hasExtra("state")) {
            // State 0 (unplugged) turns the speaker on and 1 (plugged) turns it off; any other
            // value keeps the previous flag, which is still reapplied below.
            switch (intent.getIntExtra("state", -1)) {
            case 0:
                activity.speakerOn = true;
                break;
            case 1:
                activity.speakerOn = false;
                break;
            default:
                break;
            }
            if (activity.audioManaged) {
                ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE))
                        .setSpeakerphoneOn(activity.speakerOn);
            }
            Message msg = Message.obtain();
            msg.what = 106;
            activity.uiHandler.sendMessageDelayed(msg, 1000);
            QTLog.e("framework",
                    "BroadcastReceiver ACTION_HEADSET_PLUG onReceive bSetValue="
                            + activity.speakerOn);
        }

    }

}
