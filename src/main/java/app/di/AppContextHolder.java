package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import app.config.ApplicationOptions;
import app.license.LicenseManager;
import app.permission.PermissionChecker;
import permission.PermissionManager;
import app.role.RoleStatus;
import calls.CallFilter;

/**
 * Holds the application context and the app-wide services for code that is not injected. The
 * application calls init() once on start and registers each service as it builds it; asking for
 * a service that was never registered is an error.
 */
public final class AppContextHolder {
    private static final String PREFS_NAME = "AppContextHolder";
    private static final String KEY_ACCOUNT_ID = "account_id";
    private static final String KEY_POPUP_ENABLED = "popup_enabled";

    public static Application application;
    public static Application INSTANCE;
    public static Context context;
    public static Context appContext;

    private static final AppContextHolder holder = new AppContextHolder();

    private static LicenseManager licenseManager;
    private static PermissionChecker permissionChecker;
    private static PermissionManager permissionManager;
    private static RoleStatus roleStatus;
    private static ApplicationOptions applicationOptions;
    private static CallFilterFactory callFilterFactory;

    /** Builds a call filter for each screening service. */
    public interface CallFilterFactory {
        CallFilter create();
    }

    /** Popup-related settings. */
    public static final class PopupSettings {
        /** Whether the user allows the incoming-call popup; on unless turned off. */
        public boolean isPopupEnabled() {
            return prefs().getBoolean(KEY_POPUP_ENABLED, true);
        }

        public void setPopupEnabled(boolean enabled) {
            prefs().edit().putBoolean(KEY_POPUP_ENABLED, enabled).apply();
        }
    }

    private AppContextHolder() {
    }

    /** Records the application; call once from Application.onCreate. */
    public static synchronized void init(Application app) {
        if (app == null) {
            throw new NullPointerException("app");
        }
        application = app;
        INSTANCE = app;
        context = app;
        appContext = app.getApplicationContext();
        // The app's own permission and role services are made here for this application; the
        // others are made for it on first use.
        permissionChecker = new PermissionChecker(app);
        permissionManager = new PermissionManager(app);
        roleStatus = new RoleStatus(app);
        licenseManager = null;
        applicationOptions = null;
    }

    public static AppContextHolder getInstance() {
        return holder;
    }

    private static SharedPreferences prefs() {
        if (application == null) {
            throw new IllegalStateException("AppContextHolder.init has not been called");
        }
        return application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The signed-in account's id, or null when no account is stored. */
    public String getAccountId() {
        return prefs().getString(KEY_ACCOUNT_ID, null);
    }

    public void setAccountId(String accountId) {
        prefs().edit().putString(KEY_ACCOUNT_ID, accountId).apply();
    }

    /** Whether the app may draw its popup over other apps. */
    public boolean canShowPopup() {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        return Settings.canDrawOverlays(application);
    }

    public static PopupSettings getSettings() {
        return new PopupSettings();
    }

    public static synchronized void register(LicenseManager manager) {
        licenseManager = manager;
    }

    public static synchronized void register(PermissionChecker checker) {
        permissionChecker = checker;
    }

    public static synchronized void register(PermissionManager manager) {
        permissionManager = manager;
    }

    public static synchronized void register(RoleStatus status) {
        roleStatus = status;
    }

    public static synchronized void register(ApplicationOptions options) {
        applicationOptions = options;
    }

    public static synchronized void register(CallFilterFactory factory) {
        callFilterFactory = factory;
    }

    public static synchronized LicenseManager getLicenseManager() {
        if (licenseManager == null && application != null) {
            // Nothing registers one at start, so it is built from the application on first use.
            licenseManager = app.license.LicenseServices.create(application);
        }
        return required(licenseManager, "LicenseManager");
    }

    public static synchronized PermissionChecker getPermissionChecker() {
        return required(permissionChecker, "PermissionChecker");
    }

    public static synchronized PermissionManager getPermissionManager() {
        if (permissionManager == null && application != null) {
            // Nothing registers one at start, so it is built from the application on first use.
            permissionManager = new PermissionManager(application);
        }
        return required(permissionManager, "PermissionManager");
    }

    public static synchronized RoleStatus getRoleStatus() {
        return required(roleStatus, "RoleStatus");
    }

    public static synchronized ApplicationOptions getApplicationOptions() {
        if (applicationOptions == null) {
            // Nothing registers them at start, so they are made from the build's config on first use.
            applicationOptions = ApplicationOptions.of(app.logging.AppConfigHolder.config);
        }
        return required(applicationOptions, "ApplicationOptions");
    }

    /** A new call filter from the registered factory. */
    public static CallFilter create() {
        CallFilterFactory factory;
        synchronized (AppContextHolder.class) {
            factory = required(callFilterFactory, "CallFilterFactory");
        }
        return factory.create();
    }

    private static <T> T required(T service, String name) {
        if (service == null) {
            throw new IllegalStateException(name + " has not been registered with AppContextHolder");
        }
        return service;
    }
}
