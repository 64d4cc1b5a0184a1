package c2;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * What an open helper needs: the context, the database file name (null for an in-memory
 * database), the callback that creates, upgrades and checks the schema, and two file options.
 */
public final class d_2 {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public d_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        if (callback == null) {
            throw new NullPointerException("callback");
        }
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    /** The same configuration in the SQLite support library's form. */
    /** The same values under their short names (a context, b name, c callback, d no-backup, e data loss). */
    public Context getA() {
        return context;
    }

    public String getB() {
        return name;
    }

    public SupportSQLiteOpenHelper.Callback getC() {
        return callback;
    }

    public boolean getD() {
        return useNoBackupDirectory;
    }

    public boolean getE() {
        return allowDataLossOnRecovery;
    }

    public SupportSQLiteOpenHelper.Configuration toConfiguration() {
        return SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).noBackupDirectory(useNoBackupDirectory).build();
    }
}
