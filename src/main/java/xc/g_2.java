package xc;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import app.di.AppComponent;
import app.di.ServiceCImpl;
import components.ComponentHolder;

/**
 * Makes a fragment's dependency component from its activity's component, once.
 */
public final class g_2 {
    public final i1.w_2 fragment;
    private Object component;

    public g_2(i1.w_2 fragment) {
        this.fragment = fragment;
    }

    public synchronized Object d() {
        if (component == null) {
            Activity activity = b(fragment.n());
            if (!(activity instanceof zc.b_2)) {
                throw new IllegalStateException("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: "
                        + (activity == null ? null : activity.getClass()));
            }
            // Any component holder (ComponentHolder is one) hands out its component through d().
            AppComponent activityComponent = (AppComponent) ((zc.b_2) activity).d();
            component = new ServiceCImpl(activityComponent.singletonCImpl, activityComponent);
        }
        return component;
    }

    /** The activity a context wraps, or null when it wraps none. */
    public static Activity b(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
