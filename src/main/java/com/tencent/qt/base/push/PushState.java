/*
 * Holds process-wide push state as mutable static fields, each starting at zero or false.
 */
package com.tencent.qt.base.push;

public class PushState
{
  public static int pushCount = 0;
  public static long lastPushTime = 0L;
  public static boolean enabled = false;
  public static int retryCount = 0;
  public static long expireTime = 0L;
}
