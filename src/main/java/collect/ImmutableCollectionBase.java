package collect;

import java.util.AbstractCollection;
import java.util.Spliterator;

/** Base of the read-only collections: every mutator throws UnsupportedOperationException. */
public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E> {
    /** Spliterator characteristics of these collections. */
    public static final int characteristics = Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED;

    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
