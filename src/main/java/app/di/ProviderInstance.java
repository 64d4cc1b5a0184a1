package app.di;

import workers.WorkerCreator;

/**
 * Worker creator selected by {@link #id}.
 */
public final class ProviderInstance implements WorkerCreator {
  public final SwitchingProvider provider;

  public final int id;

  /**
   * The id is the worker-creator index, not the SwitchingProvider binding id.
   */
  public ProviderInstance(SwitchingProvider provider, int id) {
    this.id = id;
    this.provider = provider;
  }

}
