package adapters;

import functions.UnaryFunction;

/** Lets a UnaryFunction serve as an Rx consumer; kind tells which callback slot it fills. */
public final class SingleCallbackAdapter implements io.reactivex.functions.Consumer<Object> {
    public final int kind;
    public final UnaryFunction target;

    public SingleCallbackAdapter(int kind, UnaryFunction target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        if (target == null) {
            throw new NullPointerException("target");
        }
        target.invoke(value);
    }
}
