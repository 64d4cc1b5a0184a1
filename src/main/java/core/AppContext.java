package core;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The application context as the crash reporter holds it.
 */
public class AppContext extends ContextWrapper {
    public AppContext(Context base) {
        super(base.getApplicationContext() != null ? base.getApplicationContext() : base);
    }
}
