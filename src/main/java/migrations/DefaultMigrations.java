/*
 * Gives a preferences store no migrations: invoke ignores the context and returns the shared
 * immutable empty list, so stored data is read unchanged. The private constructor leaves INSTANCE
 * as the only object.
 */
package migrations;

import java.util.Collections;
import java.util.List;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.functions.Function1;

/** The migrations a preferences store gets by default: none. */
public final class DefaultMigrations implements Function1<Context, List<DataMigration<Preferences>>> {
    public static final DefaultMigrations INSTANCE = new DefaultMigrations();

    private DefaultMigrations() {
    }

    @Override
    public List<DataMigration<Preferences>> invoke(Context context) {
        return Collections.emptyList();
    }
}
