/*
 * Binds one message row to the CallLogItem held in messageItem. The public constructor maps an
 * eleven-slot view array with the id table, and the private one passes slots 0 to 3 to
 * MessageBaseBinding. executeBindings writes the message text, a formatted time and the display
 * form of the phone number into the three text views. setVariable throws a NullPointerException
 * for any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.number.PhoneNumber;
import androidutil.CompatUtils;
import binding.DataBindingBase;
import app.calllog.CallLogItem;
import com.melrovik.tobilaphone.mobile.android.R;

public final class MessageItemBinding extends MessageBaseBinding {
    public static final SparseIntArray sIdToViewMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sIdToViewMap.put(R.id.imageView, 4);
        sIdToViewMap.put(R.id.MessageForDisplayLinearLayout, 5);
        sIdToViewMap.put(R.id.linearLayout, 6);
        sIdToViewMap.put(R.id.guideline5, 7);
        sIdToViewMap.put(R.id.guideline6, 8);
        sIdToViewMap.put(R.id.guideline7, 9);
        sIdToViewMap.put(R.id.BottomBorder, 10);
    }

    public MessageItemBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 11, null, sIdToViewMap));
    }

    // Receives the views already mapped from the layout, by binding index.
    private MessageItemBinding(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);

        rootLayout.setTag(null);
        titleText.setTag(null);
        timeText.setTag(null);
        subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        throw null;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CallLogItem messageItem = this.messageItem;
        // Mask 3 includes bit 2, which invalidateAll sets, so a full invalidation refreshes all
        // three texts.
        long changed = flags & 3L;
        String message = null;
        String time;
        String formatForDisplay;

        if (changed != 0L) {
            PhoneNumber number;
            String text;
            if (messageItem != null) {
                number = new PhoneNumber(messageItem.phoneNumber);
                text = messageItem.message;
                // The time shows a two-digit month and day, then the 24-hour hour and minute, in
                // the Japanese locale; the timestamp is boxed because Format.format(Object) treats
                // a Number as epoch milliseconds, and a new formatter is built on each rebind.
                time = new SimpleDateFormat("MM/dd HH:mm", Locale.JAPAN).format(Long.valueOf(messageItem.timestamp));
            } else {
                // A null item gives null for all three texts.
                number = null;
                text = null;
                time = null;
            }

            formatForDisplay = null;
            // The number is wrapped in a PhoneNumber, and only its display form is shown.
            if (number != null) {
                formatForDisplay = number.formatForDisplay();
            }
            message = text;
        } else {
            formatForDisplay = null;
            time = null;
        }

        if (changed != 0L) {
            CompatUtils.setTextIfChanged(this.titleText, message);
            CompatUtils.setTextIfChanged(this.timeText, time);
            CompatUtils.setTextIfChanged(this.subtitleText, formatForDisplay);
        }
    }

    /**
     * Sets bit 2, which falls inside the mask of 3, so the next executeBindings rewrites every
     * text.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
