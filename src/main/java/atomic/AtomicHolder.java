package atomic;

import java.util.concurrent.atomic.AtomicReference;

/** Holds an AtomicReference in ref; used where one shared slot is set by compare-and-set. */
public final class AtomicHolder {
    public final Object ref;

    public AtomicHolder() {
        this(new AtomicReference<Object>());
    }

    public AtomicHolder(Object ref) {
        this.ref = ref;
    }
}
