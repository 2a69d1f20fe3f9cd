/*
 * The pager asks for one page per PAGES entry; each page is built when instantiated and removed
 * when destroyed, so no page is cached.
 */
package com.tencent.qt.qtx.activity.login;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qt.qtx.R;

/**
 * The guide's pages: one LoginPageItemView a picture.
 */
class GuidePageAdapter extends PagerAdapter {
    private static final int[] PAGES = { R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3 };
    final GuideActivity activity;

    GuidePageAdapter(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LoginPageItemView page = new LoginPageItemView(activity);
        // Position indexes PAGES directly, and getCount returns PAGES.length, so every position
        // the pager asks for has a drawable.
        page.setData(PAGES[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison matches
        // each view to its key.
        return view == object;
    }
}
