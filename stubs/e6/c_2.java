// Stand-in for Play's review result receiver (obfuscated name): completes the flow's task.
package e6;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import a5.k_2;

/** Completes the review flow's task when the review activity reports back. */
public final class c_2 extends ResultReceiver {
    public final k_2 completion;

    public c_2(Handler handler, k_2 completion) {
        super(handler);
        this.completion = completion;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        completion.a.a(null);
    }
}
