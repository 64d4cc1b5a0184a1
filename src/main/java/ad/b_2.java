package ad;

/**
 * Supplies an instance to the dependency graph: hands on to javax.inject.Provider.
 */
public interface b_2<T> extends javax.inject.Provider<T> {
}
