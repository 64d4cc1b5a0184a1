package support;

/**
 * A slot of a pool: the instance kept and whether it is lent out.
 */
public final class PoolEntry {
    public Object instance;
    public boolean inUse;
}
