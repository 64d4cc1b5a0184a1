package xc;

import android.app.Activity;
import android.app.Application;

/**
 * Holds the dependency component of one activity. It is made from the application's component
 * (the application must own one) once and kept.
 */
public final class b_2 implements zc.b_2 {
    public final Activity activity;
    private final Object lock = new Object();
    private volatile Object component;
    private i_2 holder;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    /** The activity's component. */
    @Override
    public Object d() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /** The holder of the activity's view-model creation extras; the same one on every call. */
    public i_2 b() {
        synchronized (lock) {
            if (holder == null) {
                holder = new i_2();
            }
            return holder;
        }
    }

    private Object createComponent() {
        Application application = activity.getApplication();
        if (!(application instanceof zc.b_2)) {
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. "
                    + (application == null ? "Found: null" : "Found: " + application.getClass()));
        }
        Object singleton = ((zc.b_2) application).d();
        // The activity component is made from the application's singleton component.
        if (singleton instanceof app.di.SingletonCImpl) {
            app.di.SingletonCImpl singletonCImpl = (app.di.SingletonCImpl) singleton;
            return new app.di.AppComponent(singletonCImpl, new app.di.ActivityRetainedCImpl(singletonCImpl));
        }
        return singleton;
    }
}
