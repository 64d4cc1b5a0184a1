/*
 * Click handler for an opt-in dialog button. It saves the always_send_reports_opt_in preference as
 * true, publishes true through a LatchedResult, releases the thread waiting on that latch, and
 * dismisses the dialog.
 */
package crashreport.store;

import android.content.DialogInterface;

import java.util.concurrent.CountDownLatch;

import common.Holder;
import settings.PreferenceStore;
import shared.Wrapper;
import sync.LatchedResult;

public final class OptInDialogListener
implements DialogInterface.OnClickListener {
    public final Holder core;
    public final LatchedResult holder;

    public OptInDialogListener(Holder valueHolder, LatchedResult latchedResult) {
        this.core = valueHolder;
        this.holder = latchedResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ((PreferenceStore)((ObjectPair)((Wrapper)this.core.value).content).first).edit().putBoolean("always_send_reports_opt_in", true).apply();
        // The value is stored before countDown, so a thread released from await on the latch sees
        // true.
        LatchedResult latchedResult = this.holder;
        latchedResult.value = true;
        ((CountDownLatch)latchedResult.latch).countDown();
        dialogInterface.dismiss();
    }
}
