/*
 * Hosts a room screen. The layout comes from room_container, the title bar gets a fixed room name
 * with back and more buttons, and onCreate puts a new ChatControlFragment into the input
 * container.
 */
package com.tencent.qt.qtx.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.base.TitleBaseActivity;
import com.tencent.qt.qtx.ui.component.ChatControlFragment;

public class RoomActivity extends TitleBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatFragment = new ChatControlFragment();
        FragmentTransaction ft=getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container before it adds the new one.
        ft.replace(R.id.input_fragment_container, chatFragment);
        ft.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_container;
    }

    @Override
    protected void initTitle() {
        setQTXTitle("大大A的房间");
        setLeftTitleButton(R.drawable.qt_title_btn_back, new RoomFirstEmptyClickListener(this));//返回按钮
        setRightTitleButton(R.drawable.qt_title_btn_more, new RoomSecondEmptyClickListener(this));//更多
    }

    ChatControlFragment chatFragment;
}
