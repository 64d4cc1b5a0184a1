/*
 * Dialog click handler that reports a yes/no choice through a LatchedResult. result 0 publishes
 * true and any other value publishes false. Then the waiting thread's latch is counted down and
 * the dialog dismissed.
 */
package crashreport.store;

import android.content.DialogInterface;

import java.util.concurrent.CountDownLatch;

import sync.LatchedResult;

public final class PermissionDenyListener
implements DialogInterface.OnClickListener {
    public final int result;
    public final LatchedResult holder;

    public PermissionDenyListener(LatchedResult latchedResult, int result) {
        this.result = result;
        this.holder = latchedResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Case 1 falls through to the false path, as any unlisted value does.
        switch (this.result) {
            case 0: {
                LatchedResult accepted = this.holder;
                // The value is stored before countDown, so the released waiter reads it.
                accepted.value = true;
                ((CountDownLatch)accepted.latch).countDown();
                dialogInterface.dismiss();
                return;
            }
            case 1: 
        }
        LatchedResult declined = this.holder;
        declined.value = false;
        ((CountDownLatch)declined.latch).countDown();
        dialogInterface.dismiss();
    }
}
