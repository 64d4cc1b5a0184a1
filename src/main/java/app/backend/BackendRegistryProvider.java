/*
 * Builds a BackendRegistry from the context and module given by two injected providers. Each get
 * call returns a new registry with its own empty backend cache.
 */
package app.backend;

import android.content.Context;

import inject.FixedValueProvider;
import inject.ValueFactory;

import provide.ValueProvider;

/** Provider that creates a BackendRegistry. */
public final class BackendRegistryProvider implements ValueFactory {
  // Local copies of dependency providers
  public final ValueProvider contextProvider;
  public final ValueProvider registryModuleProvider;

  public BackendRegistryProvider(FixedValueProvider contextProvider, SwitchingProvider registryModuleProvider) {
    this.contextProvider = contextProvider;
    this.registryModuleProvider = registryModuleProvider;
  }

  @Override
  public final Object get() {
    // The casts throw ClassCastException if a provider returns a value of another type.
    return new BackendRegistry((Context) this.contextProvider.get(),
            (BackendModule) this.registryModuleProvider.get());
  }
}
