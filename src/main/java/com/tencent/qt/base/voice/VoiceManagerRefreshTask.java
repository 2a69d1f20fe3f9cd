/*
 * Runnable that calls the manager's stop when run.
 */
package com.tencent.qt.base.voice;

class VoiceManagerRefreshTask implements Runnable
{

  VoiceManagerRefreshTask(VoiceManager m)
  {
    manager = m;
  }

  @Override
  public void run()
  {
    manager.stop();
  }

  final VoiceManager manager;
}
