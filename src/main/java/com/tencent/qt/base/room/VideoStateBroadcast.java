/*
 * Notification posted for each broadcast about this room; playingInfo stays null unless a
 * channel-0 anchor came with it.
 */
package com.tencent.qt.base.room;

public class VideoStateBroadcast
{
  public int operType;
  public int liveType;
  public AnchorVideoInfo playingInfo;
}
