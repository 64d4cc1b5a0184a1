package z9;

import android.content.Context;

import java.util.ArrayList;

/**
 * The pages of a tab pager, in tab order, with the context the page fragments are made in.
 */
public final class c_2 extends ArrayList<a_2> {
    /** The number of pages a new list has room for before it grows. */
    public static final int x = 10;

    public final Context context;

    public c_2(Context context) {
        super(x);
        this.context = context;
    }
}
