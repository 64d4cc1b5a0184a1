/*
 * Component that keeps the SingletonCImpl it was built with and, on construction, sets up one
 * provider of RetainedLifecycle objects that come from ServiceProvider.
 */
package app.di;

import components.GeneratedComponent;

import managers.ActivityComponentEntryPoint;
import managers.RetainedLifecycleEntryPoint;

import providers.CachingProvider;
import providers.Provider;

import retained.RetainedComponent;

public final class ActivityRetainedCImpl implements RetainedComponent, ActivityComponentEntryPoint, RetainedLifecycleEntryPoint,
    GeneratedComponent {
  public final ActivityRetainedCImpl self = this;

  public final SingletonCImpl singletonCImpl;

  public Provider provider;

  public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;

    // Runs after singletonCImpl is assigned, though initialize itself does not read that field.
    initialize();

  }

  private void initialize() {
    Provider serviceProvider = new ServiceProvider();
    // Loads CachingProvider's static state before wrapping.
    Object unset = CachingProvider.UNSET;
    // ServiceProvider is not a CachingProvider, so this check always takes the wrapping branch.
    this.provider = !(serviceProvider instanceof CachingProvider) ? new CachingProvider(serviceProvider) : serviceProvider;
  }
}
