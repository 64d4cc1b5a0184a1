package coroutinecore;

import functions.Function1;

/** A successful result that carries the callback to run if the resume is cancelled. */
public final class CompletedWithCallback {
    public final Object result;
    public final Function1 onCancellation;

    public CompletedWithCallback(Object result, Function1 onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }

    @Override
    public String toString() {
        return "CompletedWithCallback(result=" + result + ", onCancellation=" + onCancellation + ")";
    }
}
