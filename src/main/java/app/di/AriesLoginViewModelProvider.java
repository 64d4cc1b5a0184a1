/*
 * Builds a fresh AriesLoginActivityViewModel on every get(), from a new ApiClient and a new
 * UserStatusManager that it gets through the SingletonCImpl.
 */
package app.di;

import app.user.UserStatusManager;

import com.melrovik.tobilaphone.mobile.android.viewmodel.AriesLoginActivityViewModel;

import providers.Provider;

/**
 * Provides a new {@link AriesLoginActivityViewModel}.
 */
public final class AriesLoginViewModelProvider implements Provider {
  public final SingletonCImpl singletonCImpl;

  public AriesLoginViewModelProvider(SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;


  }

  @Override
  public final Object get() {
    // The status manager is fetched before the data source, so its context null check runs first.
    UserStatusManager userStatusManager = singletonCImpl.getUserStatusManager();
    return new AriesLoginActivityViewModel(singletonCImpl.getLocalDataSource(), userStatusManager);
  }
}
