/*
 * Binds a tab screen whose root LinearLayout holds a SmartTabLayout, a border view and a
 * ViewPager, which ViewPagerTabBinding exposes as tabLayout and pager. There are no bindable
 * variables, so d() only clears mDirtyFlags and l() always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.melrovik.tobilaphone.mobile.android.R;

public final class TabsBinding extends ViewPagerTabBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot 1 is the tab strip, slot 2 the border and slot 3 the pager, and slot 0 is the root.
        sViewsWithIds.put(R.id.ViewPagerTab, 1);
        sViewsWithIds.put(R.id.Border, 2);
        sViewsWithIds.put(R.id.ViewPager, 3);
    }

    public TabsBinding(final View view) {
        this(view, w0.z_2.k(view, 4, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout, by binding index.
    private TabsBinding(final View view, final Object[] bindViews) {
        super(null, view, (ViewPager) bindViews[3], (SmartTabLayout) bindViews[1]);
        final View view2 = (View) bindViews[2];
        final LinearLayout rootView = (LinearLayout) bindViews[0];
        rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean l(final int n, final int i, final Object o) {
        return false;
    }

    @Override
    public final boolean q(final int n, final Object o) {
        throw null;
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Uses flag 2 rather than 4; any nonzero value makes i() report pending work until d()
            // clears it.
            this.mDirtyFlags = 2L;
        }
        n();
    }
}
