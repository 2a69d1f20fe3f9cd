/*
 * Shows swipeable introduction pages with a dot indicator, plus a button that moves on to the
 * login screen. The pager gets its adapter before the indicator is attached to it.
 * GuideLoginClickListener handles the button.
 */
package com.tencent.qt.qtx.activity.login;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.tencent.qt.qtx.R;
import com.tencent.qt.qtx.ui.base.QTActivity;
import com.tencent.qt.qtx.ui.component.indicator.CirclePageIndicator;

public class GuideActivity extends QTActivity {

    ViewPager viewPager;
    PagerAdapter pagerAdapter;

    CirclePageIndicator pageIndicator;

    Button loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_guide_main);

        pagerAdapter = new GuidePageAdapter(this);

        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(pagerAdapter);

        loginButton = (Button) findViewById(R.id.loginBtn);
        loginButton.setOnClickListener(new GuideLoginClickListener(this));

        pageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
        pageIndicator.setViewPager(viewPager);
    }

}
