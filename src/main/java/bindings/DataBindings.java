package bindings;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

/**
 * Makes the data binding for an inflated layout.
 */
public final class DataBindings {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private DataBindings() {
    }

    /** The binding of root, which was inflated from layoutId; null when the layout has none. */
    public static Object bind(View root, int layoutId) {
        return mapper.b(root, layoutId);
    }
}
