package reactive;

/** A source of events that an observer can subscribe to. */
public interface EventStream extends io.reactivex.ObservableSource<Object> {
}
