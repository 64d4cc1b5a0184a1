// Stand-in for the SmartTabLayout tab strip library: a plain scrolling row of tabs kept in step with a ViewPager; lets the app's code run here.
package com.ogaclejapan.smarttablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs, one per page of a ViewPager. v is the strip holding the tab views and E the
 * listener that hears the pager's page changes after the layout has.
 */
public class SmartTabLayout extends HorizontalScrollView {

    /** Makes the view of one tab. */
    public interface TabProvider {
        View createTabView(ViewGroup container, int position, PagerAdapter adapter);
    }

    /** The strip: O is the selected tab, P the tab being scrolled from and Q the scroll offset. */
    public static class TabStrip extends LinearLayout {
        public int O;
        public int P;
        public float Q;

        public TabStrip(Context context) {
            super(context);
            setOrientation(LinearLayout.HORIZONTAL);
        }
    }

    public final TabStrip v;
    public i2.g_2 E;
    public TabProvider tabProvider;
    public ViewPager viewPager;

    public SmartTabLayout(Context context) {
        this(context, null);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        v = new TabStrip(context);
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCustomTabView(TabProvider provider) {
        this.tabProvider = provider;
    }

    /** Listens to page changes after the layout has updated its tabs. */
    public void setOnPageChangeListener(i2.g_2 listener) {
        this.E = listener;
    }

    /** Makes one tab per page and follows the pager from now on. */
    public void setViewPager(final ViewPager pager) {
        v.removeAllViews();
        this.viewPager = pager;
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int scrollState;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int count = v.getChildCount();
                if (count == 0 || position < 0 || position >= count) {
                    return;
                }
                v.P = position;
                v.Q = positionOffset;
                if (positionOffset == 0f) {
                    v.O = position;
                }
                v.invalidate();
                a(position, positionOffset);
                if (E != null) {
                    E.c(positionOffset, position, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                    v.P = position;
                    v.Q = 0f;
                    v.O = position;
                    v.invalidate();
                    a(position, 0f);
                }
                for (int i = 0; i < v.getChildCount(); i++) {
                    v.getChildAt(i).setSelected(position == i);
                }
                if (E != null) {
                    E.b(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
                if (E != null) {
                    E.a(state);
                }
            }
        });
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = tabProvider != null ? tabProvider.createTabView(v, i, adapter) : null;
            if (tab == null) {
                android.widget.TextView text = new android.widget.TextView(getContext());
                text.setText(adapter.getPageTitle(i));
                tab = text;
            }
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    pager.setCurrentItem(position);
                }
            });
            v.addView(tab);
            tab.setSelected(i == pager.getCurrentItem());
        }
    }

    /** Scrolls so the tab at position, moved on by offset towards the next, is in view. */
    public void a(int position, float offset) {
        int count = v.getChildCount();
        if (count == 0 || position < 0 || position >= count) {
            return;
        }
        View tab = v.getChildAt(position);
        int x = tab.getLeft();
        if (offset > 0f && position + 1 < count) {
            x += (int) ((v.getChildAt(position + 1).getLeft() - x) * offset);
        }
        scrollTo(x, 0);
    }
}
