/*
 * Page indicator type that adds no methods beyond the pager's page-change listener.
 */
package com.tencent.qt.qtx.activity.login;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {

}
