package i2;

/** The adapter that supplies a pager's pages. */
public abstract class a_2 extends androidx.viewpager.widget.PagerAdapter {
}
