/*
 * Copies the first length bytes of a buffer with a type tag; an invalid length leaves data null.
 */
package com.tencent.qt.base.voice;

public class ByteSegment
{
  protected byte[] data;
  protected int type;

  public ByteSegment(byte[] data, int length, int type)
  {
    this.type = type;
    if (length > 0 && data.length >= length)
    {
      this.data = new byte[length];
      System.arraycopy(data, 0, this.data, 0, length);
    }
  }
}
