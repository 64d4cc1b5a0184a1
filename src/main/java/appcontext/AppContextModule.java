package appcontext;

import android.content.Context;

/**
 * Supplies the application context to the components built from it.
 */
public final class AppContextModule {
    public final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }
}
