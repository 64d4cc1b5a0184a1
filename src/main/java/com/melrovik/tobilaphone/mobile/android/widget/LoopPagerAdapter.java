package com.melrovik.tobilaphone.mobile.android.widget;

import androidx.viewpager.widget.PagerAdapter;

/**
 * An adapter for LoopViewPager. It shows realCount pages plus a copy of the last page before the
 * first and a copy of the first page after the last, so the pager can wrap around.
 */
public abstract class LoopPagerAdapter extends PagerAdapter {
    /** The number of real pages. */
    public int realCount;

    protected LoopPagerAdapter(int realCount) {
        this.realCount = realCount;
    }

    /** Real pages plus the two copies at the ends. */
    @Override
    public int getCount() {
        return realCount == 0 ? 0 : realCount + 2;
    }

    /** The real page shown at an adapter position: 0 shows the last page, realCount + 1 the first. */
    public int toRealPosition(int position) {
        if (realCount == 0) {
            return 0;
        }
        int real = (position - 1) % realCount;
        return real < 0 ? real + realCount : real;
    }
}
