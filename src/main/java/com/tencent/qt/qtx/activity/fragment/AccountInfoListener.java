/*
 * One-shot listener for an account info result: it unregisters itself on the first delivery and,
 * only when the code is zero, copies the signature and name into the account service's shared user
 * info and shows the signature in the fragment. A null or empty signature is replaced by a fixed
 * placeholder text first.
 */
package com.tencent.qt.qtx.activity.fragment;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.account.IdAccountInfo;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.notification.NotificationCenter;
import com.tencent.qt.base.notification.ValueListener;
import com.tencent.qt.qtx.account.AccountInfo;

class AccountInfoListener
  implements ValueListener<IdAccountInfo>
{
  final AnchorFragment fragment;
  
  AccountInfoListener(AnchorFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onValue(IdAccountInfo value)
  {
    NotificationCenter.getInstance().unregister(IdAccountInfo.class, this);
    if (value.code == 0)
    {
      String userSign = value.idAccount.getSignature();
      String userQtname = value.idAccount.getQtname();
      if ((userSign == null) || (userSign.equals(""))) {
        userSign = "个性签名";
      }
      AccountInfo info = ((Account)ChannelHost.getInstance().getService("account_service")).getUserInfo();
      info.setSignature(userSign);
      info.setQtname(userQtname);
      this.fragment.usersignView.setText(userSign);
    }
  }
}
