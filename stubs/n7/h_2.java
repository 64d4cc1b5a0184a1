// Stand-in for Firebase Realtime Database's run loop: the one background thread its operations run on; lets the app's code run here.
package n7;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * a runs the database's operations one after another on a background daemon thread.
 */
public final class h_2 {
    public final ExecutorService a = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FirebaseDatabaseWorker");
        thread.setDaemon(true);
        return thread;
    });
}
