/*
 * Models one chat message. setPayload takes a HummerMessage and derives the type, text content and
 * count from it, while the other setters fill session, attachment, sequence, timestamp and status
 * directly. resolveType classifies a payload by the kinds of elements it holds, and equals
 * compares messages on a subset of their fields.
 */
package com.tencent.qt.base.room;

import com.tencent.qt.base.extra.ItemInfo;
import com.tencent.qt.base.hummer.FaceElement;
import com.tencent.qt.base.hummer.HummerElement;
import com.tencent.qt.base.hummer.HummerMessage;
import com.tencent.qt.base.hummer.MentionElement;
import com.tencent.qt.base.hummer.TextElement;
import com.tencent.qt.framework.util.CollectionUtils;

public final class ChatMessage
{
  private Session session;
  private ItemInfo attachment;
  private int sequence;
  private HummerMessage payload;
  /**
   * Set at construction, so two fresh messages differ in equals unless they were made in the same
   * millisecond or given the same timestamp.
   */
  private long timestamp = System.currentTimeMillis();
  private Type type = Type.none;
  private String content;
  private int count = 1;
  private Direction direction = Direction.all;
  private Status status = Status.ok;

  public static Type resolveType(HummerMessage message)
  {
    if ((message == null) || (CollectionUtils.isEmpty(message.getElements()))) {
      return Type.none;
    }

    // Text and face elements set bit 1, mention elements set bit 2, and other kinds add nothing.
    // The mask then indexes Type by ordinal, so 0 gives none, 1 text, 2 image and 3 multimedia.
    // For example, a text plus a mention gives mask 3 and so multimedia.
    int mask = 0;

    for (HummerElement element : message.getElements()) {
      if ((element instanceof TextElement)) {
        mask |= 1;
      } else if ((element instanceof FaceElement)) {
        mask |= 1;
      } else if ((element instanceof MentionElement)) {
        mask |= 2;
      }
    }

    return Type.values()[mask];
  }

  public ChatMessage()
  {  
  }
  
  public Session getSession() {
    return this.session;
  }
  
  public int getSequence() {
    return this.sequence;
  }
  
  public void setSequence(int seq) {
    this.sequence = seq;
  }
  
  public ItemInfo getAttachment() {
    return attachment;
  }
  
  public void setAttachment(ItemInfo attachment) {
    this.attachment = attachment;
  }
  
  public void setSession(Session session)
  {
    this.session = session;
  }
  
  /**
   * A null payload is stored but leaves type, content and count as they were. Otherwise content
   * becomes the payload's toString, and count takes its getClientType value.
   */
  public void setPayload(HummerMessage payload) {
    this.payload = payload;
    if (this.payload != null) {
      setType(resolveType(this.payload));
      setContent(this.payload.toString());
      setCount(payload.getClientType());
    }
  }
  
  public HummerMessage getPayload() {
    return payload;
  }
  
  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }
  
  public Type getType() {
    return type;
  }
  
  public void setType(Type type) {
    this.type = type;
  }
  
  public void setContent(String content) {
    this.content = content;
  }
  
  public void setStatus(Status status) {
    this.status = status;
  }

  public int getCount()
  {
    return this.count;
  }

  public void setCount(int count) {
    this.count = count;
  }
  
  @Override
  public boolean equals(Object object) {
    if (object == null) {
      return false;
    }
    if (object == this) {
      return true;
    }
    if ((object instanceof ChatMessage)) {
      ChatMessage dst = (ChatMessage)object;
      // Equality uses only count, direction, status, timestamp, session and content; sequence,
      // attachment, payload and type are ignored. The paired null checks let a null session or
      // content match only a null on the other side.
      if ((dst.count == this.count) && (dst.direction == this.direction) && (dst.status == this.status) && (dst.timestamp == this.timestamp) && (dst.session != null || this.session == null) && (dst.session == null || this.session != null) && (dst.session == null || dst.session.equals(this.session)) && (dst.content != null || this.content == null) && (dst.content == null || this.content != null)) {
        return dst.content == null || dst.content.equals(this.content);
      }
      return false;
    }
    return false;
  }

  public static enum Direction
  {
    all, whisper, murmur;
  }

  /**
   * resolveType maps its mask onto the first four constants by position, so reordering them
   * changes how payloads are classified.
   */
  public static enum Type
  {
    none, text, image, multimedia, audio, tip, freegift, paygift;
  }

  public static enum Status
  {
    ok, confirming, fail;
  }
}
