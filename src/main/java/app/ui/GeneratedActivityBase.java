/*
 * Shared base for eight activity screens, picked by the integer $kind that each subclass passes to
 * the constructor. The constructor stores the kind and hands l an h.m_2 built from this activity
 * and a per-kind number. One xc.b_2 holder per instance is created lazily under lock and shared by
 * getComponentManager, d and attachLifecycleHelper. onCreate runs the superclass and then attaches
 * the holder's b() helper, and onDestroy clears that helper's field a. injectMembers casts d() to
 * the screen's component, reaches singletonCImpl through AppComponent and fills the concrete
 * activity's fields, guarded by injected so later calls return early.
 */
package app.ui;

import android.os.Bundle;

import status.ApiClient;
import app.aries.login.AccountInfo;
import app.di.AppComponent;
import app.di.SingletonCImpl;
import app.news.NewsItemDao;
import app.review.DialogStatus;
import app.review.ReviewRequest;
import app.user.UserStatusManager;
import com.melrovik.core.database.TpmDatabase;
import com.melrovik.tobilaphone.mobile.android.activity.AppInfoActivity;
import com.melrovik.tobilaphone.mobile.android.activity.HistoriesActivity;
import com.melrovik.tobilaphone.mobile.android.activity.HistoryDetailActivity;
import com.melrovik.tobilaphone.mobile.android.activity.HomeActivity;
import com.melrovik.tobilaphone.mobile.android.activity.NewsListActivity;
import com.melrovik.tobilaphone.mobile.android.activity.RegisterMyListNumberActivity;
import com.melrovik.tobilaphone.mobile.android.activity.SettingsActivity;
import com.melrovik.tobilaphone.mobile.android.activity.SmsDetailActivity;

/**
 * Most switches here run identical code in every branch. The kind only matters for the number
 * passed in registerInjectionListener, the helper chosen in getComponentManager, and the casts and
 * fields in injectMembers.
 */
public abstract class GeneratedActivityBase extends LicensedActivity implements zc.b_2 {
    /**
     * Monitor for the double-checked creation of componentHolder, one per instance. Every
     * constructor branch assigns it because a final field must be definitely assigned on every
     * path.
     */
    public final Object lock;
    /**
     * Stays null unless attachLifecycleHelper ran while the Application implements zc.b_2, which
     * is why onDestroy null-checks it.
     */
    public xc.i_2 lifecycleHelper;
    /**
     * volatile so that the unlocked first null check sees a fully constructed holder published by
     * another thread. Here it is written only inside synchronized (lock).
     */
    public volatile xc.b_2 componentHolder;
    /**
     * Set true at the start of injectMembers, before any cast or assignment, so later calls skip
     * injection. Every constructor branch starts it at false.
     */
    public boolean injected;
    /**
     * Screen selector fixed by the casts in injectMembers: 0 AppInfoActivity, 1 HistoriesActivity,
     * 2 HistoryDetailActivity, 3 HomeActivity, 4 NewsListActivity, 5 RegisterMyListNumberActivity,
     * 6 SettingsActivity, and any other value SmsDetailActivity.
     */
    public final int $kind;

    /**
     * Kind 0 and any value above 7 take the default branch. Every branch does the same three
     * steps, so the kind only takes effect through $kind.
     */
    public GeneratedActivityBase(int kind) {
        // $kind is stored before the switch because registerInjectionListener reads it. Called
        // earlier, it would see the default 0 and register the number 1 for every screen.
        this.$kind = kind;
        switch (kind) {
            case 1:
                this.lock = new Object();
                this.injected = false;
                registerInjectionListener();
                break;
            case 2:
                this.lock = new Object();
                this.injected = false;
                registerInjectionListener();
                break;
            case 3:
                this.lock = new Object();
                this.injected = false;
                registerInjectionListener();
                break;
            case 4:
                this.lock = new Object();
                this.injected = false;
                registerInjectionListener();
                break;
            case 5:
                this.lock = new Object();
                this.injected = false;
                registerInjectionListener();
                break;
            case 6:
                this.lock = new Object();
                this.injected = false;
                registerInjectionListener();
                break;
            case 7:
                this.lock = new Object();
                this.injected = false;
                registerInjectionListener();
                break;
            default:
                this.lock = new Object();
                this.injected = false;
                registerInjectionListener();
                break;
        }
    }

    /**
     * Hands l a new h.m_2 built from this activity and a per-kind number: kind 0 gives 1, 1 gives
     * 3, 2 gives 4, 3 gives 5, 4 gives 7, 5 gives 8, 6 gives 9, and any other kind 10. For
     * example, a NewsListActivity (kind 4) registers h.m_2(this, 7).
     */
    public final void registerInjectionListener() {
        switch (this.$kind) {
            case 0:
                l(new h.m_2(this, 1));
                return;
            case 1:
                l(new h.m_2(this, 3));
                return;
            case 2:
                l(new h.m_2(this, 4));
                return;
            case 3:
                l(new h.m_2(this, 5));
                return;
            case 4:
                l(new h.m_2(this, 7));
                return;
            case 5:
                l(new h.m_2(this, 8));
                return;
            case 6:
                l(new h.m_2(this, 9));
                return;
            default:
                l(new h.m_2(this, 10));
                return;
        }
    }

    /**
     * Used by getComponentManager for kind 4, with the same double-checked creation as its inline
     * branches. All paths share componentHolder and lock, so whichever runs first builds the
     * single holder.
     */
    private final xc.b_2 newsListComponentManager() {
        // The outer check skips the monitor once the holder exists. The inner check, under the
        // lock, stops two threads that both saw null from building two holders.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = createComponent();
                }
            }
        }
        return this.componentHolder;
    }

    /**
     * Same logic, used by getComponentManager for kind 5.
     */
    private final xc.b_2 registerMyListNumberComponentManager() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = createComponent();
                }
            }
        }
        return this.componentHolder;
    }

    /**
     * Same logic, used for kind 6.
     */
    private final xc.b_2 settingsComponentManager() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = createComponent();
                }
            }
        }
        return this.componentHolder;
    }

    /**
     * Same logic, used for every kind outside 0 to 6.
     */
    private final xc.b_2 smsDetailComponentManager() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = createComponent();
                }
            }
        }
        return this.componentHolder;
    }

    /**
     * Every kind builds the same new xc.b_2 around this activity. Its callers here call it only
     * inside synchronized (lock).
     */
    public final xc.b_2 createComponent() {
        switch (this.$kind) {
            case 0:
                return new xc.b_2(this);
            case 1:
                return new xc.b_2(this);
            case 2:
                return new xc.b_2(this);
            case 3:
                return new xc.b_2(this);
            case 4:
                return new xc.b_2(this);
            case 5:
                return new xc.b_2(this);
            case 6:
                return new xc.b_2(this);
            default:
                return new xc.b_2(this);
        }
    }

    /**
     * Does nothing unless the Application implements zc.b_2. The assignment inside the condition
     * stores the holder's b() before its a() is tested, so lifecycleHelper is set even when a() is
     * false. Only when a() is true does the helper's field a receive this activity's a().
     */
    public final void attachLifecycleHelper() {
        switch (this.$kind) {
            case 0:
                // Goes through getComponentManager, so the holder is created here if d() has not
                // been called yet.
                if (getApplication() instanceof zc.b_2 && (this.lifecycleHelper = getComponentManager().b()).a()) {
                    this.lifecycleHelper.a = a();
                }
                return;
            case 1:
                if (getApplication() instanceof zc.b_2 && (this.lifecycleHelper = getComponentManager().b()).a()) {
                    this.lifecycleHelper.a = a();
                }
                return;
            case 2:
                if (getApplication() instanceof zc.b_2 && (this.lifecycleHelper = getComponentManager().b()).a()) {
                    this.lifecycleHelper.a = a();
                }
                return;
            case 3:
                if (getApplication() instanceof zc.b_2 && (this.lifecycleHelper = getComponentManager().b()).a()) {
                    this.lifecycleHelper.a = a();
                }
                return;
            case 4:
                if (getApplication() instanceof zc.b_2 && (this.lifecycleHelper = getComponentManager().b()).a()) {
                    this.lifecycleHelper.a = a();
                }
                return;
            case 5:
                if (getApplication() instanceof zc.b_2 && (this.lifecycleHelper = getComponentManager().b()).a()) {
                    this.lifecycleHelper.a = a();
                }
                return;
            case 6:
                if (getApplication() instanceof zc.b_2 && (this.lifecycleHelper = getComponentManager().b()).a()) {
                    this.lifecycleHelper.a = a();
                }
                return;
            default:
                if (getApplication() instanceof zc.b_2 && (this.lifecycleHelper = getComponentManager().b()).a()) {
                    this.lifecycleHelper.a = a();
                }
                return;
        }
    }

    /**
     * Kind must match the concrete class, since this is cast to it and a mismatch throws
     * ClassCastException. Each branch casts d() to the screen's component type, then to
     * AppComponent, to reach singletonCImpl.
     */
    public final void injectMembers() {
        switch (this.$kind) {
            case 0:
                if (!this.injected) {
                    // The flag is set before the casts, so if a cast or getter throws, a later
                    // call does not retry the injection.
                    this.injected = true;
                    AppInfoComponent appInfoComponent = (AppInfoComponent) d();
                    AppInfoActivity activity = (AppInfoActivity) this;
                    // AppInfo: viewModel wraps the local data source in a new AccountInfo, and
                    // apiKeyInterface takes the app scope.
                    SingletonCImpl sCImpl = ((AppComponent) appInfoComponent).singletonCImpl;
                    ApiClient apiClient = sCImpl.getLocalDataSource();
                    activity.viewModel = new AccountInfo(apiClient);
                    activity.apiKeyInterface = sCImpl.getAppScope();
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    HistoriesComponent historiesComponent = (HistoriesComponent) d();
                    HistoriesActivity activity2 = (HistoriesActivity) this;
                    // Histories sets no fields. Calling getClass() on the component only throws
                    // NullPointerException when d() returned null.
                    historiesComponent.getClass();
                    return;
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    HistoryDetailComponent historyDetailComponent = (HistoryDetailComponent) d();
                    HistoryDetailActivity activity3 = (HistoryDetailActivity) this;
                    // HistoryDetail takes five values from singletonCImpl getters, including
                    // getMyListRepository for appHolder and getNewsRepository for database. It
                    // also gets a new g9.a_2 built with 2 as eventLogger.
                    SingletonCImpl sCImpl = ((AppComponent) historyDetailComponent).singletonCImpl;
                    activity3.billingCallLogger = sCImpl.getAdapterStore();
                    activity3.tracker = sCImpl.getAdapter();
                    activity3.blacklistManager = sCImpl.getCallLogRepository();
                    activity3.appHolder = sCImpl.getMyListRepository();
                    activity3.database = sCImpl.getNewsRepository();
                    activity3.eventLogger = new g9.a_2(2);
                    return;
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    HomeComponent homeComponent = (HomeComponent) d();
                    HomeActivity activity4 = (HomeActivity) this;
                    // ReviewRequest and DialogStatus each receive their own getLocalDataSource()
                    // result, and getUserStatusManager is called again for DialogStatus after
                    // filling userStatus.
                    SingletonCImpl sCImpl = ((AppComponent) homeComponent).singletonCImpl;
                    activity4.userStatus = sCImpl.getUserStatusManager();
                    ApiClient apiClient = sCImpl.getLocalDataSource();
                    activity4.reviewRequest = new ReviewRequest(apiClient);
                    ApiClient apiClient2 = sCImpl.getLocalDataSource();
                    UserStatusManager userStatus = sCImpl.getUserStatusManager();
                    activity4.dialogStatus = new DialogStatus(apiClient2, userStatus);
                    TpmDatabase database = (TpmDatabase) sCImpl.databaseProvider.get();
                    database.getMyListNumberDao();
                    sCImpl.getLicenseRepository();
                    sCImpl.getNewsRepository();
                    // newsManager comes from the static SingletonCImpl.createRepository applied to
                    // sCImpl, not from an instance getter.
                    activity4.newsManager = SingletonCImpl.createRepository(sCImpl);
                    return;
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    NewsListComponent newsListComponent = (NewsListComponent) d();
                    NewsListActivity activity5 = (NewsListActivity) this;
                    SingletonCImpl sCImpl = ((AppComponent) newsListComponent).singletonCImpl;
                    activity5.userStatus = sCImpl.getUserStatusManager();
                    // NewsList casts databaseProvider.get() to TpmDatabase and wraps the DAO
                    // returned by getMyListNumberDao, typed NewsItemDao, in a new h.w0_2 that
                    // becomes refreshController.
                    TpmDatabase database = (TpmDatabase) sCImpl.databaseProvider.get();
                    NewsItemDao newsItemDao = database.getMyListNumberDao();
                    h.w0_2 newsRepositoryEncoder = new h.w0_2(newsItemDao);
                    activity5.refreshController = newsRepositoryEncoder;
                    return;
                }
                return;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    // Only registerViewModel (the my-list repository) is set for this kind.
                    RegisterMyListNumberComponent registerMyListNumberComponent = (RegisterMyListNumberComponent) d();
                    // getMyListRepository is the same getter HistoryDetail uses for appHolder.
                    AppComponent appComponent2 = (AppComponent) registerMyListNumberComponent;
                    ((RegisterMyListNumberActivity) this).registerViewModel = appComponent2.singletonCImpl.getMyListRepository();
                    return;
                }
                return;
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    SettingsComponent settingsComponent = (SettingsComponent) d();
                    SettingsActivity activity6 = (SettingsActivity) this;
                    SingletonCImpl sCImpl = ((AppComponent) settingsComponent).singletonCImpl;
                    // callSettings comes from the static createContextHelper. applicationStatus
                    // comes from getLocalDataSource, the getter that AppInfo and Home wrap.
                    activity6.callSettings = SingletonCImpl.createContextHelper(sCImpl);
                    activity6.applicationStatus = sCImpl.getLocalDataSource();
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    // SmsDetailActivity gets only its junk SMS repository.
                    ChildViewSequence childViewSequence = (ChildViewSequence) d();
                    ((SmsDetailActivity) this).junkSmsRepo = ((AppComponent) childViewSequence).singletonCImpl.getHistoryRepository();
                    return;
                }
                return;
        }
    }

    /**
     * Kinds 0 to 3 inline the double-checked creation; the other kinds delegate to private helpers
     * with the same logic. Every path reads and writes the one componentHolder, so once it is
     * created, all calls return the same object.
     */
    public final xc.b_2 getComponentManager() {
        switch (this.$kind) {
            case 0:
                if (this.componentHolder == null) {
                    synchronized (this.lock) {
                        if (this.componentHolder == null) {
                            this.componentHolder = createComponent();
                        }
                    }
                }
                return this.componentHolder;
            case 1:
                if (this.componentHolder == null) {
                    synchronized (this.lock) {
                        if (this.componentHolder == null) {
                            this.componentHolder = createComponent();
                        }
                    }
                }
                return this.componentHolder;
            case 2:
                if (this.componentHolder == null) {
                    synchronized (this.lock) {
                        if (this.componentHolder == null) {
                            this.componentHolder = createComponent();
                        }
                    }
                }
                return this.componentHolder;
            case 3:
                if (this.componentHolder == null) {
                    synchronized (this.lock) {
                        if (this.componentHolder == null) {
                            this.componentHolder = createComponent();
                        }
                    }
                }
                return this.componentHolder;
            case 4:
                return newsListComponentManager();
            case 5:
                return registerMyListNumberComponentManager();
            case 6:
                return settingsComponentManager();
            default:
                return smsDetailComponentManager();
        }
    }

    @Override
    public final m1.u0_2 m() {
        switch (this.$kind) {
            case 0:
                return app.logging.l_2.l(this, super.m());
            case 1:
                return app.logging.l_2.l(this, super.m());
            case 2:
                return app.logging.l_2.l(this, super.m());
            case 3:
                return app.logging.l_2.l(this, super.m());
            case 4:
                return app.logging.l_2.l(this, super.m());
            case 5:
                return app.logging.l_2.l(this, super.m());
            case 6:
                return app.logging.l_2.l(this, super.m());
            default:
                return app.logging.l_2.l(this, super.m());
        }
    }

    @Override
    public final Object d() {
        switch (this.$kind) {
            case 0:
                return getComponentManager().d();
            case 1:
                return getComponentManager().d();
            case 2:
                return getComponentManager().d();
            case 3:
                return getComponentManager().d();
            case 4:
                return getComponentManager().d();
            case 5:
                return getComponentManager().d();
            case 6:
                return getComponentManager().d();
            default:
                return getComponentManager().d();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch (this.$kind) {
            case 0:
                super.onCreate(savedInstanceState);
                attachLifecycleHelper();
                return;
            case 1:
                super.onCreate(savedInstanceState);
                attachLifecycleHelper();
                return;
            case 2:
                super.onCreate(savedInstanceState);
                attachLifecycleHelper();
                return;
            case 3:
                super.onCreate(savedInstanceState);
                attachLifecycleHelper();
                return;
            case 4:
                super.onCreate(savedInstanceState);
                attachLifecycleHelper();
                return;
            case 5:
                super.onCreate(savedInstanceState);
                attachLifecycleHelper();
                return;
            case 6:
                super.onCreate(savedInstanceState);
                attachLifecycleHelper();
                return;
            default:
                super.onCreate(savedInstanceState);
                attachLifecycleHelper();
                return;
        }
    }

    @Override
    public void onDestroy() {
        switch (this.$kind) {
            case 0:
                super.onDestroy();
                xc.i_2 componentHelper = this.lifecycleHelper;
                if (componentHelper != null) {
                    componentHelper.a = null;
                    return;
                }
                return;
            case 1:
                super.onDestroy();
                xc.i_2 componentHelper2 = this.lifecycleHelper;
                if (componentHelper2 != null) {
                    componentHelper2.a = null;
                    return;
                }
                return;
            case 2:
                super.onDestroy();
                xc.i_2 componentHelper3 = this.lifecycleHelper;
                if (componentHelper3 != null) {
                    componentHelper3.a = null;
                    return;
                }
                return;
            case 3:
                super.onDestroy();
                xc.i_2 componentHelper4 = this.lifecycleHelper;
                if (componentHelper4 != null) {
                    componentHelper4.a = null;
                    return;
                }
                return;
            case 4:
                super.onDestroy();
                xc.i_2 componentHelper5 = this.lifecycleHelper;
                if (componentHelper5 != null) {
                    componentHelper5.a = null;
                    return;
                }
                return;
            case 5:
                super.onDestroy();
                xc.i_2 componentHelper6 = this.lifecycleHelper;
                if (componentHelper6 != null) {
                    componentHelper6.a = null;
                    return;
                }
                return;
            case 6:
                super.onDestroy();
                xc.i_2 componentHelper7 = this.lifecycleHelper;
                if (componentHelper7 != null) {
                    componentHelper7.a = null;
                    return;
                }
                return;
            default:
                super.onDestroy();
                xc.i_2 componentHelper8 = this.lifecycleHelper;
                if (componentHelper8 != null) {
                    componentHelper8.a = null;
                    return;
                }
                return;
        }
    }
}
