package jobs;

import java.util.concurrent.Callable;

/**
 * Work for an executor, tagged with who made it and a kind. The result is the payload the
 * owner passed; kind 5 carries a Boolean flag through.
 */
public final class TaggedCallable implements Callable<Object> {
    public final Object owner;
    public final int kind;
    public final Object payload;

    public TaggedCallable(Object owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object call() {
        return payload;
    }
}
