package com.tencent.qt.qtx.ui.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named preferences file; "needs_manual_login" asks the splash to open the login screen once
 * instead of signing in with the last account.
 */
public class SharedPrefs {

    private final SharedPreferences prefs;

    public SharedPrefs(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean needsManualLogin() {
        return prefs.getBoolean("needs_manual_login", false);
    }

    public void setNeedsManualLogin(boolean value) {
        prefs.edit().putBoolean("needs_manual_login", value).commit();
    }
}
