/*
 * Application base that owns the component manager. On the first onCreate it installs a worker
 * factory built from the SingletonCImpl's seven worker providers and sets the API config, then
 * hands over to Application.onCreate.
 */
package app.di;

import android.app.Application;

import app.dispatch.DispatchHolder;
import app.logging.SizeChecks;

import builders.MapBuilder;

import com.melrovik.tobilaphone.mobile.android.MelrovikApplication;

import components.ComponentHolder;

import managers.AppComponentManager;

import maps.FixedMap;

import workers.AriesApiModule;
import workers.MappedWorkerFactory;

public abstract class BaseMelrovikApplication extends Application implements ComponentHolder {
  /**
   * Built with the application instance itself, so the manager already exists before onCreate
   * runs.
   */
  public final AppComponentManager componentManager = new AppComponentManager(new DispatchHolder(27, this));

  @Override
  public final Object generatedComponent() {
    return componentManager.component();
  }
  // Set once the worker factory has been installed.
  public boolean injected = false;

  @Override
  public void onCreate() {
    // The flag is set before any injection work, so a repeated onCreate call goes straight to
    // super.onCreate.
    if (!injected) {
      injected = true;
      ApplicationInjector injector = (ApplicationInjector) generatedComponent();
      // These casts fail unless the application is a MelrovikApplication whose component is the
      // SingletonCImpl.
      MelrovikApplication melrovikApplication = (MelrovikApplication) this;
      SingletonCImpl component = (SingletonCImpl) injector;
      // The checked size of 7 matches the seven worker entries put below and the capacity passed
      // to MapBuilder.
      SizeChecks.checkNonNegative(7, "expectedSize");
      // Maps worker class names to the providers that create them.
      MapBuilder workerProviders = new MapBuilder(7);
      workerProviders.put("com.melrovik.tobilaphone.mobile.android.background.AppUpdateCheckWorker", component.zeroProvider);
      workerProviders.put("com.melrovik.tobilaphone.mobile.android.background.BlackListUpdate", component.oneProvider);
      // From here on, worker keys and provider fields are offset by one: threeProvider serves
      // CallRedirectionCheckWorker because SwitchingProvider id 2 is the database, not a worker.
      workerProviders.put("com.melrovik.tobilaphone.mobile.android.background.CallRedirectionCheckWorker", component.threeProvider);
      workerProviders.put("com.melrovik.tobilaphone.mobile.android.background.NewsWorker", component.fourProvider);
      workerProviders.put("com.melrovik.tobilaphone.mobile.android.background.PushOpenWorker", component.fiveProvider);
      workerProviders.put("com.melrovik.tobilaphone.mobile.android.background.SendFeedback", component.sixProvider);
      workerProviders.put("com.melrovik.tobilaphone.mobile.android.background.SendLog", component.sevenProvider);
      FixedMap workerMap = workerProviders.build();
      melrovikApplication.appComponent = new MappedWorkerFactory(workerMap);
      melrovikApplication.appConfig = AriesApiModule.provide();
    }
    // Reached on every path, always after the injection block.
    super.onCreate();
  }
}
