/*
 * Runs the manager's exit: detaches it from its session if one exists, destroys the engine, then
 * leaves the voice server, logging before and after.
 */
package com.tencent.qt.base.voice;

import com.tencent.qt.framework.log.QTLog;

class VoiceManagerExitTask implements Runnable
{
  VoiceManagerExitTask(VoiceManager m)
  {
    manager = m;
  }

  @Override
  public void run()
  {
    QTLog.i("VoiceManager", "Exit1");
    if (manager.session != null)
    {
      manager.session.removeHandler(manager);
    }
    manager.destroyEngine();

    manager.exitVoiceServer();
    QTLog.i("VoiceManager", "Exit2");
  }

  final VoiceManager manager;
}
