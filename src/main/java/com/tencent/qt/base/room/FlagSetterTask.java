/*
 * A Runnable that, when run, sets the given SimpleRoomStateProfile's roomNumDirty flag to true.
 */
package com.tencent.qt.base.room;

class FlagSetterTask
  implements Runnable
{
  final SimpleRoomStateProfile owner;

  FlagSetterTask(SimpleRoomStateProfile owner)
  {
    this.owner = owner;
  }

  @Override
  public void run() {
    this.owner.roomNumDirty = true;
  }
}
