/*
 * Binds one history-list row to an AppDetailsInfo and a WebSearchLauncher. setVariable stores
 * either variable, sets its dirty bit and asks for a rebind. executeBindings reads the first
 * history entry of the details to fill the count, description, name, icon and status icon, and to
 * choose which of two icon views is shown. Tapping the detail button opens HistoryDetailActivity
 * with the first entry's number. Dirty bits are 1 for the details, 2 for the launcher and 4 for a
 * full invalidation, which also attaches the click listener.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.datepicker.w_2;
import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.HistoryDetailActivity;

import app.analytics.EventLogger;
import androidutil.CompatUtils;
import app.blocklist.WebSearchLauncher;
import binding.DataBindingBase;
import callback.BindingCallbackListener;
import app.history.AppDetailsInfo;
import app.history.HistoryItemState;

import java.util.List;

public final class HistoryItemBinding extends AppListItemBinding implements BindingCallbackListener {
    public long dirtyFlags = -1L;
    public final Button detailButton;
    public final ImageView statusIcon;
    public final w_2 clickListener;

    public HistoryItemBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 9, null, null));
    }

    private HistoryItemBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[8]);
        titleText.setTag(null);
        subtitleText.setTag(null);
        numberText.setTag(null);
        firstIconView.setTag(null);
        secondIconView.setTag(null);
        thirdIconView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.detailButton = (Button) bindings[1];
        this.detailButton.setTag(null);
        this.statusIcon = (ImageView) bindings[5];
        this.statusIcon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created once here; it is attached to the detail button in executeBindings only when bit
        // 4 is set, and it routes clicks to onClick.
        this.clickListener = new w_2(1, 1, this);
        this.invalidateAll();
    }

    @Override
    public final void onClick(View view, int id) {
        WebSearchLauncher serialState = this.serialState;
        AppDetailsInfo appDetails = this.appDetails;
        // Only the launcher is null-checked; the details are dereferenced directly, so both
        // variables are expected to be set before a click.
        if (serialState != null) {
            List entries = appDetails.entries;
            // An empty entry list sends an empty phone_number extra; otherwise the first entry's
            // number in display form is sent.
            String phoneNumber = entries.size() == 0 ? "" : ((HistoryItemState) entries.get(0)).record.number.formatForDisplay();
            Context context = serialState.context;
            Intent intent = new Intent(context, HistoryDetailActivity.class);
            intent.putExtra("phone_number", phoneNumber);
            context.startActivity(intent);
            EventLogger.logEvent(107);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 15 carries the details and sets bit 1, and id 20 carries the launcher and
        // sets bit 2; any other id is refused with false.
        if (15 == variableId) {
            appDetails = (AppDetailsInfo) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        if (20 != variableId) {
            return false;
        }
        serialState = (WebSearchLauncher) variable;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(20);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives during the
            // rebuild marks the binding dirty again.
            flags = this.dirtyFlags;
            dirtyFlags = 0L;
        }

        AppDetailsInfo appDetails = this.appDetails;
        // Mask 5 covers bit 1 (details changed) and bit 4 (full invalidation); a change to the
        // launcher alone (bit 2) leaves every view untouched.
        long changed = flags & 5L;
        int secondIconVisibility = 0;
        int iconResource;
        String description;
        Drawable icon;
        String countText;
        String name;
        int thirdIconVisibility;
        if (changed != 0L) {
            boolean expanded;
            if (appDetails != null) {
                // Each value comes from the first entry; an empty list gives icon resource 0, no
                // drawable, an empty name and a null description.
                iconResource = appDetails.entries.size() == 0 ? 0 : ((HistoryItemState) appDetails.entries.get(0)).getIconResource();
                List iconEntries = appDetails.entries;
                icon = iconEntries.size() == 0 ? null : ((HistoryItemState) iconEntries.get(0)).getIconDrawable();
                expanded = appDetails.expanded;
                List nameEntries = appDetails.entries;
                if (nameEntries.size() == 0) {
                    name = "";
                } else {
                    HistoryItemState task = (HistoryItemState) nameEntries.get(0);
                    name = task.getDisplayName();
                    // Without a display name, the entry's number in display form is used instead.
                    if (name == null) {
                        name = task.record.number.formatForDisplay();
                    }
                    // Long names are cut to 25 characters.
                    if (name.length() > 25) {
                        name = name.substring(0, 25);
                    }
                }
                List countEntries = appDetails.entries;
                // The count appears only for two or more entries: three entries give "(3)", and
                // one entry gives an empty string.
                countText = countEntries.size() < 2 ? "" : "(" + countEntries.size() + ")";
                List descriptionEntries = appDetails.entries;
                description = descriptionEntries != null && descriptionEntries.size() != 0 ? ((HistoryItemState) descriptionEntries.get(0)).getDescription() : null;
            } else {
                // Without details every text is null and expanded is false, so the second icon
                // view is shown and the third hidden.
                iconResource = 0;
                expanded = false;
                description = null;
                icon = null;
                name = null;
                countText = null;
            }

            if (changed != 0L) {
                if (expanded) {
                    flags = flags | 0x10L | 64L;
                } else {
                    flags = flags | 8L | 32L;
                }
            }

            // Expanded shows the third icon view and hides the second (8 is View.GONE, 0 is
            // View.VISIBLE); collapsed does the reverse.
            secondIconVisibility = expanded ? 8 : 0;
            thirdIconVisibility = expanded ? 0 : 8;
        } else {
            thirdIconVisibility = 0;
            iconResource = 0;
            description = null;
            icon = null;
            countText = null;
            name = null;
        }

        // This is the same test as changed, since the bits added above never include 1 or 4.
        if ((5L & flags) != 0L) {
            // The count string is written to titleText and the trimmed name to numberText.
            CompatUtils.setTextIfChanged(this.titleText, countText);
            CompatUtils.setTextIfChanged(this.subtitleText, description);
            CompatUtils.setTextIfChanged(this.numberText, name);
            this.firstIconView.setImageDrawable(icon);
            this.secondIconView.setVisibility(secondIconVisibility);
            this.thirdIconView.setVisibility(thirdIconVisibility);
            // Resource 0 leaves the status image empty when there is no entry.
            this.statusIcon.setImageResource(iconResource);
        }

        // The listener is attached only on a full invalidation, which the constructor triggers
        // once.
        if ((flags & 4L) != 0L) {
            this.detailButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int fields, int index, Object object) {
        return false;
    }

    /**
     * Replaces all bits with 4, so the next executeBindings refreshes every view and attaches the
     * click listener.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
