package androidx.appcompat.widget;

/**
 * Marks an object a widget hands its callbacks to.
 */
public interface a1_2 {
}
