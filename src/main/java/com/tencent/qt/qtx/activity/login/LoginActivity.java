/*
 * Runs the account-and-password sign-in screen. onCreate registers a LoginCallback as the account
 * service's listener. It fills the account field from the launching intent and then from the
 * helper's last-login record, and wires the buttons, the links, the keyboard-aware root layout
 * (which must be a MyRelativeLayout) and the history arrow. LoginCallback opens the picture check
 * under request code 2, and onActivityResult handles what that screen returns. The history
 * dropdown lives in historyPopup between showHistory and hideHistory.
 */
package com.tencent.qt.qtx.activity.login;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qt.base.account.Account;
import com.tencent.qt.base.account.AutoLoginCallback;
import com.tencent.qt.base.channel.ChannelHost;
import com.tencent.qt.base.report.ReportApi;
import com.tencent.qt.framework.log.QTLog;
import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.activity.LauncherActivity;
import com.tencent.qt.qtx.ui.base.QTActivity;
import com.tencent.qt.qtx.ui.component.LoadingDialog;
import com.tencent.qt.qtx.ui.component.QTXClearEditText;
import com.tencent.qt.qtx.ui.util.MessageUtil;

import java.util.ArrayList;
import java.util.List;

import oicq.wlogin_sdk.request.WloginLastLoginInfo;

public class LoginActivity extends QTActivity {

    /**
     * Package-visible views and state are read and changed directly by the listener and task
     * classes in this package, such as LoginCallback and the touch listeners.
     */
    Button loginButton;
    QTXClearEditText accountInput;
    QTXClearEditText passwordInput;
    TextView findPasswordView;
    LoadingDialog loadingDialog;
    ViewGroup loginPage;
    ViewGroup inputContainer;
    ImageView historyButton;
    RelativeLayout accountInputContainer;
    ImageView logoText, logoIcon;
    LoginHistory loginHistory;

    private View.OnClickListener historyClickListener = new HistoryButtonClickListener(this);

    /**
     * Non-null from the moment showHistory builds a popup until hideHistory clears it; showHistory
     * does nothing while it is set.
     */
    PopupWindow historyPopup = null;

    private boolean resumedOnce = false;

    /**
     * Registered with the account service in onCreate and removed in onDestroy.
     */
    AutoLoginCallback accountListener = new LoginCallback(this);
    private View.OnClickListener findPasswordClickListener = new FindPasswordClickListener(this);
    private View.OnTouchListener findPasswordTouchListener = new FindPasswordTouchListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        loginHistory = new LoginHistory(this);
        Intent launcher = getIntent();

        String account = launcher.getStringExtra("last_uin");
        String tips = launcher.getStringExtra("tips");

        if (tips != null) {
            MessageUtil.showDialog(this, "QTX提示", "确认", null, null, tips);
        }

        ChannelHost host = ChannelHost.getInstance();
        final Account service = (Account) host.getService("account_service");
        service.setListener(accountListener);

        accountInput = (QTXClearEditText) findViewById(R.id.lgoin_accounts);
        passwordInput = (QTXClearEditText) findViewById(R.id.login_password);
        inputContainer = (ViewGroup) findViewById(R.id.input);
        logoIcon = (ImageView) findViewById(R.id.login_logo_icon);
        logoText = (ImageView) findViewById(R.id.login_logo_text);

        // Only a first guess: if the helper has a last-login record, the next block replaces this
        // text. For example, last_uin 111 with a stored account 222 leaves 222 in the field.
        if (account != null) {
            accountInput.setText(account);
        }

        WloginLastLoginInfo lastLoginInfo = service.getSession().getWtloginHelper().GetLastLoginInfo();
        if (lastLoginInfo != null) {
            accountInput.setText(lastLoginInfo.mAccount);
            String currentAccount = accountInput.getText().toString();
            if (lastLoginInfo.mAccount.length() > 0) {
                // a stored sign-in ticket exists: show a placeholder password
                byte[] easy = service.getSession().getWtloginHelper().GetA1ByAccount(lastLoginInfo.mAccount, 16780033L);
                if (easy != null) {
                    passwordInput.setText("123456");
                }
                else {
                    passwordInput.setText("");
                }
            }
        }

        loginButton = (Button) findViewById(R.id.login_btn);
        loginButton.setOnClickListener(new LoginClickListener(this, service));

        findPasswordView = (TextView) findViewById(R.id.findPswd);
        findPasswordView.setOnClickListener(findPasswordClickListener);
        findPasswordView.setOnTouchListener(findPasswordTouchListener);

        loginPage = (ViewGroup) findViewById(R.id.loginpage);
        loginPage.setOnTouchListener(new HideKeyboardTouchListener(this));

        accountInput.addTextChangedListener(new AccountTextWatcher(this));

        accountInputContainer = (RelativeLayout) findViewById(R.id.account_input_contaner);

        historyButton = (ImageView) findViewById(R.id.account_history_iv);
        historyButton.setOnClickListener(historyClickListener);
        // The arrow stays hidden when there are no saved accounts; HistoryAdapter.onClick hides it
        // again when the last entry is deleted.
        if (loginHistory.getEntries().size() == 0) {
            historyButton.setVisibility(View.INVISIBLE);
        }
        ((MyRelativeLayout) findViewById(R.id.loginpage)).setOnSoftKeyboardListener(new LayoutToggleListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes to the front. The first run keeps whatever onCreate
        // filled in; later runs empty the password field.
        if (resumedOnce) {
            passwordInput.setText("");
        }
        resumedOnce = true;
    }

    /**
     * Builds and shows the history dropdown under the account field, as wide as that field and
     * offset 2 pixels down. At most one popup exists, because repeated calls are ignored until
     * hideHistory clears historyPopup.
     */
    final void showHistory() {

        QTLog.v("LoginActivity", "showHistroy");
        if (historyPopup == null) {
            historyButton.setSelected(true);

            View view = getLayoutInflater().inflate(R.layout.pop_search_history, null);

            PopupWindow popup = new PopupWindow(view, accountInputContainer.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);

            popup.setOnDismissListener(new PopupDismissListener(this));

            final ListView historyListView = (ListView) view.findViewById(R.id.history_records_list);

            // The adapter copies this list, so deletions from the dropdown change the adapter's
            // copy and the stored history, not this list.
            final List<LoginHistory.Entry> entries = loginHistory.getEntries();
            final HistoryAdapter adapter = new HistoryAdapter(entries);

            historyListView.setAdapter(adapter);
            historyListView.setOnItemClickListener(adapter);

            // Both branches set a background, which older PopupWindow versions need before outside
            // touches close it. An empty list gets the full list background; a filled one gets a
            // blank drawable so each row's own background shows.
            if (adapter.getCount() == 0) {
                popup.setBackgroundDrawable(getResources().getDrawable(R.drawable.list_background));
            }
            else {
                popup.setBackgroundDrawable(new BitmapDrawable());
            }

            // Focusable plus outside-touchable lets a tap outside or the back key close the popup,
            // which then runs PopupDismissListener.
            popup.setFocusable(true);
            popup.setOutsideTouchable(true);

            popup.showAsDropDown(accountInputContainer, 0, 2);
            historyPopup = popup;
        }

    }

    /**
     * Dismisses the popup if it is still on screen and then clears historyPopup, so the next
     * showHistory builds a fresh one with the current entries.
     */
    private void hideHistory() {
        QTLog.v("LoginActivity", "hideHistory");
        if (historyPopup != null) {
            if (historyPopup.isShowing()) {
                historyPopup.dismiss();
            }
            historyPopup = null;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 is the picture-check screen started by LoginCallback. Its result code is
        // the login helper's result, passed on through CodePageActivity.setResult.
        switch (requestCode) {
            case 2: {
                ChannelHost host = ChannelHost.getInstance();
                Account service = (Account) host.getService("account_service");
                if (resultCode == 0) {

                }
                else if (resultCode == -1000) {
                    // -1000 is taken as a network failure, the same value LoginCallback maps to
                    // the network-check message. The failed login is reported only when the
                    // beacon_report service is registered.
                    ChannelHost channel = ChannelHost.getInstance();
                    ReportApi reportApi = (ReportApi) channel.getService("beacon_report");
                    if (reportApi != null) {
                        reportApi.trackEventWithFlag("LoginResult", false);
                    }
                    MessageUtil.showMessage(LoginActivity.this, "请检查网络是否通畅", false);
                }
                else {
                    ChannelHost channel = ChannelHost.getInstance();
                    ReportApi reportApi = (ReportApi) channel.getService("beacon_report");
                    if (reportApi != null) {
                        reportApi.trackEventWithFlag("LoginResult", false);
                    }
                    MessageUtil.showMessage(LoginActivity.this, service.session.getWtloginHelper().GetLastErrMsg().c(), false);
                }
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        ChannelHost host = ChannelHost.getInstance();
        final Account service = (Account) host.getService("account_service");
        // Unregistered before super.onDestroy so the service stops calling back into this finished
        // screen.
        service.setListener((AutoLoginCallback) null);
        super.onDestroy();
        releaseViews(findViewById(R.id.loginpage));
        System.gc();
    }

    /**
     * A back press, on key down, starts LauncherActivity with CLEAR_TOP, which drops activities
     * above an existing launcher instance. It passes can_finish and finishes this screen. The key
     * is still handed on to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                Intent intent = new Intent(this, LauncherActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("can_finish", true);
                startActivity(intent);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Supplies the dropdown rows and also handles row clicks and clicks on each row's action icon.
     */
    private class HistoryAdapter extends BaseAdapter implements View.OnClickListener, AdapterView.OnItemClickListener {

        final List<LoginHistory.Entry> records;

        public HistoryAdapter(List<LoginHistory.Entry> records) {
            this.records = new ArrayList<LoginHistory.Entry>();
            if (records != null) {
                this.records.addAll(records);
            }
        }

        @Override
        public int getCount() {
            // Caps the dropdown at 5 rows: with 8 saved accounts only positions 0 to 4 show. After
            // a deletion the next entry moves up into view.
            return Math.min(records.size(), 5);
        }

        @Override
        public Object getItem(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(getApplicationContext(), R.layout.search_history_item, null);
            }

            // The bottom check comes first, so a single row (position 0 equals getCount() - 1)
            // gets the bottom background, not the top one.
            if (position == getCount() - 1) {
                convertView.setBackgroundResource(R.drawable.list_item_bottom);
            }
            else if (position == 0) {
                convertView.setBackgroundResource(R.drawable.list_item_top);
            }
            else {
                convertView.setBackgroundResource(R.drawable.list_item_middle);
            }

            LoginHistory.Entry entry = (LoginHistory.Entry) getItem(position);

            TextView textView = (TextView) convertView.findViewById(R.id.item_name_tw);

            textView.setText(String.valueOf(entry.account));

            ImageView actionImage = (ImageView) convertView.findViewById(R.id.item_action_iv);
            // The entry is stored on the icon so onClick knows which row's icon was pressed.
            // Recycled views get their tag and listener reset here.
            actionImage.setTag(entry);
            actionImage.setOnClickListener(this);
            return convertView;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            LoginHistory.Entry entry = (LoginHistory.Entry) getItem(position);

            // Choosing a row copies its account into the account field and closes the dropdown.
            accountInput.setText(String.valueOf(entry.account));
            hideHistory();
        }

        /**
         * Deletes the tapped entry from the adapter's copy and from the stored LoginHistory; an
         * entry no longer in the list (index -1) is ignored. With entries left the list redraws;
         * otherwise the popup closes and the history arrow is hidden.
         */
        @Override
        public void onClick(View v) {
            LoginHistory.Entry entry = (LoginHistory.Entry) v.getTag();

            int position = records.indexOf(entry);
            if (position != -1) {
                records.remove(position);

                loginHistory.removeEntry(entry.account);

                if (records.size() > 0) {
                    notifyDataSetChanged();
                }
                else {
                    hideHistory();
                    historyButton.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

}
