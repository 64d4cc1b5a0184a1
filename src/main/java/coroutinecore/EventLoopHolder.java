package coroutinecore;

/** Keeps one event loop per thread. */
public final class EventLoopHolder {
    private static final ThreadLocal<EventLoop> LOOPS = new ThreadLocal<>();

    private EventLoopHolder() {
    }

    /** This thread's event loop, created on first use. */
    public static EventLoop current() {
        EventLoop loop = LOOPS.get();
        if (loop == null) {
            loop = new EventLoop();
            LOOPS.set(loop);
        }
        return loop;
    }

    public static void reset() {
        LOOPS.remove();
    }
}
