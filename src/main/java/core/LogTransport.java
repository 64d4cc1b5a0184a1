package core;

import android.content.Context;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps logged events until they are taken for upload, at most 1000; the oldest are dropped
 * first when full.
 */
public final class LogTransport {
    public static final int CAPACITY = 1000;

    public final Context context;
    private final ArrayDeque<Object> events = new ArrayDeque<>();

    public LogTransport(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public synchronized void send(Object event) {
        if (event == null) {
            throw new NullPointerException("event");
        }
        if (events.size() >= CAPACITY) {
            events.removeFirst();
            Log.w("LogTransport", "event store full; dropped the oldest event");
        }
        events.addLast(event);
    }

    /** Takes every stored event, oldest first. */
    public synchronized List<Object> drain() {
        List<Object> all = new ArrayList<>(events);
        events.clear();
        return all;
    }
}
