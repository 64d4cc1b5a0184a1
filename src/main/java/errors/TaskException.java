/*
 * A checked exception that carries an integer errorCode. Both constructors pass their message to
 * b_2.g together with a text requiring it to be non-empty.
 */
package errors;

import pf.b_2;

public final class TaskException extends Exception {
    public final int errorCode;

    public TaskException(Exception exception) {
        super("Internal error has occurred when executing ML Kit tasks", exception);
        String msg = "Internal error has occurred when executing ML Kit tasks";
        b_2.g(msg, "Provided message must not be empty.");
        // Wrapping a cause always gives this fixed message and code 13.
        this.errorCode = 13;
    }

    public TaskException(String str, int errorCode) {
        super(str);
        b_2.g(str, "Provided message must not be empty.");
        this.errorCode = errorCode;
    }
}
