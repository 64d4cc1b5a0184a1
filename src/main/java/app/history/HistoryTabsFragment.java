/*
 * Hosts a ViewPager with two pages, the call history page (TPHistoryFragment) and the junk SMS
 * page (JunkSmsFragment), under a SmartTabLayout. The tab backgrounds mark the selected page. D
 * builds the page list, sets the adapter and selects selectedTab.index. It then wires the custom
 * tab views and a TabPageChangeListener and colours the tabs once. Later page changes recolour the
 * tabs through updateTabColors.
 */
package app.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.viewpager.widget.ViewPager;

import b7.v0_2;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.fragment.TPHistoryFragment;

import app.databinding.ViewPagerTabBinding;

import app.dispatch.DispatchHolder;

import i1.r0_2;

import providers.TabViewProvider;

import w0.z_2;

public final class HistoryTabsFragment extends HiltFragment {
    public static final int DEFAULT_TAB = 0;

    public ViewPagerTabBinding binding;

    public final HistoryTab selectedTab;

    public HistoryTabsFragment() {
        // The no-argument constructor opens on HistoryTab.Left.
        this(HistoryTab.Left);
    }

    public HistoryTabsFragment(HistoryTab initialSelectedTab) {
        v0_2.k("initialSelectedTab", initialSelectedTab);
        this.selectedTab = initialSelectedTab;
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        v0_2.k("inflater", inflater);
        DataBinderMapperImpl mapper = w0.g_2.a;
        z_2 view = w0.g_2.b(inflater.inflate(R.layout.fragment_histories, container, false), R.layout.fragment_histories);
        v0_2.i("inflate(...)", view);
        ViewPagerTabBinding viewPagerTabBinding = (ViewPagerTabBinding) view;
        binding = viewPagerTabBinding;
        r0_2 fragmentManager = N;
        Context context = n();
        int pagesInit = z9.c_2.x;
        DispatchHolder dispatchHolder = new DispatchHolder((xc.l_2) context);
        // Exactly two pages are added. updateTabColors reads tab children 0 and 1, so the page
        // count must stay at two or more.
        Bundle bundle = new Bundle();
        ((z9.c_2) dispatchHolder.target).add(new z9.a_2("電話", TPHistoryFragment.class.getName(), bundle));
        Bundle bundle2 = new Bundle();
        ((z9.c_2) dispatchHolder.target).add(new z9.a_2("SMS", JunkSmsFragment.class.getName(), bundle2));
        z9.c_2 arguments = (z9.c_2) dispatchHolder.target;
        z9.b_2 adapter = new z9.b_2(fragmentManager, arguments);
        ViewPagerTabBinding binding2 = binding;
        // binding was assigned just above, so these checks fail only if the steps in D are
        // reordered.
        if (binding2 == null) {
            v0_2.G("binding");
            throw null;
        }
        ViewPager pager = binding2.pager;
        pager.setAdapter(adapter);
        HistoryTab historyTab = selectedTab;
        pager.setCurrentItem(historyTab.index);
        ViewPagerTabBinding binding3 = binding;
        if (binding3 == null) {
            v0_2.G("binding");
            throw null;
        }
        TabViewProvider tabViewProvider = new TabViewProvider(inflater, 11, this);
        SmartTabLayout layout = binding3.tabLayout;
        layout.setCustomTabView(tabViewProvider);
        layout.setViewPager(pager);
        layout.setOnPageChangeListener(new TabPageChangeListener(this));
        // The page-change listener is attached after setCurrentItem, so the starting tab has to be
        // coloured here explicitly.
        updateTabColors(historyTab.index);
        ViewPagerTabBinding binding4 = binding;
        if (binding4 == null) {
            v0_2.G("binding");
            throw null;
        }
        View root = binding4.z;
        v0_2.i("getRoot(...)", root);
        return root;
    }

    /**
     * Gives tab children 0 and 1 the accent colour when selected and the disabled colour
     * otherwise. For selectedIndex 1, child 0 gets TPTextLightDisabled and child 1 gets
     * TPAppAccent; an index above 1 leaves both disabled. Throws if D has not yet set binding.
     */
    public final void updateTabColors(int selectedIndex) {
        ViewPagerTabBinding binding2 = binding;
        if (binding2 == null) {
            v0_2.G("binding");
            throw null;
        }
        SmartTabLayout layout = binding2.tabLayout;
        v0_2.i("ViewPagerTab", layout);
        ViewGroup viewGroup = layout.v;
        viewGroup.getChildAt(0).setBackgroundResource(selectedIndex == 0 ? R.color.TPAppAccent : R.color.TPTextLightDisabled);
        viewGroup.getChildAt(1).setBackgroundResource(selectedIndex == 1 ? R.color.TPAppAccent : R.color.TPTextLightDisabled);
    }
}
