/*
 * Component that holds one AriesLoginViewModelProvider bound to the SingletonCImpl; the
 * ActivityRetainedCImpl argument is accepted but not kept.
 */
package app.di;

import components.GeneratedComponent;

import viewmodels.ViewModelFactoryEntryPoint;

public final class ViewModelFactoryHolder implements ViewModelFactoryEntryPoint,
    GeneratedComponent {
  public AriesLoginViewModelProvider provider;

  public ViewModelFactoryHolder(SingletonCImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl) {

    initialize(singletonCImpl);

  }

  private void initialize(SingletonCImpl singletonCImpl) {
    this.provider = new AriesLoginViewModelProvider(singletonCImpl);
  }
}
