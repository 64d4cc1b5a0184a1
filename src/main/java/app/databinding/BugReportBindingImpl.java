/*
 * Concrete bug report binding with nothing to bind. The constructor maps the layout into twelve
 * slots, binds slot 1 through ViewTagHelper when it is present, tags the root and calls
 * invalidateAll. executeBindings only clears the dirty flags, so after the first pass
 * hasPendingBindings reports false until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import bindingcore.DataBindingBase;
import com.melrovik.tobilaphone.mobile.android.R;
import app.store.ViewTagHelper;

public final class BugReportBindingImpl extends BugReportBinding {
    /**
     * Maps ten layout ids to slots 2 through 11. The constructor passes slots 4, 8, 10, 6, 3, 11,
     * 7, 9 and 5 to the superclass in its parameter order.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.scrollView, 2);
        viewIndexMap.put(R.id.BugReportMail, 3);
        viewIndexMap.put(R.id.BugReportInputMail, 4);
        viewIndexMap.put(R.id.BugReportSituation, 5);
        viewIndexMap.put(R.id.BugReportInputSituation, 6);
        viewIndexMap.put(R.id.BugReportScreen, 7);
        viewIndexMap.put(R.id.BugReportInputScreen, 8);
        viewIndexMap.put(R.id.BugReportScreenText, 9);
        viewIndexMap.put(R.id.BugReportInputScreenText, 10);
        viewIndexMap.put(R.id.BugReportPostButton, 11);
    }

    public BugReportBindingImpl(View view) {
        this(view, DataBindingBase.mapBindings(view, 12, null, viewIndexMap));
    }

    private BugReportBindingImpl(View view, Object[] bindings) {
        super(null, view, (EditText) bindings[4], (EditText) bindings[8], (EditText) bindings[10], (EditText) bindings[6], (TextView) bindings[3], (Button) bindings[11], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[5]);
        ScrollView scrollView = (ScrollView) bindings[2];
        Object obj = bindings[1];
        if (obj != null) {
            ViewTagHelper.bind((View) obj);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * No view depends on a variable, so a rebind only consumes the pending flags.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Any call raises a NullPointerException, since this binding has no variables to set.
        throw null;
    }

    /**
     * Any nonzero value would do here, because executeBindings never reads the individual bits.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
