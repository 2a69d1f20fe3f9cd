/*
 * Checks the account and password typed on the login screen. When both pass, it starts a login
 * through the shared Account and shows a timed loading dialog on the activity.
 */
package com.tencent.qt.qtx.activity.login;

import android.view.View;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.qtx.ui.component.LoadingDialog;
import com.tencent.qt.qtx.ui.util.MessageUtil;

class LoginClickListener
  implements View.OnClickListener
{
  final LoginActivity activity;
  private final Account account;
  
  LoginClickListener(LoginActivity paramLoginActivity, Account paramAccount)
  {
    this.activity = paramLoginActivity;
    this.account = paramAccount;
  }
  
  @Override
  public void onClick(View paramView)
  {
    String str1 = this.activity.accountInput.getText().toString();
    String str3 = this.activity.passwordInput.getText().toString();
    // leading zeros are not part of the account number
    String str2 = str1.replaceFirst("^0*", "");
    // The length is checked after the zeros are stripped. For example, "000123456" becomes
    // "123456", which has 6 characters and passes, while an all-zero input becomes empty and fails
    // here.
    if ((str2.length() < 5) || (str2.length() > 11))
    {
      MessageUtil.showMessage(this.activity, "账号格式不对！", false);
      return;
    }
    if ((str2.length() == 0) || (str3.length() == 0))
    {
      MessageUtil.showMessage(this.activity, "账号和密码不能为空！", false);
      return;
    }
    // The password must hold between 1 and 16 characters. Its content is not checked.
    if (str3.length() > 16)
    {
      MessageUtil.showMessage(this.activity, "密码长度不对！", false);
      return;
    }
    this.account.login(str2, str3);
    // A dialog is created only if the activity holds none, so repeated taps do not stack dialogs.
    if (this.activity.loadingDialog == null) {
      this.activity.loadingDialog = LoadingDialog.showTimed(this.activity, "正在登录", 10.0F);
    }
  }
}
