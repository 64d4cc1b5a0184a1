package styles;

import com.melrovik.tobilaphone.mobile.android.R;

/**
 * Attribute sets read from styles.
 */
public final class StyleableAttributes {
    /** The attributes of a MaterialCalendar style (day, year and range styles). */
    public static final int[] CALENDAR_ATTRS = R.styleable.MaterialCalendar;

    private StyleableAttributes() {
    }
}
