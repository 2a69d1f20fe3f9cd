/*
 * Reacts to a network result of code -3 or -4 by resetting the manager's join attempt count,
 * reconnecting if needed and starting its audio thread; other codes are ignored.
 */
package com.tencent.qt.base.voice;

import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.base.room.ResultCode;
import com.tencent.qt.framework.log.QTLog;

class AudioBroadcastListener implements ValueListener<ResultCode>
{
  AudioBroadcastListener(VoiceManager m)
  {
    manager = m;
  }

  @Override
  public void onValue(ResultCode result)
  {
    // The log text tags -3 as a mobile network and -4 as Wi-Fi; both branches run the same three
    // steps in the same order.
    if (result.code == -3)
    {
      QTLog.i("VoiceManager", "avnetwork receive AudioBroadcastEvent --23G");
      manager.joinAttempts = 0;
      manager.reconnectIfNeeded();
      manager.startAudioThread();
    }
    else if (result.code == -4)
    {
      QTLog.i("VoiceManager", "avnetwork receive AudioBroadcastEvent  --WIFI");
      manager.joinAttempts = 0;
      manager.reconnectIfNeeded();
      manager.startAudioThread();
    }
  }

  final VoiceManager manager;
}
