/*
 * Component for the history fragments' injectors that keeps only the SingletonCImpl.
 */
package app.di;

import app.history.HistoriesFragmentInjector;
import app.history.HistoryDetailFragmentInjector;
import app.history.HistoryFragmentInjector;
import app.history.HistoryJunkSmsFragmentInjector;

import components.GeneratedComponent;

public final class ServiceCImpl implements HistoriesFragmentInjector, HistoryFragmentInjector,
    HistoryDetailFragmentInjector, HistoryJunkSmsFragmentInjector, GeneratedComponent {
  public final SingletonCImpl singletonCImpl;

  /**
   * The AppComponent argument is accepted but not stored.
   */
  public ServiceCImpl(SingletonCImpl singletonCImpl, AppComponent appComponent) {
    this.singletonCImpl = singletonCImpl;

  }
}
