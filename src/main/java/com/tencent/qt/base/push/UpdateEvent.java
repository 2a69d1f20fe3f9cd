/*
 * Plain mutable holder for an update notice. toString reports strategy, status, description, url
 * and versionNo, but leaves out extraInfo and extraData.
 */
package com.tencent.qt.base.push;

public class UpdateEvent
{
  public String description;
  public String url;
  public String versionNo;
  public String extraInfo;
  public String extraData;
  public int updateStrategy = 0;
  public int updateStatus = 0;
  
  @Override
  public String toString()
  {
    return "UpdateEvent{updateStrategy=" + this.updateStrategy + ", updateStatus=" + this.updateStatus + ", description='" + this.description + '\'' + ", url='" + this.url + '\'' + ", versionNo='" + this.versionNo + '\'' + '}';
  }
}
