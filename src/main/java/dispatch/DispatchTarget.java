package dispatch;

/**
 * Where dispatched events are delivered.
 */
public interface DispatchTarget {
}
