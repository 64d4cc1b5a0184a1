/*
 * Pushes the item list from smsListState into the SmsListAdapter already set on the RecyclerView.
 * Each dirty pass registers the state's ItemListState under index 0, the index onFieldChange
 * checks; a change there sets bit 1, and invalidateAll sets bit 8. The mask 0xd covers bits 1, 4
 * and 8, so any of them triggers the refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import bindingcore.DataBindingBase;
import checks.NullChecks;
import com.melrovik.tobilaphone.mobile.android.R;
import livedata.ItemListState;
import app.history.SmsListAdapter;
import app.aries.login.LicenseViewModel;

import java.util.List;

public final class SmsListBindingImpl extends SmsListBinding {
    /**
     * Maps the empty and loading text ids to slots 2 and 3; slot 1 is the RecyclerView and slot 0
     * the root FrameLayout.
     */
    public static final SparseIntArray viewIdsByIndex;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsByIndex = sparseIntArray;
        sparseIntArray.put(R.id.empty_sms_text, 2);
        viewIdsByIndex.put(R.id.loading_sms_text, 3);
    }

    public SmsListBindingImpl(View view) {
        this(view, DataBindingBase.mapBindings(view, 4, null, viewIdsByIndex));
    }

    private SmsListBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[2], (RecyclerView) bindings[1], (TextView) bindings[3]);
        this.smsRecyclerView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LicenseViewModel smsListState = this.smsListState;
        long itemsDirty = flags & 0xdL;
        SmsListAdapter adapter = null;
        List items;
        if (itemsDirty != 0L) {
            ItemListState itemsState;
            if (smsListState != null) {
                itemsState = smsListState.items;
            } else {
                itemsState = null;
            }
            // Called on every dirty pass with the current itemsState, null included, under the
            // same index 0 that onFieldChange checks.
            updateRegistration(0, itemsState);
            if (itemsState != null) {
                items = (List) itemsState.getItems();
            } else {
                items = null;
            }
        } else {
            items = null;
        }
        if (itemsDirty != 0L) {
            RecyclerView view = this.smsRecyclerView;
            NullChecks.checkNotNull("view", view);
            RecyclerView.Adapter currentAdapter = view.getAdapter();
            // No adapter is created here. Only an SmsListAdapter already set on the RecyclerView
            // is updated, so any other adapter, or none, leaves the list untouched.
            if (currentAdapter instanceof SmsListAdapter) {
                adapter = (SmsListAdapter) currentAdapter;
            }
            // A null item list leaves the adapter's previous items in place rather than clearing
            // them.
            if (adapter != null && items != null) {
                adapter.items = items;
                adapter.refresh();
            }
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
        boolean changed = false;
        if (i != 0) {
            return false;
        }
        ItemListState itemsState = (ItemListState) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        throw null;
    }

    /**
     * Bit 8 falls within mask 0xd, so a full invalidation refreshes the list just as an item
     * change (bit 1) does.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
}
