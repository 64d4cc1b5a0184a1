package dispatch;

/** A source the history screen's view model gets its news updates from. */
public interface Dispatcher {
}
