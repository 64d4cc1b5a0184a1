// Stand-in for Firebase's custom thread factory (obfuscated name): x is the thread priority, y the strict-mode policy (or null).
package u6;

import android.os.StrictMode;

public class a_2 {
    public final int x;
    public final StrictMode.ThreadPolicy y;

    public a_2(int priority, StrictMode.ThreadPolicy policy) {
        this.x = priority;
        this.y = policy;
    }
}
