/*
 * Turns itemState into an icon resource, a status drawable, a title and a formatted duration.
 * onFieldChange sets bit 1 when the observed item reports a change, and invalidateAll sets bit 2.
 * executeBindings acts when either bit is set and clears all flags under a lock.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidutil.CompatUtils;
import bindingcore.DataBindingBase;
import com.melrovik.tobilaphone.mobile.android.R;
import app.history.HistoryItemState;

import java.util.Locale;

public final class RemainingTimeBindingImpl extends RemainingTimeBinding {
    public long dirtyFlags = -1L;
    public final ImageView iconView;
    public final ImageView statusIconView;

    public RemainingTimeBindingImpl(View view) {
        // Five slots with no id map: slots 1 and 3 go to the superclass as the title and
        // remaining-time text, and slots 2 and 4 are the icons.
        this(view, DataBindingBase.mapBindings(view, 5, null, null));
    }

    private RemainingTimeBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.statusIconView = (ImageView) bindings[4];
        this.statusIconView.setTag(null);
        this.titleText.setTag(null);
        this.remainingTimeText.setTag(null);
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
        HistoryItemState itemState = this.itemState;
        // 3 covers both bits, so a field change (1) and a full invalidation (2) trigger the same
        // refresh.
        long stateDirty = flags & 3L;
        int iconRes;
        String title;
        String remainingText;
        Drawable statusIcon;
        if (stateDirty != 0L && itemState != null) {
            iconRes = itemState.getIconRes();
            title = itemState.getTitle();
            // The duration splits into whole hours, minutes within the hour and seconds within the
            // minute; for example, 3725 seconds gives 1, 2 and 5.
            long totalSeconds = itemState.remainingSeconds;
            int seconds = (int) (totalSeconds % 60L);
            int minutes = (int) (totalSeconds / 60L % 60L);
            int hours = (int) (totalSeconds / 3600L);
            // Formats as hours/minutes/seconds, leaving out leading zero units.
            if (hours > 0) {
                // Hours are not wrapped, so 90000 seconds prints 25 hours; minutes and seconds are
                // zero-padded to two digits.
                remainingText = String.format(Locale.JAPAN, "%d\u6642\u9593%02d\u5206%02d\u79d2", hours, minutes, seconds);
            } else {
                Locale locale = Locale.JAPAN;
                // For 125 seconds, hours is 0 and minutes is 2, so the minutes form prints 02 and
                // 05. For 45 seconds, only the seconds form prints, as 45.
                remainingText = minutes > 0 ? String.format(locale, "%02d\u5206%02d\u79d2", minutes, seconds)
                        : String.format(locale, "%02d\u79d2", seconds);
            }
            statusIcon = itemState.getStatusIcon();
        } else {
            title = null;
            iconRes = 0;
            remainingText = null;
            statusIcon = null;
        }
        // If itemState is null while the flags are dirty, the views are cleared with resource 0, a
        // null drawable and null text.
        if (stateDirty != 0L) {
            this.iconView.setImageResource(iconRes);
            this.statusIconView.setImageDrawable(statusIcon);
            CompatUtils.setTextIfChanged(this.titleText, title);
            CompatUtils.setTextIfChanged(this.remainingTimeText, remainingText);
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
        HistoryItemState state = (HistoryItemState) obj;
        // Only a change reported with both arguments 0 sets bit 1; any other report is ignored and
        // returns false.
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

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
