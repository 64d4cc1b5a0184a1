package h;

import android.content.Context;

import app.ui.GeneratedActivityBase;
import app.ui.InjectableComponentActivity;

import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;

/**
 * Injects an activity once its context is available. The kind says which base the activity has:
 * 2, 12 and 14 are InjectableComponentActivity, 11 is StartupActivity, 13 is
 * SingleComponentActivity (its component is made on first use; the login and admin settings screens
 * get their fields), and the rest GeneratedActivityBase.
 */
public final class m_2 {
    public final Object activity;
    public final int kind;

    public m_2(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onContextAvailable(Context context) {
        switch (kind) {
            case 2:
            case 12:
            case 14:
                ((InjectableComponentActivity) activity).injectMembers();
                return;
            case 11: {
                StartupActivity startupActivity = (StartupActivity) activity;
                if (!startupActivity.injected) {
                    startupActivity.injected = true;
                    injectStartupActivity(startupActivity, (app.di.AppComponent) startupActivity.d());
                }
                return;
            }
            case 13:
                ((zc.b_2) activity).d();
                if (activity instanceof com.melrovik.tobilaphone.mobile.android.activity.MelrovikLoginActivity) {
                    // The login screen's one injected field, as the singleton component gives it.
                    com.melrovik.tobilaphone.mobile.android.activity.MelrovikLoginActivity login = (com.melrovik.tobilaphone.mobile.android.activity.MelrovikLoginActivity) activity;
                    if (login.userStatus == null) {
                        login.userStatus = ((app.di.AppComponent) login.d()).singletonCImpl.getUserStatusManager();
                    }
                }
                if (activity instanceof com.melrovik.tobilaphone.mobile.android.activity.AdminSettingsActivity) {
                    // The admin page's saved address and the account's hash, from the user status
                    // that the singleton component gives.
                    com.melrovik.tobilaphone.mobile.android.activity.AdminSettingsActivity admin = (com.melrovik.tobilaphone.mobile.android.activity.AdminSettingsActivity) activity;
                    app.user.UserStatusManager userStatus = ((app.di.AppComponent) admin.d()).singletonCImpl.getUserStatusManager();
                    admin.urlProvider = new urls.UrlProvider(new urls.UrlProvider.Store(userStatus.storage));
                    admin.accountSession = new account.AccountSession(userStatus.getCustomerUuid());
                }
                return;
            default:
                ((GeneratedActivityBase) activity).injectMembers();
        }
    }

    /** Fills the startup screen's fields from the activity component's singleton component. */
    private static void injectStartupActivity(StartupActivity activity, app.di.AppComponent component) {
        app.di.SingletonCImpl singleton = component.singletonCImpl;
        activity.permissionStore = singleton.getUserStatusManager();
        activity.configRepository = singleton.getLicenseRepository();
        activity.applicationStatus = singleton.getLocalDataSource();
        activity.redirectionSettings = app.di.SingletonCImpl.createContextHelper(singleton);
        news.NewsManager newsManager = app.di.WorkerDependencies.newsManager(singleton);
        activity.junkRepository = new junkcall.JunkCallRepository(singleton.module.context, newsManager.loader);
        activity.startupRecord = app.di.SingletonCImpl.createSyncManager(singleton);
    }
}
