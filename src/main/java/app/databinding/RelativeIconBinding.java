/*
 * Binds an IconTitleItem to a RelativeLayout row: the title text and leading icon resource come
 * from the item, and the trailing icon's visibility comes from the item's extras object. l() sets
 * flag 1 when that extras object reports a change, which refreshes only the trailing icon.
 * invalidateAll sets flag 4 so that everything is rebound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrovik.tobilaphone.mobile.android.R;

import androidutil.CompatUtils;
import app.di.IconTitleItem;

public final class RelativeIconBinding extends ImageTextBinding {
    public long mDirtyFlags = -1;

    public RelativeIconBinding(View view) {
        this(view, w0.z_2.k(view, 4, null, null));
    }

    // Receives the views already mapped from the layout, by binding index.
    private RelativeIconBinding(View view, Object[] bindViews) {
        // Slot 1 is the leading icon, slot 2 the title and slot 3 the trailing icon.
        super(null, view, (TextView) bindViews[2], (ImageView) bindViews[1], (ImageView) bindViews[3]);
        RelativeLayout relativeLayout = (RelativeLayout) bindViews[0];
        relativeLayout.setTag(null);
        this.titleView.setTag(null);
        this.leadingIconView.setTag(null);
        this.trailingIconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void d() {
        long j;
        int i;
        String str;
        int i2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IconTitleItem iconTitleItem = this.item;
        long j2 = 7 & j;
        if (j2 != 0) {
            // Title and icon resource are read only under mask 6; when only flag 1 is set they
            // stay null and 0 and are not applied.
            if ((j & 6) == 0 || iconTitleItem == null) {
                i2 = 0;
                str = null;
            } else {
                str = iconTitleItem.title;
                i2 = iconTitleItem.iconResId;
            }
            w0.o_2 c = iconTitleItem != null ? iconTitleItem.extras : null;
            s(0, c);
            // Trailing icon visibility is the extras' w value, or 0 when the item or its extras is
            // null.
            i = c != null ? c.w : 0;
        } else {
            i = 0;
            str = null;
            i2 = 0;
        }
        if ((j & 6) != 0) {
            CompatUtils.setTextIfChanged(this.titleView, str);
            this.leadingIconView.setImageResource(i2);
        }
        if (j2 != 0) {
            this.trailingIconView.setVisibility(i);
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean l(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        w0.o_2 visibility = (w0.o_2) obj;
        // Only field 0 with property id 0 marks flag 1. For example, l(0, 0, x) makes the next d()
        // see j = 1, so 1 & 7 rebinds the trailing icon while 1 & 6 is 0 and the title stays as it
        // is.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean q(int i, Object obj) {
        throw null;
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        n();
    }
}
