// Stand-in for Play's service connection (obfuscated name): the pending requests and their lock; requests are posted to the main thread.
package f6;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class j_2 {
    /** The log prefix of the connection. */
    public final c2.a_2 b = new c2.a_2("ServiceConnection");
    /** The pending requests' task sources. */
    public final List<a5.k_2> e = new ArrayList<a5.k_2>();
    /** Guards e and k. */
    public final Object f = new Object();
    /** How many requests have asked for the connection. */
    public final AtomicInteger k = new AtomicInteger();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** The handler requests are posted to. */
    public Handler a() {
        return handler;
    }
}
