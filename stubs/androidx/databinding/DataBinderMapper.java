// Replacement for data binding's mapper base class (databinding-runtime is not served here): turns an inflated layout into its binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /**
     * The binding for a layout inflated as one root view, or null when this mapper does not know
     * the layout. Declared as Object so that mappers may hand out the app's own binding classes;
     * a mapper may narrow it (for example to ViewDataBinding).
     */
    public abstract Object b(View view, int layoutId);

    /** The binding for a merge layout inflated as several root views, or null when unknown. */
    public abstract Object c(View[] views, int layoutId);

    /** The layout id for a root tag like "layout/name_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** Other mappers this one relies on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
