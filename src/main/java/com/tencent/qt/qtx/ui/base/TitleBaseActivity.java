package com.tencent.qt.qtx.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.activity.LauncherActivity;

/**
 * A screen with a title bar (title text, left and right buttons) above the layout of
 * getLayoutId(). Subclasses fill the bar in initTitle() and find their views in initViews().
 */
public class TitleBaseActivity extends QTActivity {

    /** Title style 1 shows the title bar, 0 hides it. */
    protected int defaultTitleStyle = 1;
    protected LayoutInflater layoutInflater;
    /** Set by a screen once getLauncher() let it start; its onDestroy undoes only what it set up. */
    protected boolean launched;
    /** The member list sets it false (back there does not leave the room); nothing reads it. */
    protected boolean quitEnable;
    TitleBar titleBar;
    /** The picture at the title bar's left (the mic room shows the head of its mic queue there). */
    protected ImageView headImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        layoutInflater = LayoutInflater.from(this);
        super.onCreate(savedInstanceState);
        setTitleVisibility(getTitleStyle() == 0 ? View.GONE : View.VISIBLE);
        initTitle();
        initViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.title_base);
        layoutInflater.inflate(layoutResID, (ViewGroup) findViewById(R.id.title_content));
        titleBar = new TitleBar(findViewById(R.id.title_bar));
        headImageView = (ImageView) findViewById(R.id.title_head_iv);
    }

    protected int getTitleStyle() {
        return defaultTitleStyle;
    }

    protected void initTitle() {
    }

    protected void initViews() {
    }

    /**
     * A screen that is restored without the launcher under it (the process was restarted) goes
     * back to the launcher instead of starting.
     */
    protected boolean getLauncher() {
        if (LauncherActivity.running) {
            return true;
        }
        startActivityAndFinish(new Intent(this, LauncherActivity.class));
        return false;
    }

    public void setQTXTitle(String title) {
        titleBar.setTitle(title);
    }

    public void setTitleVisibility(int visibility) {
        findViewById(R.id.title_bar).setVisibility(visibility);
    }

    public void setLeftTitleButton(String text, View.OnClickListener listener) {
        TitleBar.setButton(titleBar.leftButton, text, 0, listener);
    }

    public void setLeftTitleButton(int drawable, View.OnClickListener listener) {
        TitleBar.setButton(titleBar.leftButton, null, drawable, listener);
    }

    public void setRightTitleButton(String text, View.OnClickListener listener) {
        TitleBar.setButton(titleBar.rightButton, text, 0, listener);
    }

    public void setRightTitleButton(int drawable, View.OnClickListener listener) {
        TitleBar.setButton(titleBar.rightButton, null, drawable, listener);
    }

    public void setLeftButtonVisible(boolean visible) {
        titleBar.leftButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setRightButtonVisible(boolean visible) {
        titleBar.rightButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** The left button becomes "返回", which closes the screen. */
    public void setBackButtonEnabled(boolean enabled) {
        if (enabled) {
            setLeftTitleButton("返回", new BackClickListener());
        }
        setLeftButtonVisible(enabled);
    }

    public void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }
}
