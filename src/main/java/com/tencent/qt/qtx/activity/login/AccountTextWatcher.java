package com.tencent.qt.qtx.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A password belongs to the account it was typed for: editing the account empties it.
 */
class AccountTextWatcher implements TextWatcher {
    final LoginActivity activity;

    AccountTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.passwordInput.setText("");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
