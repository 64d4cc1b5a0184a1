package schedulers;

import app.mainthread.UiSchedulers;
import pd.o_2;

/**
 * Schedulers by role.
 */
public final class AppSchedulers {
    private AppSchedulers() {
    }

    /** The main (UI) thread. */
    public static o_2 mainThread() {
        return UiSchedulers.main();
    }
}
