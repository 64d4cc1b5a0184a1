package history;

/**
 * The dependency component of the history screens.
 */
public interface HistoryComponent {
}
