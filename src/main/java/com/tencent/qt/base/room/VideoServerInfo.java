/*
 * Holds one video server entry from the pull reply: an address, isp and status as read. toString
 * renders the address through AddressUtils for logging.
 */
package com.tencent.qt.base.room;

import com.tencent.qt.base.util.AddressUtils;

public class VideoServerInfo
{
  public long ip;
  public int isp;
  public int status;

  @Override
  public String toString()
  {
    StringBuffer sb = new StringBuffer("ip = ").append(AddressUtils.toIpString(this.ip)).append(", isp = ").append(this.isp).append(", status = ").append(this.status);

    return sb.toString();
  }
}
