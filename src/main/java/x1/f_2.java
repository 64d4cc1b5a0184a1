package x1;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import c2.d_2;

/**
 * How the app's database is to be opened, as Room's builder configured it: a is the context, b the
 * database file name and c the factory that makes the open helper from a d_2 configuration.
 */
public final class f_2 {
    public final DatabaseConfiguration configuration;
    public final Context a;
    public final String b;
    public final c2.f_2.Factory c;

    public f_2(final DatabaseConfiguration configuration) {
        if (configuration == null) {
            throw new NullPointerException("configuration");
        }
        this.configuration = configuration;
        this.a = configuration.context;
        this.b = configuration.name;
        final SupportSQLiteOpenHelper.Factory factory = configuration.sqliteOpenHelperFactory;
        this.c = new c2.f_2.Factory() {
            @Override
            public c2.f_2 b(d_2 helperConfiguration) {
                return new c2.f_2.Wrapper(factory.create(helperConfiguration.toConfiguration()));
            }
        };
    }
}
