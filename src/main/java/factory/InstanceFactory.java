package factory;

/**
 * Makes the empty collections a structure fills in.
 */
public interface InstanceFactory {
    /**
     * A new empty sorted set.
     */
    Object createSortedSet();
}
