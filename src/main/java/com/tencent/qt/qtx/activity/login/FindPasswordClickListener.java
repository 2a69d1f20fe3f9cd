/*
 * Opens the password-recovery web page when the find-password text is clicked. Clicks from views
 * with other ids are ignored.
 */
package com.tencent.qt.qtx.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tencent.qt.qtx.R;

class FindPasswordClickListener implements View.OnClickListener {
    final LoginActivity activity;

    FindPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.findPswd: {
                // The system's ACTION_VIEW handler opens the page, usually in a browser, and the
                // login screen stays on the back stack.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://account.example/cn2/findpsw/mobile_web_find_input_account?lang=zh_cn&login_type=normal&source_id=2385"));
                activity.startActivity(intent);
                break;
            }
        }
    }
}
