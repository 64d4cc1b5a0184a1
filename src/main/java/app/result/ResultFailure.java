/*
 * Failed result state that holds its cause; toString shows the cause's message, so it needs a
 * non-null cause.
 */
package app.result;

import app.logging.ResultState;

public final class ResultFailure extends ResultState {
    public final Throwable cause;

    public ResultFailure(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + cause.getMessage() + ")";
    }
}
