/*
 * Base for three activities chosen by $kind: 0 AriesLoginActivity, 1 TPSplashActivity, any other
 * value DebugAuthActivity. The constructor stores the kind and hands l an h.m_2 with a per-kind
 * number. d() lazily builds one xc.b_2 per instance under lock and returns its d(), which
 * injectMembers casts to the screen's component to fill fields, guarded by injected. onCreate runs
 * the superclass and then attaches the holder's b() helper, and onDestroy clears that helper's
 * field a.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import status.ApiClient;
import app.debug.DebugPreferences;
import app.debugauth.DebugAuthComponent;
import app.di.AppComponent;
import app.di.SingletonCImpl;
import com.melrovik.tobilaphone.core.network.old_server.di.OldServerModule_ProvideOldApiFactory;
import com.melrovik.tobilaphone.mobile.android.activity.AriesLoginActivity;
import com.melrovik.tobilaphone.mobile.android.activity.TPSplashActivity;
import com.melrovik.tobilaphone.mobile.android.debug.DebugAuthActivity;

public abstract class InjectableComponentActivity extends h.n_2 implements zc.b_2 {
    /**
     * Initialized at declaration, so the constructor need not assign it; field initializers run
     * before the constructor body.
     */
    public final Object lock = new Object();
    public xc.i_2 lifecycleHelper;
    public volatile xc.b_2 componentHolder;
    /**
     * Already false from its initializer, so the constructor's resets for kinds other than 1 leave
     * the same value.
     */
    public boolean injected = false;
    public final int $kind;

    public InjectableComponentActivity(int kind) {
        // $kind is stored before registerInjectionListener reads it. Otherwise that call would see
        // 0 and register the number 2 for every screen.
        this.$kind = kind;
        switch (kind) {
            case 1:
                registerInjectionListener();
                break;
            case 2:
                this.injected = false;
                registerInjectionListener();
                break;
            default:
                this.injected = false;
                registerInjectionListener();
                break;
        }
    }

    /**
     * Every kind returns a new xc.b_2 around this activity. getComponentManager calls it only
     * inside synchronized (lock).
     */
    public final xc.b_2 createComponent() {
        switch (this.$kind) {
            case 0:
                return new xc.b_2(this);
            case 1:
                return new xc.b_2(this);
            default:
                return new xc.b_2(this);
        }
    }

    /**
     * Stores the holder's b() in lifecycleHelper only when the Application implements zc.b_2, even
     * if the helper's a() is false. The helper's field a is set from this activity's a() only when
     * a() is true.
     */
    public final void attachLifecycleHelper() {
        switch (this.$kind) {
            case 0:
                if (getApplication() instanceof zc.b_2 && (this.lifecycleHelper = getComponentManager().b()).a()) {
                    this.lifecycleHelper.a = a();
                }
                return;
            case 1:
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
     * The cast of this requires kind 0 on AriesLoginActivity, 1 on TPSplashActivity and any other
     * on DebugAuthActivity, or it throws ClassCastException. injected is set first, so later calls
     * return early.
     */
    public final void injectMembers() {
        switch (this.$kind) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    AriesLoginComponent ariesLoginComponent = (AriesLoginComponent) d();
                    AriesLoginActivity activity0 = (AriesLoginActivity) this;
                    // AriesLogin sets no fields; getClass() only throws NullPointerException when
                    // d() returned null.
                    ariesLoginComponent.getClass();
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    TPSplashComponent splashComponent = (TPSplashComponent) d();
                    TPSplashActivity activity = (TPSplashActivity) this;
                    SingletonCImpl sCImpl = ((AppComponent) splashComponent).singletonCImpl;
                    // applicationStatus takes getLocalDataSource, and apiKey later takes
                    // getLicenseRepository.
                    ApiClient apiClient = sCImpl.getLocalDataSource();
                    activity.applicationStatus = apiClient;
                    // melrovikApi comes from a static module factory, not from singletonCImpl.
                    activity.melrovikApi = OldServerModule_ProvideOldApiFactory.provideOldApi();
                    activity.apiKey = sCImpl.getLicenseRepository();
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    DebugAuthComponent debugAuthComponent = (DebugAuthComponent) d();
                    DebugAuthActivity activity2 = (DebugAuthActivity) this;
                    SingletonCImpl sCImpl2 = ((AppComponent) debugAuthComponent).singletonCImpl;
                    activity2.userStatus = sCImpl2.getUserStatusManager();
                    // DebugPreferences is built from the context held in singletonCImpl.module;
                    // userStatus comes from getUserStatusManager.
                    Context context = sCImpl2.module.context;
                    activity2.debugLicenseSettings = new DebugPreferences(context);
                    return;
                }
                return;
        }
    }

    /**
     * Kind 0 registers h.m_2(this, 2), kind 1 registers h.m_2(this, 12), and any other kind
     * registers h.m_2(this, 14).
     */
    public final void registerInjectionListener() {
        switch (this.$kind) {
            case 0:
                l(new h.m_2(this, 2));
                return;
            case 1:
                l(new h.m_2(this, 12));
                return;
            default:
                l(new h.m_2(this, 14));
                return;
        }
    }

    /**
     * Every branch runs the same double-checked creation on the shared componentHolder and lock,
     * so one holder is built per instance.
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
            default:
                if (this.componentHolder == null) {
                    synchronized (this.lock) {
                        if (this.componentHolder == null) {
                            this.componentHolder = createComponent();
                        }
                    }
                }
                return this.componentHolder;
        }
    }

    @Override
    public final m1.u0_2 m() {
        switch (this.$kind) {
            case 0:
                return app.logging.l_2.l(this, super.m());
            case 1:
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
            default:
                super.onDestroy();
                xc.i_2 componentHelper3 = this.lifecycleHelper;
                if (componentHelper3 != null) {
                    componentHelper3.a = null;
                    return;
                }
                return;
        }
    }
}
