package com.tencent.qt.qtx.ui.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

/**
 * Base of the app's screens: no window title (layout type 1; 0 keeps the theme's window) and the
 * layout of getLayoutId() as content when it is not 0.
 */
public class QTActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutType() != 0) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
    }

    protected int getLayoutId() {
        return 0;
    }

    protected int getLayoutType() {
        return 1;
    }

    /**
     * Drops the drawables of a view tree, so that a closed screen holds no pictures.
     */
    protected void releaseViews(View view) {
        if (view == null) {
            return;
        }
        view.setBackgroundDrawable(null);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                releaseViews(group.getChildAt(i));
            }
        }
    }

    public void startActivityAndFinish(android.content.Intent intent) {
        startActivity(intent);
        finish();
    }
}
