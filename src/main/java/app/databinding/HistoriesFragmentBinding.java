/*
 * Binds a histories screen whose root is a drawer. The mapped views come from a four-slot array:
 * slot 0 goes to the DrawerBinding parent, and the other views have their tags reset. An included
 * view in slot 2 is handed to ViewTagHelper when present. The binding has no variables;
 * invalidateAll marks it dirty and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.melrovik.tobilaphone.mobile.android.R;

import app.store.ViewTagHelper;
import binding.DataBindingBase;

public final class HistoriesFragmentBinding extends DrawerBinding {
    public static final SparseIntArray sIdToViewMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sIdToViewMap.put(R.id.HistoriesFragmentContainer, 3);
    }

    public HistoriesFragmentBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 4, null, sIdToViewMap));
    }

    private HistoriesFragmentBinding(View view, Object[] bindings) {
        super(null, view, (DrawerLayout) bindings[0]);
        LinearLayout fragmentContainer = (LinearLayout) bindings[3];

        drawerLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        linearLayout.setTag(null);
        // The include in slot 2 may be absent, so it is bound only when non-null.
        Object include = bindings[2];
        if (include != null) {
            ViewTagHelper.bind((View) include);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        throw null;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Bit 4 serves as the full-invalidation mark; any non-zero value makes hasPendingBindings
     * return true until executeBindings runs.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
