package app.di;

import providers.Provider;

import viewmodels.RetainedLifecycle;

/**
 * Creates a new {@link RetainedLifecycle} on each call.
 */
public final class ServiceProvider implements Provider {
  /**
   * Returns a new instance on every call. ActivityRetainedCImpl wraps this provider in a
   * CachingProvider.
   */
  @Override
  public final Object get() {
    return new RetainedLifecycle();
  }
}
