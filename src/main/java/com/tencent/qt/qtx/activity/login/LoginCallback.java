/*
 * Receives sign-in results for LoginActivity from the account service. onLoginFinished adds a
 * successful account to the history. On failure it closes the loading dialog and then either opens
 * the picture check or shows a message. onStepResult posts its work to the UI thread.
 */
package com.tencent.qt.qtx.activity.login;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.account.AutoLoginCallback;
import com.tencent.qt.base.account.LoginManager;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.ui.util.MessageUtil;

class LoginCallback implements AutoLoginCallback{
    final LoginActivity activity;
    LoginCallback(LoginActivity activity){
        this.activity = activity;
    }
    @Override
    public void onLoginFinished(String account, int errMsg, String picturePrompt, String txt) {
        if (errMsg == 0) {
            // The account string must be a decimal number here, since Long.parseLong throws
            // NumberFormatException otherwise.
            activity.loginHistory.addEntry(Long.parseLong(account));
        }
        else {
            if (activity.loadingDialog != null) {
                activity.loadingDialog.dismiss();
                activity.loadingDialog = null;
            }

            // 2: a verification picture has to be answered
            if (errMsg == 2) {
                Bundle bundle = new Bundle();
                ChannelHost host = ChannelHost.getInstance();
                Account service = (Account) host.getService("account_service");
                byte[] pictureExist = service.session.getWtloginHelper().GetPictureData(account);
                if (pictureExist != null) {
                    String prompt = LoginManager.parsePictureReason(account, service.session.getWtloginHelper().GetPicturePrompt(account));
                    Intent intent = new Intent();
                    intent.setClass(activity, CodePageActivity.class);
                    bundle.putByteArray("CODE", pictureExist);
                    bundle.putString("PROMPT", prompt);
                    bundle.putString("ACCOUNT", account);
                    intent.putExtras(bundle);
                    // Request code 2 is what LoginActivity.onActivityResult switches on to read
                    // the picture screen's outcome.
                    activity.startActivityForResult(intent, 2);
                }
            }
            else if (errMsg == -1000) {
                MessageUtil.showMessage(activity, "请检查网络是否通畅", false);
            } else {
                MessageUtil.showMessage(activity, txt, false);
            }
        }
    }


    @Override
    public void onStepResult(int step, int errCode, String errMsg) {
        QTLog.v("LoginActivity", "onLogin result = " + step + " err:" + errCode + " msg:" + errMsg);
        // runOnUiThread keeps call order, whether it posts from another thread or runs at once on
        // the UI thread. So the dialog is dismissed before the main screen starts or the error
        // sheet appears.
        activity.runOnUiThread(new DismissDialogTask(this));

        // Step 0 hands errCode to StartMainTask, which opens the main screen only when the code is
        // 0; any other step shows errMsg.
        if (step == 0) {
            activity.runOnUiThread(new StartMainTask(this, errCode));
        }
        else {
            activity.runOnUiThread(new ShowErrorTask(this, errMsg));
        }
    }

}
