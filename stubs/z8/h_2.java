// Stand-in for Firebase Remote Config's fetch handler (obfuscated name). It never reaches the
// config server here; it lets the app's code run here.
package z8;

import java.util.Map;

import a5.j_2;
import a5.t_2;

/** Fetches config; g keeps the fetch metadata. */
public class h_2 {
    public final k_2 g;

    public h_2(k_2 metadata) {
        this.g = metadata;
    }

    /**
     * Fetches when the cached config is older than minimumAge seconds, after the previous task.
     * No server is reachable here, so the task fails.
     */
    public j_2 b(long minimumAgeSeconds, j_2 previous, Map customHeaders) {
        t_2 task = new t_2();
        task.b(new y8.f_2(503, "The config server is not available", 0));
        return task;
    }
}
