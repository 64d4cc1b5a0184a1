package callbacks;

import emitter.SourceEmitter;
import functions.UnaryFunction;
import stdlib.Unit;

/** Passes each value it gets on to emitter as the next value; owner is the caller it serves. */
public final class EmitterCallback implements UnaryFunction {
    public final Object owner;
    public final int kind;
    public final SourceEmitter emitter;

    public EmitterCallback(Object owner, int kind, SourceEmitter emitter) {
        this.owner = owner;
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public Object invoke(Object value) {
        emitter.onNext(value);
        return Unit.INSTANCE;
    }
}
