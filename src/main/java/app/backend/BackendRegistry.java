/*
 * Keeps one backend per prefix. The first request for a prefix finds a factory and builds the
 * backend from the module's context, its two clocks and the prefix, then caches it. Later requests
 * for that prefix get the cached instance.
 */
package app.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import factories.BackendFactoryLookup;

import app.backend.i_2;

import java.util.HashMap;

public final class BackendRegistry {
  public final BackendFactoryLookup factoryRegistry;
  public final BackendModule backendModule;

  public final HashMap<String, i_2> backendCache;

  public BackendRegistry(Context appContext, BackendModule backendModule) {
    BackendFactoryLookup factoryRegistry = new BackendFactoryLookup(appContext, 4);
    this.backendCache = new HashMap<String, i_2>();
    this.factoryRegistry = factoryRegistry;
    this.backendModule = backendModule;
  }

  public final i_2 getOrCreateBackend(String prefix) {
    synchronized (this) {
      if (!backendCache.containsKey(prefix)) {
        // The lookup and creation run while the registry's lock is held, so concurrent first
        // requests for one prefix create at most one backend.
        final CctBackendFactory factory = factoryRegistry.find(prefix);
        // With no factory, nothing is cached, so a later call for the same prefix tries the lookup
        // again.
        if (factory == null) {
          return null;
        }

        BackendCreationContext context =
            new BackendCreationContext(
                    backendModule.context,
                    backendModule.firstClock,
                    backendModule.secondClock,
                    prefix);

        i_2 backend = factory.create(context);
        // Whatever create returns is stored, null included, and the containsKey check then skips
        // creation for that prefix from then on.
        backendCache.put(prefix, backend);
        return backend;
      }

      return backendCache.get(prefix);
    }
  }
}
