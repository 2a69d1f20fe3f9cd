/*
 * Fetches and tracks a room's live video state over a ProxyServer connection and posts the results
 * through NotificationCenter. pullVideoUrl sends a binary request. Its reply, parsed in
 * onPullVideoUrl, fills the video server, port and URL lists and the signature. queryVideoState
 * needs that signature to ask for room video info, and handleRoomVideoInfo turns the reply into
 * the current anchor. Room broadcasts can also replace the anchor. getCurrentVideoUrl combines a
 * URL host with a resource from that anchor, so it needs both a pull reply and an anchor before it
 * returns a URL.
 */
package com.tencent.qt.base.room;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.qt.base.ListenerDispatcher;
import com.tencent.qt.base.channel.ProxyPacket;
import com.tencent.qt.base.channel.ProxyServer;
import com.tencent.qt.base.hummer.HummerMessage;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.protocol.Packet;
import com.tencent.qt.base.protocol.pb.VideoStateProtos;
import com.tencent.qt.base.util.RandomUtils;
import com.tencent.qt.base.video.VideoManager;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.framework.util.CollectionUtils;
import com.tencent.qt.framework.util.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class VideoStateManager extends ListenerDispatcher
{
  final RoomInfo roomInfo;
  final ProxyServer connection;
  /**
   * Opaque token taken from the pull reply that queryVideoState echoes back to the server.
   */
  byte[] sig;
  /**
   * These lists are created on the first reply that carries entries, and each is cleared just
   * before its section is read. A fully parsed reply therefore leaves only its own entries.
   */
  List<VideoServerInfo> videoServers;
  List<Integer> ports;
  List<HostUrlParts> urls;
  /**
   * The anchor from the latest room video info reply or channel-0 broadcast, read by
   * getCurrentVideoUrl. A reply with nothing playing leaves it unchanged.
   */
  AnchorVideoInfo anchor;
  VideoManager videoManager;

  public VideoStateManager(RoomInfo roomInfo, ProxyServer connection)
  {
    this.roomInfo = roomInfo;

    this.connection = connection;
    // From here until release, every packet on this connection is offered to handleResponse.
    this.connection.addListener(this);

    this.videoManager = new VideoManager();

  }

  @Override
  public void release()
  {
    super.release();

    this.connection.removeListener(this);
  }

  public VideoManager getVideoManager() {
    return this.videoManager;
  }

  public boolean queryVideoState() {
    QTLog.v("VideoStateManager", "queryVideoState");

    VideoStateProtos.VideoProcessProto.Builder processProto = VideoStateProtos.VideoProcessProto.newBuilder();
    processProto.setSubCmd(2);

    VideoStateProtos.GetRoomVideoInfoReq.Builder msgGetRoomVideoInfoReq = VideoStateProtos.GetRoomVideoInfoReq.newBuilder();
    // The uin and room id are narrowed to int for the protobuf fields, so values above
    // Integer.MAX_VALUE wrap. For example, 3000000000 becomes -1294967296.
    msgGetRoomVideoInfoReq.setUin(Long.valueOf(this.connection.getUin()).intValue());
    msgGetRoomVideoInfoReq.setRoomID((int)this.roomInfo.roomInfo.roomId);
    // sig is set only by a parsed pull reply; before that it is null and nothing is sent.
    if (this.sig == null) {
      return false;
    }
    msgGetRoomVideoInfoReq.setSig(ByteString.copyFrom(this.sig));

    processProto.setMsgGetRoomVideoInfoReq(msgGetRoomVideoInfoReq);

    byte[] payload = processProto.build().toByteArray();

    // Replies with command 512 come back through onRoomVideoState. The result only says whether
    // the connection accepted the send.
    return this.connection.send(payload, 512, 2, this);
  }

  public boolean pullVideoUrl() {
    QTLog.v("VideoStateManager", "pullVideoUrl");

    boolean r = false;

    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    try
    {
      // The order of these writes is the request's wire layout, so inserting or reordering a write
      // changes what the server receives.
      buffer.write(2);
      buffer.write(32);

      IOUtils.writeShort(buffer, 10, true);

      IOUtils.writeInt(buffer, this.roomInfo.session.getUin(), true);
      buffer.write(0);
      IOUtils.writeInt(buffer, this.roomInfo.roomInfo.roomId, true);
      buffer.write(0);
      buffer.write(34);
      IOUtils.writeShort(buffer, 4, true);
      IOUtils.writeInt(buffer, 1L, true);

      buffer.write(0);

      byte[] payload = buffer.toByteArray();
      // Returns false both when the send fails and when writing throws; the reply is handled in
      // onPullVideoUrl.
      r = this.connection.send(payload, 384, 26, this);
    }
    catch (IOException ex)
    {
      QTLog.printStackTrace(ex);
    }

    return r;
  }

  @Override
  public boolean handleResponse(ProxyPacket packet)
  {
    // Command 512 is matched for any subcommand, while the other two need an exact pair. Any other
    // packet returns false, meaning it is not handled here.
    if ((packet.command == 384) && (packet.subCommand == 26)) {
      onPullVideoUrl(packet);
    } else if (packet.command == 512) {
      onRoomVideoState(packet);
    } else {
      if ((packet.command == 390) && (packet.subCommand == 74)) {
        onBroadcastVideoState(packet);
        return true;
      }
      return false;
    }return true;
  }

  private void onPullVideoUrl(ProxyPacket packet)
  {
    // SizePair serves as the status notification: width carries the result code and height the
    // room type. The final width is 0 on success, the server's nonzero code on failure, 999 when
    // no URL came back, or 1 when parsing threw.
    SizePair result = new SizePair();

    ByteArrayInputStream inputStream = new ByteArrayInputStream(packet.payload);

    // read returns -1 on an empty payload, which falls into the failure branch.
    int lres = inputStream.read();

    result.width = lres;
    result.height = this.roomInfo.roomType;

    QTLog.i("VideoStateManager", "onPullVideoUrl result = %d", new Object[] { Integer.valueOf(lres) });

    if (lres != 0) {
      try {
        // The error text is only logged; if reading it fails, the notification is still posted.
        QTLog.w("VideoStateManager", "pullVideoUrl failed for %s", new Object[] { IOUtils.readCString(inputStream, "utf-8") });
      } catch (IOException ex) {
      }
      NotificationCenter.getInstance().post(result);
    } else {
      try {
        int l0 = inputStream.read();
        QTLog.i("VideoStateManager", "access type: %d", new Object[] { Integer.valueOf(l0) });

        // Each count byte is tested with > 0, so a -1 from an exhausted stream counts as zero
        // entries rather than throwing.
        l0 = inputStream.read();
        if (this.videoServers != null) {
          this.videoServers.clear();
        }

        if (l0 > 0) {
          if (this.videoServers == null) {
            this.videoServers = new ArrayList();
          }

          for (int i = 0; i < l0; i++) {
            VideoServerInfo info = new VideoServerInfo();
            // Each server entry is an ip followed by isp and status as single bytes.
            info.ip = IOUtils.readInt(inputStream, true);
            info.isp = inputStream.read();
            info.status = inputStream.read();

            this.videoServers.add(info);

            QTLog.i("VideoStateManager", "videosvr %d: %s", new Object[] { Integer.valueOf(i), info.toString() });
          }
        }

        if (this.ports != null) {
          this.ports.clear();
        }

        l0 = inputStream.read();
        if (l0 > 0) {
          if (this.ports == null) {
            this.ports = new ArrayList();
          }

          for (int i = 0; i < l0; i++) {
            int port = IOUtils.readShort(inputStream, true);
            this.ports.add(Integer.valueOf(port));
          }

        }

        if (this.urls != null) {
          this.urls.clear();
        }

        l0 = inputStream.read();
        if (l0 > 0) {
          if (this.urls == null) {
            this.urls = new ArrayList();
          }

          for (int i = 0; i < l0; i++) {
            HostUrlParts part = new HostUrlParts();
            part.hostUrl = IOUtils.readWString(inputStream, true, "utf-8");
            part.paramWithoutVid = IOUtils.readWString(inputStream, true, "utf-8");

            this.urls.add(part);

            QTLog.i("VideoStateManager", "url %d: %s", new Object[] { Integer.valueOf(i), part.toString() });
          }
        }
        else
        {
          // A reply without URLs is still posted with code 999. While urls is empty,
          // getCurrentVideoUrl returns null.
          result.width = 999;
        }

        l0 = inputStream.read();
        if (l0 > 0) {
          for (int i = 0; i < l0; i++) {
            // These packets are parsed only to move the stream on to the signature; their contents
            // are discarded.
            Packet.parse(inputStream, true);
          }
        }

        // The signature is the last field, so an exception anywhere earlier leaves the previous
        // sig in place.
        this.sig = IOUtils.readWLenData(inputStream, true);
      } catch (Exception e) {
        QTLog.printStackTrace(e);

        // Overrides any earlier code, including 999, so listeners see 1 for a parse failure.
        result.width = 1;
      }

      NotificationCenter.getInstance().post(result);
    }
  }

  private void onRoomVideoState(ProxyPacket packet) {
    QTLog.v("VideoStateManager", "onRoomVideoState");

    VideoStateProtos.VideoProcessProto processProto = null;
    try {
      // A payload that fails to parse is logged and dropped, and no VideoStateResult is posted for
      // it.
      processProto = VideoStateProtos.VideoProcessProto.parseFrom(packet.payload);
    } catch (InvalidProtocolBufferException e) {
      QTLog.printStackTrace(e);
      QTLog.w("VideoStateManager", "VideoProcessProto ParseFrom failed!");
      return;
    }
    // Only subcommand 2 is handled; other subcommands under command 512 are ignored.
    if (processProto.getSubCmd() == 2) {
      if (!processProto.hasMsgGetRoomVideoInfoRes()) {
        QTLog.w("VideoStateManager", "onRoomVideoState has none room video info res");
      } else
        handleRoomVideoInfo(processProto.getMsgGetRoomVideoInfoRes());
    }
  }

  public String getCurrentVideoUrl()
  {
    if ((CollectionUtils.isEmpty(this.urls)) || (this.anchor == null)) {
      return null;
    }

    VideoInfo vi;
    // Room type 4 picks the smallest resource; every other room type picks the largest.
    if (this.roomInfo.roomType == 4)
    {
      vi = this.anchor.getLowestResolution();
    }
    else
    {
      vi = this.anchor.getHighestResolution();
    }

    if (vi != null) {
      // The host entry is chosen through RandomUtils.randomInt over the list size, so repeated
      // calls can yield different hosts for the same video.
      int index = RandomUtils.randomInt(this.urls.size());
      HostUrlParts hp = (HostUrlParts)this.urls.get(index);
      return hp.buildUrl(vi.videoId);
    }

    return null;
  }

  private void handleRoomVideoInfo(VideoStateProtos.GetRoomVideoInfoRes msgGetRoomVideoInfoRes)
  {
    VideoStateResult result = new VideoStateResult();

    int countOfVideoPlaying = msgGetRoomVideoInfoRes.getVideoPlayingInfosCount();

    if (countOfVideoPlaying > 0)
    {
      List anchors = new ArrayList();

      for (int i = 0; i < countOfVideoPlaying; i++) {
        VideoStateProtos.VideoLiveInfo video = msgGetRoomVideoInfoRes.getVideoPlayingInfos(i);

        AnchorVideoInfo anchor = new AnchorVideoInfo();
        // The mask reads the 32-bit field as unsigned, so a value of -1 becomes 4294967295.
        anchor.uin = (video.getUin() & 0xFFFFFFFFL);
        anchor.gender = video.getGender();
        anchor.logoTimestamp = (video.getLogoTimeStamp() & 0xFFFFFFFFL);

        byte[] nicknameBuffer = video.getNick().toByteArray();
        // The nickname bytes pass through swapBytePairs before decoding. Java's UTF-16 decoder
        // reads big-endian when no byte order mark is present.
        HummerMessage.swapBytePairs(nicknameBuffer);

        try
        {
          anchor.nickname = new String(nicknameBuffer, "utf-16");

          QTLog.i("VideoStateManager", "anchor uin: %d, name: %s", new Object[] { Long.valueOf(anchor.uin), anchor.nickname });
        }
        catch (UnsupportedEncodingException e) {
        }
        anchor.nowTime = (video.getNowTime() & 0xFFFFFFFFL);
        anchor.gameId = video.getGameID();

        int countOfResList = video.getVideoResListCount();

        if (countOfResList > 0) {
          for (int j = 0; j < countOfResList; j++) {
            VideoStateProtos.VideoResInfo vri = video.getVideoResList(j);

            VideoInfo info = new VideoInfo();
            info.videoId = vri.getVideoID();
            info.width = vri.getWidth();
            info.height = vri.getHeight();
            info.bitrate = vri.getBitrate();

            anchor.addVideoResource(info);

            QTLog.i("VideoStateManager", "video %d: %s", new Object[] { Integer.valueOf(j), info.toString() });
          }
        }

        anchors.add(anchor);
      }

      // Only the first playing entry becomes the current anchor and is reported; the others are
      // built and then dropped.
      this.anchor = ((AnchorVideoInfo)anchors.get(0));

      result.resultCode = 0;
      result.anchorInfo = this.anchor;
    }
    else {
      QTLog.i("VideoStateManager", "no video playing info", new Object[0]);
      // Code 1 means nothing is playing. The previous anchor is kept, so getCurrentVideoUrl can
      // still build a URL from it.
      result.resultCode = 1;
    }

    NotificationCenter.getInstance().post(result);
  }

  private void onBroadcastVideoState(ProxyPacket packet) {
    QTLog.v("VideoStateManager", "onBroadcastVideoState");

    ByteArrayInputStream inputStream = new ByteArrayInputStream(packet.payload);

    try
    {
      // The protobuf sits length-prefixed inside the packet. A missing or empty block is dropped
      // without a notification.
      byte[] pb = IOUtils.readWLenData(inputStream, true);

      if ((pb == null) || (pb.length == 0)) {
        QTLog.w("VideoStateManager", "pb length is invalid!", new Object[0]);
        return;
      }

      VideoStateProtos.RoomVideoStateBroadcast broadcast = VideoStateProtos.RoomVideoStateBroadcast.parseFrom(pb);

      // Broadcasts for other rooms are dropped silently; the room ID is compared as an unsigned
      // 32-bit value.
      if ((broadcast.getRoomID() & 0xFFFFFFFFL) != this.roomInfo.roomInfo.roomId) {
        return;
      }

      VideoStateBroadcast result = new VideoStateBroadcast();
      result.operType = broadcast.getOperType();
      result.liveType = broadcast.getLiveType();

      if (!broadcast.hasPlayingInfos()) {
        QTLog.w("VideoStateManager", "has none live playing info", new Object[0]);
      }
      else if ((broadcast.hasVideoChanel()) && (broadcast.getVideoChanel() == 0))
      {
        VideoStateProtos.VideoLiveInfo video = broadcast.getPlayingInfos();

        AnchorVideoInfo anchor = new AnchorVideoInfo();
        anchor.uin = (video.getUin() & 0xFFFFFFFFL);
        anchor.gender = video.getGender();
        anchor.logoTimestamp = (video.getLogoTimeStamp() & 0xFFFFFFFFL);

        byte[] nicknameBuffer = video.getNick().toByteArray();
        HummerMessage.swapBytePairs(nicknameBuffer);

        try
        {
          anchor.nickname = new String(nicknameBuffer, "utf-16");

          QTLog.i("VideoStateManager", "anchor uin: %d, name: %s", new Object[] { Long.valueOf(anchor.uin), anchor.nickname });
        }
        catch (UnsupportedEncodingException e) {
        }
        anchor.nowTime = (video.getNowTime() & 0xFFFFFFFFL);
        anchor.gameId = video.getGameID();

        int countOfResList = video.getVideoResListCount();
        if (countOfResList > 0) {
          for (int i = 0; i < countOfResList; i++) {
            VideoStateProtos.VideoResInfo vri = video.getVideoResList(i);

            VideoInfo info = new VideoInfo();
            info.videoId = vri.getVideoID();
            info.width = vri.getWidth();
            info.height = vri.getHeight();
            info.bitrate = vri.getBitrate();

            anchor.addVideoResource(info);

            QTLog.i("VideoStateManager", "video %d: %s", new Object[] { Integer.valueOf(i), info.toString() });
          }
        }

        // Later getCurrentVideoUrl calls now use this broadcast's resources.
        this.anchor = anchor;

        result.playingInfo = anchor;
      }
      else {
        QTLog.w("VideoStateManager", "video channel %d not supported!", new Object[] { Integer.valueOf(broadcast.getVideoChanel()) });
      }

      NotificationCenter.getInstance().post(result);
    }
    catch (IOException e) {
      QTLog.printStackTrace(e);
    }
  }
}
