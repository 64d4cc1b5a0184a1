package xc;

import android.app.Activity;
import android.app.Application;

/**
 * Holds the dependency component of one activity. The component comes from the application,
 * which must own one; it is fetched once and kept.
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
        return ((zc.b_2) application).d();
    }
}
