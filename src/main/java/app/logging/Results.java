package app.logging;

import lang.ResultFailure;

/** Makes the values that stand in a continuation's result slot. */
public final class Results {
    private Results() {
    }

    /** The failed result holding exception. */
    public static ResultFailure createFailure(Throwable exception) {
        return new ResultFailure(exception);
    }
}
