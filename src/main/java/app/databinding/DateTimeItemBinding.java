/*
 * Binds one call-log row. executeBindings copies the CallLogItem's title into titleText and its
 * timestamp, formatted as month/day hour:minute, into timeText. No observable is registered and
 * onFieldChange always returns false, so these texts are rebound only when bit 1 or 2 is set.
 * markDirtyAndRebind sets bit 2 at the end of the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import java.text.SimpleDateFormat;
import java.util.Locale;

import com.melrovik.tobilaphone.mobile.android.R;

import androidutil.CompatUtils;
import binding.DataBindingBase;
import app.calllog.CallLogItem;

public final class DateTimeItemBinding extends ItemBinding {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        // The two guidelines get slots 3 and 4 so mapBindings can find them; the constructor reads
        // them but binds nothing to them.
        sparseIntArray.put(R.id.guideline, 3);
        DateTimeItemBinding.viewIndexMap.put(R.id.guideline4, 4);
    }

    public DateTimeItemBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 5, null, DateTimeItemBinding.viewIndexMap));
    }

    private DateTimeItemBinding(View root, Object[] views) {
        super(null, root, (TextView) views[2], (ConstraintLayout) views[0], (TextView) views[1]);
        this.dirtyFlags = -1L;

        Guideline guideline = (Guideline) views[3];
        Guideline guideline4 = (Guideline) views[4];

        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.markDirtyAndRebind();
    }

    @Override
    public final void executeBindings() {
        long values;
        synchronized (this) {
            values = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CallLogItem item = this.callLog;
        String title = null;
        String time = null;
        // 3 covers bits 1 and 2. A null item leaves both strings null, and the nulls are still
        // passed to the text views below.
        if ((values & 3) != 0) {
            if (item != null) {
                title = item.title;
                long timestamp = item.timestamp;

                // Gives a zero-padded month/day and a 24-hour time in the device's default time
                // zone; Locale.JAPAN sets only the formatting locale, not the zone.
                SimpleDateFormat format = new SimpleDateFormat("MM/dd HH:mm", Locale.JAPAN);
                time = format.format(timestamp);
            }
        }

        if ((values & 3) != 0) {
            CompatUtils.setTextIfChanged(this.titleText, title);
            CompatUtils.setTextIfChanged(this.timeText, time);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        throw null;
    }

    public final void markDirtyAndRebind() {
        synchronized (this) {
            // 2 lies within mask 3, so the next pass rebinds both texts.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
