// Stand-in for Fabric Answers: keeps the events it is given in memory and sends nothing; lets the app's code run here.
package b3;

import java.util.ArrayList;
import java.util.List;

/**
 * The event recorder. h() gives the shared instance; l records a search event and j a custom
 * event.
 */
public final class b_2 {
    private static final b_2 INSTANCE = new b_2();
    public static final int MAX_KEPT = 100;

    private final List<k_2> events = new ArrayList<>();

    private b_2() {
    }

    public static b_2 h() {
        return INSTANCE;
    }

    public void l(t_2 event) {
        record(event);
    }

    /** Records a content-view event. */
    public void i(j_2 event) {
        record(event);
    }

    public void j(k_2 event) {
        record(event);
    }

    private synchronized void record(k_2 event) {
        if (event == null) {
            throw new NullPointerException("event");
        }
        if (events.size() == MAX_KEPT) {
            events.remove(0);
        }
        events.add(event);
    }

    public synchronized List<k_2> recorded() {
        return new ArrayList<>(events);
    }
}
