package c0;

import android.util.TypedValue;

/**
 * Resource look-up support: {@link #a} is the per-thread TypedValue the look-ups reuse.
 */
public final class o_2 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();

    private o_2() {
    }
}
