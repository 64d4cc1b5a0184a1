package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

/**
 * Inflates layouts and makes their data bindings through the app's binding mapper. The results
 * are the generated binding objects; callers cast them to the binding class of the layout.
 */
public final class BindingInflater {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private BindingInflater() {
    }

    /** Inflates layoutId into parent (without attaching it) and binds the new view. */
    public static Object inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        View root = inflater.inflate(layoutId, parent, false);
        return bind(root, layoutId);
    }

    /** Binds a view of a known layout. */
    public static Object bind(View root, int layoutId) {
        if (root == null) {
            throw new NullPointerException("root");
        }
        return mapper.b(root, layoutId);
    }

    /** The same as bind(root, layoutId). */
    public static Object bindToLayout(View root, int layoutId) {
        return bind(root, layoutId);
    }

    /** Binds a view whose layout is named by its tag; null when the tag names no known layout. */
    public static Object bind(View root) {
        if (root == null) {
            throw new NullPointerException("root");
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = mapper.getLayoutId((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return mapper.b(root, layoutId);
    }
}
