package androidx.appcompat.widget;

/**
 * Marks an object that dispatches work for a widget by kind.
 */
public interface s1_2 {
}
