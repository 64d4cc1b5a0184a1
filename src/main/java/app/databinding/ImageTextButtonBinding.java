/*
 * Binds a CardModel and a showButton flag to an icon, a title, a subtitle and a button inside a
 * LinearLayout. invalidateAll sets flag 4, and d() takes and clears mDirtyFlags under the lock,
 * then updates only the views whose mask matches. Mask 5 refreshes the card title, phone number
 * and icon, and mask 6 sets the button's visibility.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrovik.tobilaphone.mobile.android.R;

import androidutil.CompatUtils;
import cards.CardModel;
import app.number.PhoneNumber;

public final class ImageTextButtonBinding extends ButtonTextBinding {
    public final ImageView iconView;
    public long mDirtyFlags = -1;

    public ImageTextButtonBinding(View view) {
        this(view, w0.z_2.k(view, 5, null, null));
    }

    // Receives the views already mapped from the layout, by binding index.
    private ImageTextButtonBinding(View view, Object[] bindViews) {
        // Slots 2, 3 and 4 become title, subtitle and button in the superclass, and slots 0 and 1
        // are the root and the icon.
        super(null, view, (TextView) bindViews[2], (TextView) bindViews[3], (Button) bindViews[4]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindViews[0];
        linearLayout.setTag(null);
        this.iconView = (ImageView) bindViews[1];
        this.iconView.setTag(null);
        this.button.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void d() {
        int i;
        String phone = null;
        Drawable icon;
        String text;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardModel cardModel = this.model;
        boolean z = this.showButton;
        // Mask 5 covers flags 1 and 4. A null model, or a model without a phone number, leaves the
        // values null, so the views are cleared rather than left stale.
        if ((j & 5) != 0) {
            PhoneNumber number;
            if (cardModel != null) {
                number = cardModel.phoneNumber;
                icon = cardModel.getIcon();
                text = cardModel.title;
            } else {
                text = null;
                number = null;
                icon = null;
            }
            if (number != null) {
                phone = number.toDialNumber();
            }
        } else {
            icon = null;
            text = null;
        }
        long j2 = j & 6;
        i = 0;
        if (j2 != 0) {
            if (j2 != 0) {
                j |= z ? 16 : 8;
            }
            if (!z) {
                // 8 is View.GONE, so a false showButton hides the button and a true one keeps 0,
                // View.VISIBLE. For example, after invalidateAll j is 4, and 4 & 6 is nonzero, so
                // visibility is applied.
                i = 8;
            }
        }
        if ((j & 5) != 0) {
            CompatUtils.setTextIfChanged(this.titleView, text);
            CompatUtils.setTextIfChanged(this.subtitleView, phone);
            this.iconView.setImageDrawable(icon);
        }
        if ((j & 6) != 0) {
            this.button.setVisibility(i);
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
        return false;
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
