/*
 * Provider whose get() result depends on a fixed id. Ids 0, 1 and 3 to 7 each return a new
 * ProviderInstance for one worker, and id 2 builds the TpmDatabase.
 */
package app.di;

import android.content.Context;

import app.db.migration.CallDbMigrations;
import app.logging.DatabaseBuilders;

import checks.NullChecks;

import com.melrovik.core.database.TpmDatabase;

import providers.Provider;

import storage.DatabaseBuilder;

/**
 * Provides the binding selected by {@link #id}.
 */
public final class SwitchingProvider implements Provider {
  public final SingletonCImpl singletonCImpl;

  public final int id;

  public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    // The id is not validated here; a bad value fails only when get() is called, with an
    // AssertionError.
    this.id = id;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0: // AppUpdateCheckWorker
      return new ProviderInstance(this, 0);

      case 1: // BlackListUpdate
      return new ProviderInstance(this, 1);

      case 2: { // TpmDatabase
        Context context = singletonCImpl.module.context;
        NullChecks.requireNonNull(context);
        // This case builds a new database on every call; SingletonCImpl wraps id 2 in a
        // CachingProvider, and callers reach it through that wrapper.
        DatabaseBuilder builder = DatabaseBuilders.databaseBuilder(context, TpmDatabase.class, "tp.db");
        // Registers nine migrations, 11 through 19, with the builder before build().
        builder.addMigrations(CallDbMigrations.migration11, CallDbMigrations.migration12, CallDbMigrations.migration13,
            CallDbMigrations.migration14, CallDbMigrations.migration15, CallDbMigrations.migration16,
            CallDbMigrations.migration17, CallDbMigrations.migration18, CallDbMigrations.migration19);
        return (TpmDatabase) builder.build();
      }

      case 3: // CallRedirectionCheckWorker
      // From here the creator index is one less than the id because id 2 is the database; id 3,
      // for example, maps to creator 2.
      return new ProviderInstance(this, 2);

      case 4: // NewsWorker
      return new ProviderInstance(this, 3);

      case 5: // PushOpenWorker
      return new ProviderInstance(this, 4);

      case 6: // SendFeedback
      return new ProviderInstance(this, 5);

      case 7: // SendLog
      return new ProviderInstance(this, 6);

      default: throw new AssertionError(id);
    }
  }
}
