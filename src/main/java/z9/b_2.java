package z9;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import i1.r0_2;

/**
 * Pager adapter over a list of pages: each position gets a fragment of its page's class, and its
 * title as the tab's title.
 */
public final class b_2 extends FragmentPagerAdapter {
    public final c_2 pages;

    public b_2(r0_2 fragmentManager, c_2 pages) {
        super(fragmentManager.manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        a_2 page = pages.get(position);
        return page.instantiate(pages.context == null ? getClass().getClassLoader() : pages.context.getClassLoader());
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }
}
