/*
 * Worker creator: given a context and worker parameters, it builds one of seven background workers
 * chosen by its id. It takes every other dependency from the SingletonCImpl that it reaches
 * through its SwitchingProvider.
 */
package app.di;

import workers.WorkerCreator;

/**
 * Worker creator selected by {@link #id}.
 */
public final class ProviderInstance implements WorkerCreator {
  /**
   * Used only to reach singletonCImpl; the provider's own id is not consulted here.
   */
  public final SwitchingProvider provider;

  /**
   * Creator index from 0 to 6. It equals the SwitchingProvider id for ids 0 and 1 and is that id
   * minus one for ids 3 to 7.
   */
  public final int id;

  public ProviderInstance(SwitchingProvider provider, int id) {
    this.id = id;
    this.provider = provider;
  }

  /** Builds the worker of creator index {@link #id} with its dependencies from the singleton component. */
  @Override
  public androidx.work.ListenableWorker create(android.content.Context context, androidx.work.WorkerParameters parameters) {
    SingletonCImpl c = provider.singletonCImpl;
    // Dependencies are built anew on each create call; getLocalDataSource, for one, returns a new
    // ApiClient every time.
    switch (id) {
      case 0: return new com.melrovik.tobilaphone.mobile.android.background.AppUpdateCheckWorker(context, parameters, c.getLocalDataSource(), com.melrovik.tobilaphone.core.network.old_server.di.OldServerModule_ProvideOldApiFactory.provideOldApi());
      case 1: return new com.melrovik.tobilaphone.mobile.android.background.BlackListUpdate(context, parameters, c.getLocalDataSource(), SingletonCImpl.createSyncManager(c));
      case 2: return new com.melrovik.tobilaphone.mobile.android.background.CallRedirectionCheckWorker(context, parameters, SingletonCImpl.createContextHelper(c), new permission.PermissionManager(context), new startup.StartupPrefs(c.getUserStatusManager()));
      // NewsWorker and SendFeedback go through WorkerDependencies.construct with the class name,
      // the parameter types and the matching arguments in that order, so the Class array and the
      // argument list must stay aligned.
      case 3: return WorkerDependencies.construct("com.melrovik.tobilaphone.mobile.android.background.NewsWorker", context, parameters, new Class[] {news.NewsManager.class, app.devicereg.ApiKeyProvider.class}, WorkerDependencies.newsManager(c), c.getLicenseRepository());
      case 4: return new com.melrovik.tobilaphone.mobile.android.background.PushOpenWorker(context, parameters, c.getLicenseRepository(), com.melrovik.tobilaphone.core.network.old_server.di.OldServerModule_ProvideOldApiFactory.provideOldApi());
      case 5: return WorkerDependencies.construct("com.melrovik.tobilaphone.mobile.android.background.SendFeedback", context, parameters, new Class[] {app.feedback.ApiDependencies.class, app.feedback.SyncDependencies.class, appstatus.ApplicationStatus.class}, WorkerDependencies.apiDependencies(c), WorkerDependencies.syncDependencies(c), new appstatus.ApplicationStatus(c.getLocalDataSource()));
      case 6: return new com.melrovik.tobilaphone.mobile.android.background.SendLog(context, parameters, new appstatus.ApplicationStatus(c.getLocalDataSource()));
      // Any id outside 0 to 6 fails with an AssertionError that carries the id.
      default: throw new AssertionError(id);
    }
  }
}
