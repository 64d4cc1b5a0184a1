/*
 * Binds a SubscriptionHolder to an SMS detail screen. The formatted phone number goes into a
 * TextView, and the message list from the holder's state object goes into the RecyclerView's
 * SmsDetailAdapter. The layout also carries an included view, an icon and two guidelines that get
 * no bindings. l() sets flag 1 when the state object reports a change, which refreshes only the
 * list, while invalidateAll sets flag 4 so the next d() rebinds both the text and the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.melrovik.tobilaphone.mobile.android.R;

import java.util.List;

import androidutil.CompatUtils;
import app.ui.lists.SmsDetailAdapter;
import app.aries.login.SubscriptionHolder;
import app.number.PhoneNumber;
import app.store.ViewTagHelper;

public final class SmsDetailBinding extends RecyclerScreenBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // These ids land at slots 4 to 6. Slots 0 to 3 are the root LinearLayout, the TextView,
        // the RecyclerView and the included layout, so indices run from 0 to 6.
        sViewsWithIds.put(R.id.sms_detail_icon, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.guideline3, 6);
    }

    public SmsDetailBinding(View view) {
        this(view, w0.z_2.k(view, 7, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout, by binding index.
    private SmsDetailBinding(View view, Object[] bindViews) {
        super(null, view, (RecyclerView) bindViews[2], (TextView) bindViews[1]);
        final Guideline guideline = (Guideline) bindViews[5];
        final Guideline guideline2 = (Guideline) bindViews[6];
        final ImageView imageView = (ImageView) bindViews[4];
        final Object included = bindViews[3];
        // The included layout slot may be null, so it is tagged only when present.
        if (included != null) {
            ViewTagHelper.tagRoot((View) included);
        }
        ((LinearLayout) bindViews[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.recyclerView1.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SubscriptionHolder holder = this.holder;
        long changed = 7L & dirtyFlags;
        SmsDetailAdapter smsDetailAdapter = null;
        String s;
        List smsEntries;
        if (changed != 0L) {
            // The phone text is recomputed only under mask 6, and a missing holder or phone number
            // yields null, which clears the TextView.
            if ((dirtyFlags & 6L) != 0L) {
                PhoneNumber store;
                if (holder != null) {
                    store = holder.phoneNumber;
                } else {
                    store = null;
                }
                if (store != null) {
                    s = store.formatForDisplay();
                } else {
                    s = null;
                }
            } else {
                s = null;
            }
            m1.b0_2 state;
            if (holder != null) {
                state = holder.state;
            } else {
                state = null;
            }
            r(0, state);
            // smsEntries is the state object's d() result cast to a List, or null when there is no
            // holder or state.
            if (state != null) {
                smsEntries = (List) state.d();
            } else {
                smsEntries = null;
            }
        } else {
            smsEntries = null;
            s = null;
        }
        if (changed != 0L) {
            final RecyclerView recyclerView = this.recyclerView;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter instanceof SmsDetailAdapter) {
                smsDetailAdapter = (SmsDetailAdapter) adapter;
            }
            // The list is replaced only when the RecyclerView already has an SmsDetailAdapter and
            // entries exist; otherwise the adapter keeps its current items. For example, after
            // l(0, 0, x) j is 1, so 1 & 7 refreshes the list but 1 & 6 is 0 and the phone text is
            // left unchanged.
            if (smsDetailAdapter != null && smsEntries != null) {
                smsDetailAdapter.items = smsEntries;
                smsDetailAdapter.refresh();
            }
        }
        if ((dirtyFlags & 6L) != 0L) {
            CompatUtils.setTextIfChanged(this.recyclerView1, s);
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean l(int n, int i, Object o) {
        boolean changed = false;
        if (n != 0) {
            return false;
        }
        final m1.b0_2 state = (m1.b0_2) o;
        // Only property id 0 on field 0 marks flag 1; any other id returns false and leaves the
        // flags untouched.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean q(int n, Object o) {
        throw null;
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        n();
    }
}
