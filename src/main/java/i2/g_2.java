package i2;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager page change listener under short names: a is the scroll state change, b the page
 * selection and c the scroll progress (offset first, then position and offset pixels).
 */
public interface g_2 extends ViewPager.OnPageChangeListener {
    void a(int state);

    void b(int position);

    void c(float positionOffset, int position, int positionOffsetPixels);

    @Override
    default void onPageScrollStateChanged(int state) {
        a(state);
    }

    @Override
    default void onPageSelected(int position) {
        b(position);
    }

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        c(positionOffset, position, positionOffsetPixels);
    }
}
