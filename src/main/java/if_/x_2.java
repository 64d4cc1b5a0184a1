package if_;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import x1.b0_2;
import x1.e0_2;

/**
 * Small helpers: running a database query and loading a drawable resource.
 */
public final class x_2 {
    private x_2() {
    }

    /** Runs the query on the database and returns its cursor. */
    public static Cursor l(b0_2 database, e0_2 query) {
        return database.query(query);
    }

    /** The drawable resource, themed for the context. */
    public static Drawable h(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
