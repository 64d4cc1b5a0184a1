/*
 * Holds one non-null element in a read-only set that answers every query from that element; the
 * base class refuses all mutators.
 */
package collect;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/** A read-only set of exactly one non-null element. */
public final class SingletonSet<E> extends ImmutableCollectionBase<E> implements Set<E> {
    public final E element;

    public SingletonSet(E element) {
        if (element == null) {
            throw new NullPointerException("element");
        }
        this.element = element;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object o) {
        // A null o gives false, since equals is asked of the element, which is never null.
        return element.equals(o);
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Set)) {
            return false;
        }
        Set<?> other = (Set<?>) o;
        // Equal to any Set of size one holding the element; hashCode returning element.hashCode()
        // matches the Set rule that a set's hash is the sum of its elements' hashes.
        return other.size() == 1 && other.contains(element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }

    @Override
    public String toString() {
        return "[" + element + "]";
    }
}
