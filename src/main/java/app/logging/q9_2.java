package app.logging;

import a5.t_2;

/**
 * Tasks that are finished already.
 */
public final class q9_2 {
    private q9_2() {
    }

    /**
     * A task finished with the result (which may be null).
     */
    public static t_2 k(Object result) {
        t_2 task = new t_2();
        task.a(result);
        return task;
    }

    /**
     * A task failed with the exception.
     */
    public static t_2 j(Exception exception) {
        t_2 task = new t_2();
        task.b(exception);
        return task;
    }
}
