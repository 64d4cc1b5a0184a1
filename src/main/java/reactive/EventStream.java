package reactive;

/**
 * A source an observer can subscribe to for its outcome; the app's single-value sources (pd.p_2)
 * are event streams, so a step that returns the next source is cast to this type.
 */
public interface EventStream {
}
