package if_;

/** A completable job state: current() reads it, tryComplete tries to move it to a final value. */
public interface State {
    Object current();

    /** Returns the new state's marker, or one of JobSymbols when it could not complete now. */
    Object tryComplete(Object expected, Object proposed);
}
