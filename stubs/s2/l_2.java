// Stand-in for Play's in-app ReviewManager (obfuscated name): holds the review service client and the main-thread handler the review flow answers on.
package s2;

import android.os.Handler;
import android.os.Looper;

public final class l_2 {
    /** The review service client (an e6.e_2). */
    public final Object v;
    /** The handler the review flow's result receiver runs on. */
    public final Handler w;

    public l_2(Object client) {
        this.v = client;
        this.w = new Handler(Looper.getMainLooper());
    }
}
