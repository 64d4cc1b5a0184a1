package k2;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.db.migration.CallDbMigrations;

import d2.c_2;

/**
 * One schema step of the call database, from version kind to kind + 1. Step 9 moves the old
 * tables into the current layout (CallDbMigrations.migrate); the earlier steps only raise the
 * version number.
 */
public final class y_2 extends Migration {
    public static final int LAYOUT_STEP = 9;

    public final int kind;

    public y_2(int kind) {
        super(kind, kind + 1);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        if (kind == LAYOUT_STEP) {
            CallDbMigrations.migrate(new c_2(database));
        }
    }
}
