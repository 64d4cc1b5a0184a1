package w0;

import android.util.SparseIntArray;
import android.view.View;

import app.store.IncludedLayoutInfo;
import binding.DataBindingBase;

/**
 * The binding base as the short-named bindings extend it: k maps the layout's views and L asks
 * for a list listener.
 */
public abstract class z_2 extends DataBindingBase {
    public static final ListenerKind L = CREATE_LIST_LISTENER;

    protected z_2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public static Object[] k(View root, int numBindings, IncludedLayoutInfo includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }
}
