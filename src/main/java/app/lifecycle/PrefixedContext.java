/*
 * Wraps a Context so that one component's storage is kept apart: file, cache and database
 * locations gain the subdirectory as an extra path level, and shared preference names gain the
 * prefix. Both database open overloads go through getDatabasePath, so databases land in the same
 * per-component folder.
 */
package app.lifecycle;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public final class PrefixedContext extends ContextWrapper {
    public final String prefix;
    public final String subdirectory;

    public PrefixedContext(Context context, String str, String str2) {
        super(context);
        this.prefix = str;
        this.subdirectory = str2;
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final File getCacheDir() {
        // The returned directory is not created here; callers must create it before writing.
        return new File(super.getCacheDir(), this.subdirectory);
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final File getDatabasePath(String str) {
        File databasePath = super.getDatabasePath(str);
        // The subdirectory sits beside the database files: for name "a.db" and subdirectory "s",
        // .../databases/a.db becomes .../databases/s/a.db.
        File file = new File(databasePath.getParentFile(), this.subdirectory);
        // Created now because SQLite does not create missing parent directories on open; the
        // result is ignored, so an existing folder is fine.
        file.mkdirs();
        return new File(file, str);
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final File getExternalCacheDir() {
        return inSubdirectory(super.getExternalCacheDir());
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final File getExternalFilesDir(String str) {
        return inSubdirectory(super.getExternalFilesDir(str));
    }

    /** The subdirectory of an external directory, or null while external storage is unavailable. */
    private File inSubdirectory(File externalDir) {
        return externalDir == null ? null : new File(externalDir, this.subdirectory);
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final File getFilesDir() {
        // Like the cache directory, this subdirectory is not created here.
        return new File(super.getFilesDir(), this.subdirectory);
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final SharedPreferences getSharedPreferences(String str, int i2) {
        // For prefix "p" and name "settings", the preferences are named "p:settings"; the mode is
        // passed through unchanged.
        return super.getSharedPreferences(this.prefix + ":" + str, i2);
    }


    @Override // android.content.ContextWrapper, android.content.Context
    public final SQLiteDatabase openOrCreateDatabase(String str, int i2, SQLiteDatabase.CursorFactory cursorFactory) {
        // The mode argument is not forwarded; only the path and factory are used.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(str), cursorFactory);
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final SQLiteDatabase openOrCreateDatabase(String str, int i2, SQLiteDatabase.CursorFactory cursorFactory, DatabaseErrorHandler databaseErrorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(str).getPath(), cursorFactory, databaseErrorHandler);
    }
}
