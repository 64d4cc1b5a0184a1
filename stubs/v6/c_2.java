// Stand-in for Firebase Crashlytics' instance (getInstance / recordException): sends nothing, keeps the recorded exceptions in memory; lets the app's code run here.
package v6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    private final List<Throwable> recorded = new ArrayList<>();

    private c_2() {
    }

    public static c_2 a() {
        return INSTANCE;
    }

    /** Records a non-fatal exception. */
    public synchronized void b(Throwable throwable) {
        if (throwable == null) {
            throw new NullPointerException("throwable");
        }
        recorded.add(throwable);
    }

    public synchronized List<Throwable> recordedExceptions() {
        return Collections.unmodifiableList(new ArrayList<>(recorded));
    }
}
