package app.pager;

import androidx.viewpager.widget.ViewPager;

/**
 * A page-change listener that only needs to override the callbacks it cares about.
 */
public abstract class PageChangeCallback extends ViewPager.SimpleOnPageChangeListener {
}
