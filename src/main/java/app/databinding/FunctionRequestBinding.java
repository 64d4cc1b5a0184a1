/*
 * Binds a layout holding a text view, an input field and a post button. The public constructor
 * maps the root's children into a five-slot array using the static id table. The private
 * constructor hands the mapped views to the parent and tags the root. The binding has no
 * variables, so the dirty flag only records whether a rebind is pending, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrovik.tobilaphone.mobile.android.R;

import app.store.ViewTagHelper;
import binding.DataBindingBase;

public final class FunctionRequestBinding extends SupportBinding {

    public static final SparseIntArray sIdToViewMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sIdToViewMap.put(R.id.FunctionRequestText, 2);
        sIdToViewMap.put(R.id.FunctionRequestInputText, 3);
        sIdToViewMap.put(R.id.FunctionRequestPostButton, 4);
    }


    public FunctionRequestBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 5, null, sIdToViewMap));
    }

    private FunctionRequestBinding(View view, Object[] bindings) {
        super(null, view, (EditText) bindings[3], (Button) bindings[4], (TextView) bindings[2]);

        // Slot 1 can be empty, so that included view is passed to ViewTagHelper only when present.
        Object include = bindings[1];
        if (include != null) {
            ViewTagHelper.bind((View) include);
        }
        ((LinearLayout) bindings[0]).setTag(null);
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
            dirtyFlags = 0L;
        }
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

    /**
     * Sets the single dirty bit and asks the base for a rebind, so hasPendingBindings reports true
     * until executeBindings clears the flag.
     */
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
