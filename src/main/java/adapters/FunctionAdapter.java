package adapters;

import app.rx.ValueConsumer;

import kotlin.jvm.functions.Function1;

/**
 * Lets a Kotlin function be used where a consumer is expected: each value goes to the function
 * and its result is dropped.
 */
public final class FunctionAdapter implements ValueConsumer {
    public final Function1 function;

    public FunctionAdapter(Function1 function) {
        if (function == null) {
            throw new NullPointerException("function");
        }
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
