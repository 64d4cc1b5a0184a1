package androidx.appcompat.widget;

/**
 * The container a component factory gets its dependencies from: b(type) returns the instance
 * registered for type.
 */
public interface y3_2 {
    Object b(Class<?> type);
}
