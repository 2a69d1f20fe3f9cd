/*
 * When run, marks the startup activity ready and sends message 100 to its handler, which then
 * decides the next screen.
 */
package com.tencent.qt.qtx.activity.login;

class StartupTimeoutTask
  implements Runnable
{
  final StartupActivity activity;
  
  StartupTimeoutTask(StartupActivity paramStartupActivity)
  {
    this.activity = paramStartupActivity;
  }
  
  @Override
  public void run()
  {
    this.activity.ready = true;
    this.activity.handler.sendEmptyMessage(100);
  }
}
