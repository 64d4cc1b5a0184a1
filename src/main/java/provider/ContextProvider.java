package provider;

import android.content.Context;

/**
 * Holds the context reads and permission checks are made with.
 */
public class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
