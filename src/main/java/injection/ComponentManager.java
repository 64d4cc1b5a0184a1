package injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.di.AppComponent;
import app.di.ServiceCImpl;

import components.ComponentHolder;

/**
 * Makes the component of one fragment from its activity's component. The fragment must be
 * attached to an activity that hands out its component.
 */
public final class ComponentManager {
    public final Fragment fragment;
    private Object component;

    public ComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public synchronized Object generatedComponent() {
        if (component == null) {
            component = createComponent();
        }
        return component;
    }

    private Object createComponent() {
        if (fragment.getHost() == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        Activity activity = fragment.getActivity();
        if (!(activity instanceof zc.b_2)) {
            throw new IllegalStateException("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: "
                    + (activity == null ? null : activity.getClass()));
        }
        // Any component holder (ComponentHolder is one) hands out its component through d().
        AppComponent activityComponent = (AppComponent) ((zc.b_2) activity).d();
        return new ServiceCImpl(activityComponent.singletonCImpl, activityComponent);
    }

    /**
     * The activity a context wraps, or null when it wraps none.
     */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
