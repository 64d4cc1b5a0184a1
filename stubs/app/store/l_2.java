// Stand-in for Play's in-app review manager (obfuscated name); it lets the app's code run here.
package app.store;

import android.os.Handler;
import android.os.Looper;

/** The in-app review manager; w is the handler on which review results are delivered. */
public class l_2 {
    public final Handler w = new Handler(Looper.getMainLooper());
}
