/*
 * Holds one anchor's live-video details, filled field by field by VideoStateManager from a video
 * info message, plus a lazily built list of video resources. addVideoResource appends to that
 * list, and getHighestResolution and getLowestResolution scan it to pick the one resource that
 * VideoStateManager turns into a stream URL.
 */
package com.tencent.qt.base.room;

import com.tencent.qt.framework.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class AnchorVideoInfo
{
  public long uin;
  public int gender;
  public long logoTimestamp;
  public String nickname;
  public long nowTime;
  public int state;
  public int gameId;
  /**
   * Stays null until the first addVideoResource call; both pickers treat null and empty alike and
   * return null.
   */
  private List<VideoInfo> videoResources;
  public boolean ended = false;
  public long updateTime;
  public long createTime;
  public boolean online;
  public int rank;
  public int priority;
  public String tag;
  /** The anchor's flowers (537/3) and hearts (537/7), shown in the video room. */
  public int flowerCount, heartCount;

  public void addVideoResource(VideoInfo resource)
  {
    if (this.videoResources == null) {
      this.videoResources = new ArrayList();
    }
    this.videoResources.add(resource);
  }

  public VideoInfo getHighestResolution() {
    VideoInfo video = null;

    if (!CollectionUtils.isEmpty(this.videoResources)) {
      int width = 0; int height = 0; int bitrate = 0;

      for (int i = 0; i < this.videoResources.size(); i++) {
        VideoInfo tmp = (VideoInfo)this.videoResources.get(i);

        if (!tmp.enabled) {
          // A candidate replaces the current pick only if none of width, height or bitrate is
          // below the pick's. Ties also replace, so the later of two equal entries wins. With a
          // pick of 640x360 at 800 and a candidate of 1280x720 at 600, the lower bitrate skips the
          // candidate.
          if ((width > tmp.width) || (height > tmp.height) || (bitrate > tmp.bitrate)) {
            continue;
          }

          width = tmp.width;
          height = tmp.height;
          bitrate = tmp.bitrate;

          video = tmp;
        }
      }
    }

    return video;
  }

  public VideoInfo getLowestResolution() {
    VideoInfo video = null;

    if (!CollectionUtils.isEmpty(this.videoResources)) {
      int width = 999999999; int height = 999999999;
      int bitrate = 999999999;

      for (int i = 0; i < this.videoResources.size(); i++) {
        VideoInfo tmp = (VideoInfo)this.videoResources.get(i);

        if (!tmp.enabled) {
          // This mirrors the highest-resolution scan: a candidate is skipped if any of its three
          // values exceeds the current pick. The start of 999999999 lets any first candidate below
          // that bound be taken.
          if ((width < tmp.width) || (height < tmp.height) || (bitrate < tmp.bitrate)) {
            continue;
          }

          width = tmp.width;
          height = tmp.height;
          bitrate = tmp.bitrate;

          video = tmp;
        }
      }
    }

    return video;
  }
}
