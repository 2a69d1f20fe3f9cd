/*
 * Launches the app through the Start host and checks the login screen: the path from the launcher
 * to it, the toast messages for bad input, and the account-history drop-down.
 */
package com.tencent.qt.qtx.activity.login;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.qtx.activity.LauncherActivity;

import host.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    /**
     * Start drives the activities, and each test launches the app itself.
     */
    final Start app = new Start();

    /** A first start: no account remembered by an earlier test's sign-in (the services outlive a test). */
    @Before
    public void forgetTheLastLogin() {
        ChannelHost.getInstance().getContext().getSharedPreferences("wtlogin", 0).edit().clear().commit();
    }

    @Test
    public void theAppStartsFromTheLauncherThroughTheSplashToTheLoginScreen() {
        app.launch();
        assertEquals(LoginActivity.class, app.top().getClass());
        // The splash screen is gone from the stack, leaving the launcher below the login screen.
        assertEquals(2, app.stack.size());
        assertEquals(LauncherActivity.class, app.stack.get(0).get().getClass());
    }

    @Test
    public void aTooShortAccountAndAnEmptyPasswordEachGiveTheirMessage() {
        app.launch();
        // An account the test treats as too short, entered with a valid password, so only the
        // account check fails.
        app.type("lgoin_accounts", "0001234");
        app.type("login_password", "test10001");
        app.tap("login_btn");
        assertEquals("账号格式不对！", ShadowToast.getTextOfLatestToast());
        // The password is emptied before the account is corrected, so the second tap tests only
        // the empty password.
        app.type("login_password", "");
        app.type("lgoin_accounts", "10001");
        app.tap("login_btn");
        assertEquals("账号和密码不能为空！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHistoryDropDownFillsTheAccountAndDeletesAnEntry() {
        LoginHistory history = new LoginHistory(RuntimeEnvironment.getApplication());
        // Entries saved before launch are what the drop-down lists.
        history.addEntry(10001);
        history.addEntry(10002);
        app.launch();
        app.tap("account_history_iv");
        // Tapping an account in the list fills the account input.
        app.tap("10002");
        assertEquals("10002", ((LoginActivity) app.top()).accountInput.getText().toString());
        app.tap("account_history_iv");
        // The delete icon removes an entry both from storage and from the open list.
        app.tap("item_action_iv");
        assertEquals(1, new LoginHistory(RuntimeEnvironment.getApplication()).getEntries().size());
        assertEquals(1, ((ListView) app.find("history_records_list")).getCount());
    }
}
