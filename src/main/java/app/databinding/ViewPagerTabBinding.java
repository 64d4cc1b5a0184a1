/*
 * Abstract binding base exposing a ViewPager and its SmartTabLayout tab strip, both fixed at
 * construction, and passing 0 up to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class ViewPagerTabBinding extends w0.z_2 {

    public final ViewPager pager;
    public final SmartTabLayout tabLayout;
    public ViewPagerTabBinding(final Object o, final View view, final ViewPager pager, final SmartTabLayout tabLayout) {
        super(0, view, o);
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

}
