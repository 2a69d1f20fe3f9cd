/*
 * Outcome of a room video info reply: code 0 with anchorInfo set, or code 1 when nothing is
 * playing.
 */
package com.tencent.qt.base.room;

public class VideoStateResult
{
  public int resultCode;
  public AnchorVideoInfo anchorInfo;
}
