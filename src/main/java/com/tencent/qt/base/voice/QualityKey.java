/*
 * Carries a session id, mode and level with its creation time; equality and hashing use only
 * session id and mode, so keys that differ only in level or time are equal.
 */
package com.tencent.qt.base.voice;

public class QualityKey
{
  private int level;
  private long createdTime;
  private int mode;
  private long sessionId;

  public QualityKey()
  {
    createdTime = System.currentTimeMillis();
  }

  public QualityKey(long sessionId, int mode, int level)
  {
    this.sessionId = sessionId;
    this.mode = mode;
    this.level = level;

    createdTime = System.currentTimeMillis();
  }

  public long getSessionId()
  {
    return sessionId;
  }

  public int getMode()
  {
    return mode;
  }

  public int getLevel()
  {
    return level;
  }

  @Override
  public boolean equals(Object o)
  {
    if (o == this)
    {
      return true;
    }
    if (o instanceof QualityKey)
    {
      QualityKey k = (QualityKey) o;
      return k.sessionId == sessionId && k.mode == mode;
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    // Folds the 64-bit session id the way Long.hashCode does, then adds mode; for example,
    // sessionId 1 and mode 2 give 31*1+2 = 33.
    return 31 * (int) (sessionId ^ (sessionId >>> 32)) + mode;
  }
}
