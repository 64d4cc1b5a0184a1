/*
 * Abstract base for a layout with a looping view pager, a page indicator and a scroll view; the
 * constructor stores the three views and passes 0 to the base.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import com.rd.PageIndicatorView;
import com.melrovik.tobilaphone.mobile.android.widget.LoopViewPager;

import binding.DataBindingBase;

public abstract class PagerBinding extends DataBindingBase {
    public static final int DEFAULT_VALUE = 0;
    public final LoopViewPager viewPager;
    public final PageIndicatorView pageIndicator;
    public final ScrollView scrollView;

    public PagerBinding(Object bindingComponent, View view, PageIndicatorView pageIndicatorView, ScrollView scrollView, LoopViewPager loopviewPager) {
        super(0, view, bindingComponent);
        this.pageIndicator = pageIndicatorView;
        this.scrollView = scrollView;
        this.viewPager = loopviewPager;
    }
}
