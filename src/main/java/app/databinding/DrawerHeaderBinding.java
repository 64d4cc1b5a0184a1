/*
 * Binds a drawer header whose root is a FrameLayout holding two TextViews, and it has no bindable
 * variables. The constructor marks the binding dirty, d() only clears the flag, and l() never
 * reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melrovik.tobilaphone.mobile.android.R;

public final class DrawerHeaderBinding extends SingleLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Views with these ids are placed at slots 1 and 2 of the array the private constructor
        // receives, and slot 0 holds the root.
        sViewsWithIds.put(R.id.txtDrawerHeader, 1);
        sViewsWithIds.put(R.id.textView2, 2);
    }

    public DrawerHeaderBinding(final View view) {
        this(view, w0.z_2.k(view, 3, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout, by binding index.
    private DrawerHeaderBinding(final View view, final Object[] bindViews) {
        super(null, view);
        final TextView textView = (TextView) bindViews[2];
        final TextView headerView = (TextView) bindViews[1];
        final FrameLayout rootView = (FrameLayout) bindViews[0];
        rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A nonzero flag makes i() report pending bindings until d() resets it to 0.
            this.mDirtyFlags = 2L;
        }
        n();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
    public final boolean l(final int n, final int i, final Object o) {
        return false;
    }

    @Override
    public final boolean q(final int n, final Object o) {
        throw null;
    }
}
