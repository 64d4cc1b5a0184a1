// Replacement for data binding's DataBindingUtil (databinding-runtime is not served here): inflates a layout and hands its views to the app's mappers for the binding.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrovik.tobilaphone.mobile.android.R;

public final class DataBindingUtil {
    private static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** The binding for an already inflated layout root, or null when no mapper knows the layout. */
    @SuppressWarnings("unchecked")
    public static <T> T bind(View root, int layoutId) {
        return (T) mapper.b(root, layoutId);
    }

    /** Inflates layoutId into parent (attaching when asked) and binds what was inflated. */
    public static <T> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        int startChildren = attachToParent && parent != null ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!attachToParent || parent == null) {
            return bind(view, layoutId);
        }
        return bindToAddedViews(parent, startChildren, layoutId);
    }

    /** Sets the activity's content to layoutId and binds it. */
    public static <T> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(content, 0, layoutId);
    }

    /** The binding already made for this view, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T getBinding(View view) {
        return (T) view.getTag(R.id.dataBinding);
    }

    /** The binding of the nearest bound view at or above view, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T findBinding(View view) {
        while (view != null) {
            Object binding = view.getTag(R.id.dataBinding);
            if (binding != null) {
                return (T) binding;
            }
            Object parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T bindToAddedViews(ViewGroup parent, int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        if (added == 1) {
            return bind(parent.getChildAt(startChildren), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(startChildren + i);
        }
        return (T) mapper.c(views, layoutId);
    }
}
