/*
 * Builds one preferences DataStore the first time getValue is called and returns that same store
 * on every later call. The thisRef of later calls is ignored. Creation uses double-checked locking
 * on a private lock with a volatile field. An optional corruption handler is wrapped so it
 * replaces the file's data. Migrations are produced from the application context, and the file
 * location is supplied lazily from name.
 */
package preferences;

import java.io.File;
import java.util.List;

import android.content.Context;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import core.CorruptionHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

/**
 * A property that gives one preferences DataStore per process, in the file named name. The
 * store is made on first read, with the application context.
 */
public final class PreferenceDataStoreDelegate implements ReadOnlyProperty<Context, DataStore<Preferences>> {
    public final String name;
    public final CorruptionHandler corruptionHandler;
    public final Function1<Context, List<DataMigration<Preferences>>> produceMigrations;
    public final CoroutineScope scope;
    private final Object lock = new Object();
    /**
     * The field is volatile so that a thread reading it outside the lock sees a fully built store.
     */
    private volatile DataStore<Preferences> instance;

    public PreferenceDataStoreDelegate(String name, CorruptionHandler corruptionHandler,
            Function1<Context, List<DataMigration<Preferences>>> produceMigrations, CoroutineScope scope) {
        if (name == null) {
            throw new NullPointerException("name");
        }
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }

    @Override
    public DataStore<Preferences> getValue(Context thisRef, KProperty<?> property) {
        // This fast path takes no lock once the store exists.
        DataStore<Preferences> store = instance;
        if (store != null) {
            return store;
        }
        synchronized (lock) {
            // Checking again under the lock means a thread that waited finds the store made by the
            // first thread. Without it, a second DataStore would be created over the same file.
            if (instance == null) {
                // The application context is used, not thisRef, so the store and its file lookup
                // hold only the application context.
                final Context applicationContext = thisRef.getApplicationContext();
                ReplaceFileCorruptionHandler<Preferences> handler = null;
                // With no corruption handler given, null is passed to the factory.
                if (corruptionHandler != null) {
                    handler = new ReplaceFileCorruptionHandler<>(new Function1<CorruptionException, Preferences>() {
                        @Override
                        public Preferences invoke(CorruptionException exception) {
                            // The data this returns replaces the corrupted file's contents.
                            return corruptionHandler.produceNewData(exception);
                        }
                    });
                }
                // produceMigrations is invoked on every first creation with no null check, so it
                // must be non-null.
                instance = PreferenceDataStoreFactory.INSTANCE.create(handler,
                        produceMigrations.invoke(applicationContext), scope, new Function0<File>() {
                            @Override
                            public File invoke() {
                                // The file path is only worked out when the factory asks for it,
                                // from the application context and name.
                                return PreferenceDataStoreFile.preferencesDataStoreFile(applicationContext, name);
                            }
                        });
            }
            return instance;
        }
    }
}
