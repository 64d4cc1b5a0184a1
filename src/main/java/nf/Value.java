package nf;

/**
 * A value carried through a fold over a coroutine context unchanged (OperationLambda kind 8
 * returns the accumulator as it is).
 */
public final class Value {
    public final Object value;

    public Value(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Value(" + value + ")";
    }
}
