/*
 * Startup screen that prepares saved-user preferences and an auto-login helper and registers a
 * timeout task with the application. Each resume schedules a delayed message for StartupHandler.
 * onDestroy drops any messages still pending, and the back key is swallowed.
 */
package com.tencent.qt.qtx.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.tencent.qt.base.account.AutoLoginHelper;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.app.QTApp;
import com.tencent.qt.qtx.ui.base.TitleBaseActivity;
import com.tencent.qt.qtx.ui.util.SharedPrefs;

public class StartupActivity extends TitleBaseActivity {

    SharedPrefs prefs;
    boolean ready;
    AutoLoginHelper accountSession;

    Handler handler = new StartupHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        QTLog.v("StartupActivity", "onCreate");
        super.onCreate(savedInstanceState);

        prefs = new SharedPrefs(this, "saveUser");
        accountSession = new AutoLoginHelper(this);

        QTApp app = (QTApp) getApplication();
        app.setPendingTask(new StartupTimeoutTask(this));
    }

    @Override
    protected void onResume() {
        QTLog.v("StartupActivity", "onResume");
        super.onResume();

        // ready picks the message: 100 after 2 seconds when set, otherwise 101 after 1 second.
        // Every resume schedules one more.
        if (ready) {
            handler.sendEmptyMessageDelayed(100, 2000);
        }
        else {
            handler.sendEmptyMessageDelayed(101, 1000);
        }
    }

    @Override
    protected int getTitleStyle() {
        return defaultTitleStyle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_startup;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onDestroy() {
        // Removing every pending message first keeps the handler from acting on this activity
        // after it is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        ready = false;
        accountSession = null;
        releaseViews(findViewById(R.id.loginpage));
        System.gc();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back keeps the user on this screen; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
