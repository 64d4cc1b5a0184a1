/*
 * Component that only keeps the SingletonCImpl it was created with and exposes it through its
 * scoped interfaces.
 */
package app.di;

import components.GeneratedComponent;

import scoped.ScopedComponent;
import scoped.ScopedEntryPoint;

public final class ViewModelCImpl implements ScopedComponent, ScopedEntryPoint,
    GeneratedComponent {
  public final SingletonCImpl singletonCImpl;

  public ViewModelCImpl(SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;

  }
}
