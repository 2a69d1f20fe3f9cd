package com.tencent.qt.qtx.ui.base;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.qt.qtx.R;

/**
 * The views of a title bar (layout title_bar): the title text and a left and a right button, each
 * showing a text or a picture.
 */
public class TitleBar {

    final TextView titleView;
    final Button leftButton;
    final Button rightButton;

    public TitleBar(View root) {
        titleView = (TextView) root.findViewById(R.id.title_text);
        leftButton = (Button) root.findViewById(R.id.title_left_btn);
        rightButton = (Button) root.findViewById(R.id.title_right_btn);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    static void setButton(Button button, String text, int drawable, View.OnClickListener listener) {
        button.setText(text);
        button.setBackgroundResource(drawable);
        button.setOnClickListener(listener);
        button.setVisibility(View.VISIBLE);
    }
}
