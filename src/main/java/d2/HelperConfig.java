package d2;

import android.content.Context;

/**
 * What ProviderLambda kind 2 builds a d2.Helper from: the context, the database name (null: in
 * memory), the schema callback and three options.
 */
public final class HelperConfig {
    public final Context context;
    public final String name;
    public final c2.c_2 callback;
    public final boolean noBackup;
    public final boolean fallbackToDestructive;
    public boolean walEnabled;

    public HelperConfig(Context context, String name, c2.c_2 callback, boolean noBackup, boolean fallbackToDestructive) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackup = noBackup;
        this.fallbackToDestructive = fallbackToDestructive;
    }
}
