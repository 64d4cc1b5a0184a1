package app.pager;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Base of the app's view-pager adapters; pages are views added to and removed from the pager.
 */
public abstract class PageAdapter extends PagerAdapter {
}
