/*
 * Handles startup messages for the startup activity. Message 100 chooses what happens after
 * startup. If a manual login is flagged, the flag is cleared and the login screen opens.
 * Otherwise, if the login SDK reports a last account, a login with it starts and the activity
 * stays. With no such account the login screen opens. Message 101 starts the application's
 * threads.
 */
package com.tencent.qt.qtx.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.account.AutoLoginCallback;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.qtx.app.QTApp;

import oicq.wlogin_sdk.request.WloginLastLoginInfo;

class StartupHandler
  extends Handler
{
  final StartupActivity activity;
  
  StartupHandler(StartupActivity paramStartupActivity)
  {
    this.activity = paramStartupActivity;
  }
  
  @Override
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    switch (paramMessage.what)
    {
    case 100:
    {
      boolean bool = this.activity.prefs.needsManualLogin();
      Account localAccount = (Account)ChannelHost.getInstance().getService("account_service");
      WloginLastLoginInfo localWloginLastLoginInfo = localAccount.getSession().getWtloginHelper().GetLastLoginInfo();
      Intent localIntent;
      if (bool)
      {
        // The flag is reset before the login screen opens, so a later startup can take the
        // automatic path again.
        this.activity.prefs.setNeedsManualLogin(false);
        localAccount.setContext(this.activity.getApplicationContext());
        localIntent = new Intent(this.activity, LoginActivity.class);
      }
      else
      {
        // log in again with the last used account
        if ((localWloginLastLoginInfo != null) && (localWloginLastLoginInfo.mAccount.length() > 0))
        {
          localAccount.setContext(this.activity.getApplicationContext());
          // The password is passed as null. The break skips clearing the listener and switching
          // activity, so the startup activity stays open while this login runs.
          localAccount.login(localWloginLastLoginInfo.mAccount, null);
          break;
        }
        localIntent = new Intent(this.activity, LoginActivity.class);
      }
      // Clears the account's auto-login listener before the startup activity is finished.
      localAccount.setListener((AutoLoginCallback) null);
      this.activity.startActivityAndFinish(localIntent);
      break;
    }
    case 101:
      ((QTApp)this.activity.getApplication()).startThreads();
      break;
    default:
      break;
    }
  }
}
