/*
 * Application-wide component. It keeps the context module, sets up eight wrapped providers (seven
 * worker creators and the shared TpmDatabase), and builds every other dependency on demand. Most
 * getters read module.context or the database provider, null-check what they read, and return a
 * new object on each call. The static create helpers do the same for a component passed in, so
 * ProviderInstance can call them. The database provider must be set before any DAO-backed getter
 * runs, and the constructor ensures this by calling initialize.
 */
package app.di;

import android.content.Context;

import api.AriesApi;

import app.blacklist.BlacklistManager;
import blacklist.BlacklistSource;
import app.callhistory.Builder;
import app.calllog.CallLogSource;
import status.ApiClient;
import app.devicereg.DeviceRegistrar;
import app.dispatch.DispatchHolder;
import junksms.JunkSmsRepository;
import app.feedback.BlackListUpdater;
import junksms.JunkSmsDao;
import app.mylist.MyListNumberDao;
import app.news.NewsItemDao;
import app.newsfeed.NewsRemoteSource;
import app.newsfeed.NewsRepository;
import app.store.BillingCallLogger;
import app.store.ViewTagHelper;
import app.user.UserStatusManager;
import app.yellowfeedback.YellowPositiveFeedbackDao;
import yellowpage.YellowPageCacheDao;

import appcontext.AppContextModule;

import appentry.ApplicationEntryPoint;

import checks.NullChecks;

import com.google.android.gms.internal.measurement.t4_2;
import com.melrovik.core.database.TpmDatabase;
import com.melrovik.tobilaphone.core.network.license.LicenseApi;
import com.melrovik.tobilaphone.core.network.license.di.LicenseApiModule_ProvideLicenseApiFactory;
import com.melrovik.tobilaphone.core.network.old_server.MelrovikApi;
import com.melrovik.tobilaphone.core.network.old_server.di.OldServerModule_ProvideOldApiFactory;

import components.GeneratedComponent;

import fragments.FragmentContextEntryPoint;

import injection.InjectionEntryPoint;

import managers.RetainedComponentEntryPoint;
import managers.ServiceComponentEntryPoint;

import settings.PreferenceStore;

import providers.CachingProvider;
import providers.Provider;
import providers.SingleProviders;

import repository.AppRepository;

import settings.SettingsReader;

import singleton.SingletonComponent;

import app.holder.AppHolder;
import support.Encoder;

import workers.AriesApiModule;

import workfactory.WorkerFactoryEntryPoint;

public final class SingletonCImpl implements ApplicationInjector, FragmentContextEntryPoint, WorkerFactoryEntryPoint,
    ApplicationEntryPoint, SingletonComponent, InjectionEntryPoint, RetainedComponentEntryPoint, ServiceComponentEntryPoint, GeneratedComponent,
    app.popup.PopupEntryPoint, app.ui.lists.ListProvider, AppGraph {
  /**
   * Assigned by its field initializer before the constructor body runs, so it is already non-null
   * when initialize passes it to each SwitchingProvider.
   */
  public final SingletonCImpl self = this;

  /**
   * Source of the context that the getters read; each read is null-checked on its own.
   */
  public final AppContextModule module;

  /**
   * Provider fields are named by SwitchingProvider id, not by worker. Id 2 is the database, so
   * there is no twoProvider, and threeProvider through sevenProvider serve the workers after
   * BlackListUpdate.
   */
  public Provider zeroProvider;

  public Provider databaseProvider;
  /** The same provider as databaseProvider, under the name the activities' injection reads. */
  public Provider dbProvider;

  public Provider oneProvider;

  public Provider threeProvider;

  public Provider fourProvider;

  public Provider fiveProvider;

  public Provider sixProvider;

  public Provider sevenProvider;

  public SingletonCImpl(AppContextModule contextModule) {
    this.module = contextModule;

    initialize(contextModule);

  }

  private void initialize(final AppContextModule contextModule) {
    // A SwitchingProvider only stores its id when constructed, so the order of these wrappers has
    // no effect until get() is first called.
    this.zeroProvider = SingleProviders.cache(new SwitchingProvider(self, 0));
    Provider databaseSource = new SwitchingProvider(self, 2);
    // Loads CachingProvider's static state before wrapping.
    Object unset = CachingProvider.UNSET;
    // SwitchingProvider is final and not a CachingProvider, so the database source is always
    // wrapped. Every DAO getter below goes through this one wrapper.
    this.databaseProvider = !(databaseSource instanceof CachingProvider) ? new CachingProvider(databaseSource) : databaseSource;
    this.dbProvider = this.databaseProvider;
    this.oneProvider = SingleProviders.cache(new SwitchingProvider(self, 1));
    this.threeProvider = SingleProviders.cache(new SwitchingProvider(self, 3));
    this.fourProvider = SingleProviders.cache(new SwitchingProvider(self, 4));
    this.fiveProvider = SingleProviders.cache(new SwitchingProvider(self, 5));
    this.sixProvider = SingleProviders.cache(new SwitchingProvider(self, 6));
    this.sevenProvider = SingleProviders.cache(new SwitchingProvider(self, 7));
  }

  /**
   * Static so it can be called with any component. It builds an AppRepository from a fresh
   * AriesApi, a DAO from the shared database, a new registrar and the old-server API, and fails
   * through NullChecks if the context, database or DAO is null.
   */
  public static AppRepository createRepository(SingletonCImpl singletonCImpl) {
    Context context = singletonCImpl.module.context;
    NullChecks.requireNonNull(context);
    AriesApi ariesApi = AriesApiModule.provide();
    TpmDatabase database = (TpmDatabase) singletonCImpl.databaseProvider.get();
    NullChecks.requireParameter("db", database);
    NewsItemDao newsItemDao = database.getMyListNumberDao();
    NullChecks.requireNonNull(newsItemDao);
    Encoder encoder = new Encoder(newsItemDao);
    DeviceRegistrar deviceRegistrar = singletonCImpl.getLicenseRepository();
    MelrovikApi api = OldServerModule_ProvideOldApiFactory.provideOldApi();
    return new AppRepository(context, ariesApi, encoder, deviceRegistrar, api);
  }

  /**
   * Wraps module.context in a new PreferenceStore; ProviderInstance uses it for
   * CallRedirectionCheckWorker.
   */
  public static PreferenceStore createContextHelper(SingletonCImpl singletonCImpl) {
    Context context = singletonCImpl.module.context;
    NullChecks.requireNonNull(context);
    return new PreferenceStore(context);
  }

  /**
   * Builds the BlackListUpdater used by the BlackListUpdate worker. Each argument is newly made,
   * including a BlacklistManager that holds its own ApiClient, separate from the apiClient passed
   * alongside it.
   */
  public static BlackListUpdater createSyncManager(SingletonCImpl singletonCImpl) {
    Context context = singletonCImpl.module.context;
    NullChecks.requireNonNull(context);
    MelrovikApi api = OldServerModule_ProvideOldApiFactory.provideOldApi();
    BlacklistManager blacklistManager = singletonCImpl.getCallLogRepository();
    ApiClient apiClient = singletonCImpl.getLocalDataSource();
    DeviceRegistrar deviceRegistrar = singletonCImpl.getLicenseRepository();
    return new BlackListUpdater(context, api, blacklistManager, apiClient, deviceRegistrar);
  }

  /**
   * Returns a new ApiKeyStore on every call, each holding its own new UserStatusManager, so a
   * caller that fetches it twice gets two separate stores.
   */
  public final DeviceRegistrar getLicenseRepository() {
    Context context = module.context;
    NullChecks.requireNonNull(context);
    UserStatusManager userStatusManager = getUserStatusManager();
    MelrovikApi api = OldServerModule_ProvideOldApiFactory.provideOldApi();
    LicenseApi licenseApi = LicenseApiModule_ProvideLicenseApiFactory.provideLicenseApi();
    return new apikey.ApiKeyStore(context, userStatusManager, api, licenseApi);
  }

  /**
   * Not cached: every call creates an ApiClient over the current context and a freshly provided
   * AriesApi.
   */
  public final ApiClient getLocalDataSource() {
    Context context = module.context;
    NullChecks.requireNonNull(context);
    AriesApi ariesApi = AriesApiModule.provide();
    return new ApiClient(context, ariesApi);
  }

  public final BlacklistManager getCallLogRepository() {
    // Pattern shared by the DAO-backed getters: fetch the shared database, check it under the name
    // "db", then check the DAO before wrapping it.
    TpmDatabase database = (TpmDatabase) databaseProvider.get();
    NullChecks.requireParameter("db", database);
    BlacklistSource blacklistSource = database.getBlackNumberDao();
    NullChecks.requireNonNull(blacklistSource);
    ApiClient apiClient = getLocalDataSource();
    return new BlacklistManager(blacklistSource, apiClient);
  }

  /**
   * The device's API id as the SMS filter and the OS event receiver read it: a new registrar on
   * each call, as getLicenseRepository gives.
   */
  public final app.devicereg.ApiKeyProvider getAppScope() {
    return getLicenseRepository();
  }

  public final Builder getSmsRepository() {
    TpmDatabase database = (TpmDatabase) databaseProvider.get();
    NullChecks.requireParameter("db", database);
    CallLogSource callLogSource = database.getCallLogDao();
    NullChecks.requireNonNull(callLogSource);
    return new Builder(callLogSource);
  }

  /**
   * Reads module.context twice into two locals and checks each, though both hold the same
   * reference; the second one feeds the SettingsReader.
   */
  public final t4_2 getAdapter() {
    AppContextModule contextModule = this.module;
    Context context = contextModule.context;
    NullChecks.requireNonNull(context);
    Context settingsContext = contextModule.context;
    NullChecks.requireNonNull(settingsContext);
    SettingsReader settingsReader = new SettingsReader(settingsContext);
    return new t4_2(context, settingsReader);
  }

  /**
   * Built the same way as getAdapter, but ends in a BillingCallLogger.
   */
  public final BillingCallLogger getAdapterStore() {
    AppContextModule contextModule = this.module;
    Context context = contextModule.context;
    NullChecks.requireNonNull(context);
    Context settingsContext = contextModule.context;
    NullChecks.requireNonNull(settingsContext);
    SettingsReader settingsReader = new SettingsReader(settingsContext);
    return new BillingCallLogger(context, settingsReader);
  }

  public final JunkSmsRepository getHistoryRepository() {
    TpmDatabase database = (TpmDatabase) databaseProvider.get();
    NullChecks.requireParameter("db", database);
    JunkSmsDao junkSmsDao = database.getJunkSmsDao();
    NullChecks.requireNonNull(junkSmsDao);
    return new JunkSmsRepository(junkSmsDao);
  }

  /** The user's list repository, as the list screen's entry point hands it out. */
  @Override
  public final AppHolder myListRepository() {
    return getMyListRepository();
  }

  /**
   * Also reached through the myListRepository entry point above; each call returns a new AppHolder
   * over the shared database's DAO.
   */
  public final AppHolder getMyListRepository() {
    TpmDatabase database = (TpmDatabase) databaseProvider.get();
    NullChecks.requireParameter("db", database);
    MyListNumberDao myListNumberDao = database.getNewsItemDao();
    NullChecks.requireNonNull(myListNumberDao);
    return new AppHolder(myListNumberDao);
  }

  public final UserStatusManager getUserStatusManager() {
    Context context = module.context;
    NullChecks.requireNonNull(context);
    return new UserStatusManager(context);
  }

  /**
   * Calls getLicenseRepository twice, so the repository and its NewsRemoteSource each hold their
   * own ApiKeyStore. The yellow-page cache DAO is wrapped in a DispatchHolder.
   */
  public final NewsRepository getNewsRepository() {
    DeviceRegistrar deviceRegistrar = getLicenseRepository();
    Context context = module.context;
    NullChecks.requireNonNull(context);
    MelrovikApi api = OldServerModule_ProvideOldApiFactory.provideOldApi();
    DeviceRegistrar remoteRegistrar = getLicenseRepository();
    NewsRemoteSource newsRemoteSource = new NewsRemoteSource(context, api, remoteRegistrar);
    TpmDatabase database = (TpmDatabase) databaseProvider.get();
    NullChecks.requireParameter("db", database);
    YellowPageCacheDao yellowPageCacheDao = database.getYellowPageCacheDao();
    NullChecks.requireNonNull(yellowPageCacheDao);
    DispatchHolder dispatchHolder = new DispatchHolder(yellowPageCacheDao);
    return new NewsRepository(deviceRegistrar, newsRemoteSource, dispatchHolder);
  }

  /**
   * Pairs the positive-feedback DAO from the shared database with a freshly provided AriesApi.
   */
  public final ViewTagHelper getBlacklistRepository() {
    TpmDatabase database = (TpmDatabase) databaseProvider.get();
    NullChecks.requireParameter("db", database);
    YellowPositiveFeedbackDao feedbackDao = database.getYellowPositiveFeedbackDao();
    NullChecks.requireNonNull(feedbackDao);
    AriesApi ariesApi = AriesApiModule.provide();
    return new ViewTagHelper(feedbackDao, ariesApi);
  }

  /**
   * Opens the shared database ahead of the first DAO read.
   */
  public final void prepare() {
    // The result is discarded; the call matters only for what the provider does on get().
    databaseProvider.get();
  }

  /**
   * This getter and ringtoneStore each build a new object from module.context and fail in
   * requireNonNull when it is null.
   */
  public final status.AppStatus appStatus() {
    Context context = module.context;
    NullChecks.requireNonNull(context);
    return new status.AppStatus(context);
  }

  public final ringtone.RingtoneStore ringtoneStore() {
    Context context = module.context;
    NullChecks.requireNonNull(context);
    return new ringtone.RingtoneStore(context);
  }
}
