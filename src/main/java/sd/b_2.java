/*
 * Exception that gathers several throwables: its message counts the given errors, null entries are
 * replaced by NullPointerExceptions, and empty input is rejected.
 */
package sd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Several errors thrown together; the first is the cause, all are kept in order. */
public final class b_2 extends RuntimeException {
    private final List<Throwable> exceptions;

    public b_2(Throwable... errors) {
        this(java.util.Arrays.asList(errors));
    }

    public b_2(Iterable<? extends Throwable> errors) {
        // The message is computed before the checks below, so nulls are counted too; for three
        // errors it reads "3 exceptions occurred. ".
        super(message(errors));
        List<Throwable> list = new ArrayList<>();
        if (errors != null) {
            for (Throwable t : errors) {
                list.add(t != null ? t : new NullPointerException("Throwable was null!"));
            }
        }
        // A null or empty iterable ends here with IllegalArgumentException.
        if (list.isEmpty()) {
            throw new IllegalArgumentException("errors is empty");
        }
        // The list is wrapped as an unmodifiable view, so callers of getExceptions cannot change
        // it.
        this.exceptions = Collections.unmodifiableList(list);
        initCause(list.get(0));
    }

    private static String message(Iterable<? extends Throwable> errors) {
        int n = 0;
        if (errors != null) {
            for (Throwable ignored : errors) {
                n++;
            }
        }
        return n + " exceptions occurred. ";
    }

    public List<Throwable> getExceptions() {
        return exceptions;
    }
}
