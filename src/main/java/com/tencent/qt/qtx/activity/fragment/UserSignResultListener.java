/*
 * One-shot listener for the result of a name or signature change: it unregisters on the first
 * delivery and only logs a non-zero code; success needs no action here.
 */
package com.tencent.qt.qtx.activity.fragment;

import com.tencent.qt.base.account.ErrorCodeHolder;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.framework.log.QTLog;

class UserSignResultListener
  implements ValueListener<ErrorCodeHolder>
{
  final AnchorFragment fragment;
  
  UserSignResultListener(AnchorFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onValue(ErrorCodeHolder value)
  {
    NotificationCenter.getInstance().unregister(ErrorCodeHolder.class, this);
    if (value.code != 0) {
      QTLog.i("AnchorFragment", "change username or usersign fail, result=" + value.code);
    }
  }
}
